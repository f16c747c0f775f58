/*
 * Declares per-user workflow queries for a bill, covering editable and non-editable properties,
 * enabled buttons, flow gadgets, activities and available work items, together with batch-approval
 * grouping and deletion of messages and instances. The query methods declare no checked
 * exceptions; only the two delete overloads throw BusinessException.
 */
package nc.itf.uap.pf;

import java.util.List;
import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityObj;
import nc.vo.wfengine.core.application.WorkflowgadgetVO;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

public abstract interface IWorkflowService {
	/**
	 * Returns a raw List, as do several methods below.
	 */
	public abstract List getEditablePreoperties(String billId, String billType, String userId, int workflowType);

	public abstract List getEnableButton(String billId, String billType, String userId, int workflowType);

	public abstract boolean isMakeBillSubmitToRejector(String billId, String billType, String userId, int workflowType);

	public abstract List getRejectUneditablePreoperties(String billId, String billType, String userId, int workflowType);

	public abstract String getFlowGadget(String billId, String billType, String userId, int workflowType);

	/**
	 * Overload that takes an Activity and returns a WorkflowgadgetVO, instead of a String from
	 * bill and user arguments.
	 */
	public abstract WorkflowgadgetVO getFlowGadget(Activity activity, String billType);

	public abstract List getFlowActivity(String billId, String billType, String userId, int workflowType);

	public abstract List<Object[]> getAvailableWorkitemInfo(String billId, String billType, String userId);

	public abstract Map<ActivityObj, List<String>> getActivityObjsForWorkFlowBatchApprove(String billType, String userId, String[] billIds);

	/**
	 * Overloaded for one bill id or an array; both take WorkflowTypeEnum rather than an int.
	 */
	public abstract void deleteMessageAndInstanceByPk(String billId, String billType, WorkflowTypeEnum workflowType) throws BusinessException;

	public abstract void deleteMessageAndInstanceByPk(String[] billIds, String billType, WorkflowTypeEnum workflowType) throws BusinessException;
}
