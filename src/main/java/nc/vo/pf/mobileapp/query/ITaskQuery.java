package nc.vo.pf.mobileapp.query;

import java.util.List;
import java.util.Map;

import nc.vo.pf.mobileapp.TaskMetaData;
import nc.vo.pub.BusinessException;

/**
 * Task query whose rows are key-value maps; adds detail, actions, and flow image lookups per pk.
 */
public interface ITaskQuery extends IPaginationQuery<Map<String,Object>> {
  
  /** 获取对应的单据数据。<多语> */
  public TaskMetaData queryTaskMetaData(String pk) throws BusinessException;

  /** 获取对应的单据数据。<多语> */
  public Map<String, Object> queryTaskBill(String pk) throws BusinessException;

  /**
   * Returns the actions available for the task with this pk.
   */
  public Map<String, Object> queryTaskActions(String pk) throws BusinessException;

  /**
   * 获动作默认数据
   * @param pk
   * @param actionCode
   * @return
   * @throws BusinessException
   */
  public Map<String, Object> queryTaskActionDefaultValue(String pk, String actionCode)
      throws BusinessException;

  /** 获取HTML302对应的单据数据。<多语> */
  public List<Map<String, Object>> queryHTMLTaskBill(String pk) throws BusinessException;

  /**
   * 获取流程图
   * 
   * @param billId 单据pk
   * @param billType 交易类型
   * @param imgType 流程图类型[web|mobile]
   * @param subFlowIndex 子流程的标号
   * @return Map<String, Object> 格式为key-value的map对象
   * @throws BusinessException
   */
  public Map<String, Object> toPNGImagesWithSubFlow(String billType, String billId,
      int subFlowIndex, String imgType) throws BusinessException;
}
