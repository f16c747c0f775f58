/*
 * Lists, once each, the workflow instances on which the current user is registered as a tracker.
 * It reuses the field SQL inherited from the launched-instance query.
 */
package nc.bs.pub.workflowqry.impl;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.vo.wfengine.pub.ProcessInsSupervisorType;

public class MyTrackingFlowInstanceQuery extends MyLaunchedFlowInstanceQuery {
	private String pksSql = null;

	public MyTrackingFlowInstanceQuery() {
		String cuserid = InvocationInfoProxy.getInstance().getUserId();
		// The tracker type code and the user id are both fixed when the object is built.
		pksSql = new StringBuilder().append("select distinct b.pk_wf_instance from pub_wf_instance_b b ,pub_wf_instance a ")
				.append("where a.pk_wf_instance=b.pk_wf_instance and type=").append(ProcessInsSupervisorType.TRACKER.getIntValue())
				.append(" and supervisor ='").append(cuserid).append("' and ").append("#where#").toString();
	}

	@Override
	public String getPKsSql() {
		return pksSql;
	}

	
}
