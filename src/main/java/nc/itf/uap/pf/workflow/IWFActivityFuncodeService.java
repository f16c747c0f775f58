package nc.itf.uap.pf.workflow;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.workflow.WFActivityFuncodeVO;

/**
 * 业务流中节点与菜单中功能映射后台服务
 *
 */
public interface IWFActivityFuncodeService {
	
	/**
	 * 传入业务流程交易类型pk查询制单节点或起始节点所映射的功能号的范围
	 * @param pkTranstype 交易类型pk
	 * @return 映射关系vos
	 * @throws BusinessException
	 */
	WFActivityFuncodeVO[] queryMakeBillFuncodeScope(String pkTranstype) throws BusinessException;
	
	/**
	 * 传入业务流程交易类型pk查询业务流中所有制单类节点与发布类节点所映射的功能号的范围
	 * @param pkTranstype 交易类型pk
	 * @return 映射关系vos
	 * @throws BusinessException
	 */
	WFActivityFuncodeVO[] queryTranstypePublishFuncodeScope(String pkTranstype) throws BusinessException;
	
	/**
	 * 传入业务流程交易类型pk查询业务流里无特定映射的非制单类审批节点所映射的功能号的范围
	 * @param pkTranstype 交易类型pk
	 * @throws BusinessException
	 */
	WFActivityFuncodeVO[] queryApproveFuncodeScope(String pkTranstype) throws BusinessException;
	
	/**
	 * 传入业务流程交易类型pk查询制单节点或起始节点所映射的功能号
	 * @param pkTranstype 交易类型pk
	 * @return 功能号
	 * @throws BusinessException
	 */
	String queryMakeBillFuncode(String pkTranstype) throws BusinessException;
}
