package nc.itf.uap.pf;

import java.util.List;

import nc.vo.pf.rejectreason.WfRejectReason;
import nc.vo.pub.BusinessException;

/**
 * 驳回原因查询
 */
public interface IWFRejectReasonQuery {
	/**
	 * 描述方法内容 功能描述：查询驳回原因的值对象
	 * 
	 * 
	 * @return
	 */
	public List<WfRejectReason> queryRejectReson() throws BusinessException;

	/**
	 * 
	 * @param billid
	 * @param activityid
	 * @return
	 */
	public WfRejectReason queryRejectResonByBillid(String billid,
			String activityid) throws BusinessException;
}
