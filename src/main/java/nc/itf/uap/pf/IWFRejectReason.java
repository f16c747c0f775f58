package nc.itf.uap.pf;

import java.util.List;

import nc.vo.pub.BusinessException;

/**
 * 驳回原因保存
 */

public interface IWFRejectReason {
	/**
	 * 描述方法内容 功能描述：移动端审批时候，审批意见填写完驳回的时候，调用的方法
	 * 
	 * 
	 * @param rejectreason
	 * @param notecheckpk
	 * @param billid
	 * @param activityid
	 */

	public void insertRejectReson(List<String> rejectreason, String notecheckpk,
			String billid, String activityid, String billclassifyid)
			throws BusinessException;

	/**
	 * 描述方法内容 功能描述：删除驳回原因的时候，调用的方法
	 * 
	 * 
	 * @param pk_rejectreasonid
	 */

	public void deleteRejectReson(String pk_rejectreasonid)
			throws BusinessException;
}
