package nc.vo.pf.mobileapp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.pf.IPFConfig;
import nc.itf.uap.pf.IWorkflowMachine;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.definition.WorkflowTypeEnum;
import nc.vo.wfengine.pub.WFTask;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

/**
 * Helpers of the mobile and web approval clients: which actions a work item offers, its bill,
 * and the containers the results are put in.
 */
public class MobileAppUtil {

	/**
	 * Each call returns a new, mutable map. The query code builds its result maps with it.
	 */
	public static <K, V> Map<K, V> createHashMap() {
		return new HashMap<K, V>();
	}

	public static <T> List<T> createArrayList() {
		return new ArrayList<T>();
	}

	/** Agree is offered unless the bill's client hook hides it. */
	public static boolean canAgree(PFClientBizRetVO bizret, WorkflownoteVO note) {
		// With no hook result, the action stays offered.
		return bizret == null || bizret.isShowPass();
	}

	/** Reject is offered unless the bill's client hook hides it. */
	public static boolean canReject(PFClientBizRetVO bizret, WorkflownoteVO note) {
		return bizret == null || bizret.isShowReject();
	}

	/** Disagree belongs to approval flows only, unless the bill's client hook hides it. */
	public static boolean canDisAgree(PFClientBizRetVO bizret, WorkflownoteVO note) {
		Integer type = note.getWorkflow_type();
		// A null flow type counts as not an approval flow, so disagree is then not offered
		// whatever the hook says.
		boolean approveFlow = type != null && (type.intValue() == WorkflowTypeEnum.Approveflow.getIntValue()
				|| type.intValue() == WorkflowTypeEnum.SubApproveflow.getIntValue());
		return approveFlow && (bizret == null || bizret.isShowNoPass());
	}

	public static boolean canAssignWhenPassing(WorkflownoteVO note) {
		return hasAssignable(note, AssignableInfo.CRITERION_PASS);
	}

	public static boolean canAssignWhenNoPass(WorkflownoteVO note) {
		return hasAssignable(note, AssignableInfo.CRITERION_NOPASS);
	}

	/** A pending work item can be handed on to another user. */
	public static boolean canReassign(WorkflownoteVO note) {
		return isPending(note);
	}

	/** A pending work item can get more approvers, unless it is itself one of added approvers. */
	public static boolean canAddApprover(WorkflownoteVO note) {
		WFTask task = note.getTaskInfo() == null ? null : note.getTaskInfo().getTask();
		// Without task info, the task is null and only the pending status decides.
		return isPending(note) && (task == null || !task.isAddApprover());
	}

	/** Runs the bill's client-side hook for an approval (not a submit) of the work item. */
	public static PFClientBizRetVO executeClientBiz(AggregatedValueObject billvo, WorkflownoteVO note) throws BusinessException {
		// The false argument selects the approval path of the hook, not the submit path.
		return NCLocator.getInstance().lookup(IWorkflowMachine.class).executeClientBizProcess(billvo, note, false);
	}

	public static AggregatedValueObject queryBillEntity(String billtype, String billid) throws BusinessException {
		return NCLocator.getInstance().lookup(IPFConfig.class).queryBillDataVO(billtype, billid);
	}

	private static boolean isPending(WorkflownoteVO note) {
		// Pending means the approve status equals Started. A null status is never pending.
		return note.getApprovestatus() != null && note.getApprovestatus().intValue() == WfTaskOrInstanceStatus.Started.getIntValue();
	}

	/** Whether an activity after the item can be assigned for this result, or for any result. */
	private static boolean hasAssignable(WorkflownoteVO note, String criterion) {
		if (note.getTaskInfo() == null || note.getTaskInfo().getAssignableInfos() == null) {
			return false;
		}
		for (Object o : note.getTaskInfo().getAssignableInfos()) {
			// Every entry must be an AssignableInfo, otherwise the cast throws ClassCastException.
			String c = ((AssignableInfo) o).getCheckResultCriterion();
			// An entry with CRITERION_NOTGIVEN matches any result, so it makes both
			// canAssignWhenPassing and canAssignWhenNoPass true. A null criterion on an entry
			// matches nothing.
			if (AssignableInfo.CRITERION_NOTGIVEN.equals(c) || criterion.equals(c)) {
				return true;
			}
		}
		return false;
	}
}
