package nc.vo.pf.mobileapp.query;

import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.wfengine.pub.WfTaskType;

/**
 * The user's submitted flows still running in which someone other than the maker has finished a
 * task.
 */
public class SubmittedHandlingQuery extends AbstractSubmittedQuery {

	@Override
	public String getPksSql() {
		// The make-bill task is excluded, so a flow that was submitted but has no other finished
		// task stays out of this list.
		return buildPksSql("procstatus=" + WfTaskOrInstanceStatus.Started.getIntValue()
				+ " and pk_wf_instance in (select task.pk_wf_instance from pub_wf_task task where task.tasktype<>"
				+ WfTaskType.Makebill.getIntValue() + " and task.taskstatus=" + WfTaskOrInstanceStatus.Finished.getIntValue() + ")");
	}
}
