package fendetor.bs.pub.pf;

import nc.vo.pub.pf.AssignableInfo;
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
		WfTaskInfo info = note.getTaskInfo();
		if (info == null) {
			return false;
		}
		for (Object o : info.getAssignableInfos()) {
			String criterion = ((AssignableInfo) o).getCheckResultCriterion();
			if (AssignableInfo.CRITERION_NOTGIVEN.equals(criterion) || AssignableInfo.CRITERION_PASS.equals(criterion)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Whether passing the work item of the process needs a transition chosen.
	 */
	public static boolean isExistTransitionSelectableInfos(WorkflownoteVO note, WorkflowProcess wf) {
		WfTaskInfo info = note.getTaskInfo();
		return info != null && !info.getTransitionSelectableInfos().isEmpty();
	}
}
