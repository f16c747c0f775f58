package nc.itf.uap.pf;

import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.workflow.admin.FlowOverdueVO;

/**
 * Administration of running flows: time limits and overdue state, adding approvers and handing a
 * work item to another user.
 */
public interface IWorkflowAdmin {

	/**
	 * Overdue state of each flow instance, keyed by instance key; an instance without a time limit
	 * still gets its duration.
	 */
	public Map<String, FlowOverdueVO> getFlowInstanceOverdue(String[] pk_wf_instances) throws BusinessException;

	/**
	 * Overdue state of each work note, keyed by note key.
	 */
	public Map<String, FlowOverdueVO> getWorknoteOverdueBatch(String[] pk_checkflows) throws BusinessException;

	/**
	 * Gives each user of the note's extra approvers a work item like the note's own.
	 */
	public void addApprover(WorkflownoteVO note) throws BusinessException;

	/**
	 * Hands the work item of one user on to another user, with a note.
	 */
	public void appointWorkitem(String billId, String pk_checkflow, String fromUser, String toUser, String note)
			throws BusinessException;
}
