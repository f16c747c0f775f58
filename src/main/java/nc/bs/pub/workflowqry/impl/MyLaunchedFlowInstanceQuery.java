/*
 * Lists the workflow instances whose bill maker is the current user, newest first.
 */
package nc.bs.pub.workflowqry.impl;

import nc.bs.framework.common.InvocationInfoProxy;

public class MyLaunchedFlowInstanceQuery extends DefaultInstanceQuery {
	private String pksSql = null;

	public MyLaunchedFlowInstanceQuery() {
		String cuserid = InvocationInfoProxy.getInstance().getUserId();
		// The user id is fixed at construction. The #where# marker is kept in the text, so the SQL
		// is incomplete until that marker is replaced.
		pksSql = new StringBuilder().append("select pk_wf_instance from pub_wf_instance ")
				.append("where billmaker='").append(cuserid).append("' and ")
				.append("#where#").append(" order by startts desc").toString();
	}

	@Override
	public String getPKsSql() {
		return pksSql;
	}


	@Override
	public String getFieldValuesSql() {
		return "select billmaker,startts,endts,billtype,billno,billid,pk_org,procstatus,procresult,workflow_type,pk_wf_instance from pub_wf_instance where #where# order by startts desc";
	}

	
}
