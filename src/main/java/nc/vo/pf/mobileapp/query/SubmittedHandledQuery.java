package nc.vo.pf.mobileapp.query;

import nc.bs.logging.Logger;
import nc.vo.pub.BusinessException;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

/**
 * The user's submitted flows that have finished.
 */
public class SubmittedHandledQuery extends AbstractSubmittedQuery {

	@Override
	public String getPksSql() {
		try {
			return buildPksSql("procstatus=" + WfTaskOrInstanceStatus.Finished.getIntValue());
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}
	}
}
