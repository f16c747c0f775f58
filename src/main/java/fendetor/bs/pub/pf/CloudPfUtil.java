package fendetor.bs.pub.pf;

import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pub.pf.WfTaskInfo;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * What a work item asks of its approver on pass, beyond the approval itself.
 */
public class CloudPfUtil {

	/**
	 * Whether passing the work item needs participants assigned: an assignable activity whose
	 * criterion is pass or not given.
	 */
	public static boolean isExistAssignableInfoWhenPass(WorkflownoteVO note) {
		// Delegates wholly to MobileAppUtil, so the rule in the comment above is the one that
		// method applies.
		return MobileAppUtil.canAssignWhenPassing(note);
	}

	/**
	 * Whether passing the work item of the process needs a transition chosen.
	 */
	public static boolean isExistTransitionSelectableInfos(WorkflownoteVO note, WorkflowProcess wf) {
		WfTaskInfo info = note.getTaskInfo();
		// A note without task info has no transition to choose.
		return info != null && !info.getTransitionSelectableInfos().isEmpty();
	}
}
