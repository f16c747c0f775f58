package nc.itf.uap.pf.metadata;

import nc.uap.pf.metadata.ActionParams;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * 平台动作接口，用于表单相关操作的泛型化处理，
 * 包括AddNew，AddVO & Approve, AddVO & Commit。
 */
public interface IPlatformAction {
	
	/**
	 * 功能：任务运行前后台调用
	 */
	public Object runAction(ActionParams params) throws BusinessException;

	/**
	 * 功能描述：批量任务运行前后台调用
	 */
	public Object runBatch(ActionParams params) throws BusinessException;

	/**
	 * 新增单据级别的工作流接口，注意：AddNew/Edit状态下
	 */
	public WorkflownoteVO getWorkitemOnSave(ActionParams params) throws BusinessException;
	
	/**
	 * 支持审批逻辑，注意：非AddNew状态下
	 */
	public WorkflownoteVO getWorkitemOnApprove(ActionParams params) throws BusinessException;

	
}
