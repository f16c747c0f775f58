package nc.vo.pf.mobileapp.query;

import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

/**
 * The user's submitted flows that have finished.
 */
public class SubmittedHandledQuery extends AbstractSubmittedQuery {

	@Override
	public String getPksSql() {
		// Only instances whose process status is Finished.
		return buildPksSql("procstatus=" + WfTaskOrInstanceStatus.Finished.getIntValue());
	}
}
