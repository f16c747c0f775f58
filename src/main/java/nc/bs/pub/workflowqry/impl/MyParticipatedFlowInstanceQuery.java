/*
 * Lists the workflow instances on which the current user holds an approval note, newest first.
 */
package nc.bs.pub.workflowqry.impl;

import nc.bs.framework.common.InvocationInfoProxy;

public class MyParticipatedFlowInstanceQuery extends DefaultInstanceQuery {

	private String sql = null;

	public MyParticipatedFlowInstanceQuery() {
		String cuserid = InvocationInfoProxy.getInstance().getUserId();
		// The join yields one row per note, so the outer in-subquery is what returns each instance
		// only once.
		sql = new StringBuilder().append("select pk_wf_instance from pub_wf_instance where pk_wf_instance in ")
				.append("(select pk_wf_instance from pub_wf_instance i left join pub_workflownote n on i.billid=n.billid and i.billtype=n.pk_billtype ")
				.append("where n.checkman='").append(cuserid).append("' and ")
				.append("#where#").append(") order by startts desc").toString();
	}

	@Override
	public String getPKsSql() {
		return sql;
	}

	
}
