/*
 * Lists the workflow instances where the current user acted as agent on another person's note. The
 * key query is built once in the constructor from the invoking user, so an instance reflects
 * whoever was calling when it was created. getFieldValuesSql then loads the instance columns.
 */
package nc.bs.pub.workflowqry.impl;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.vo.util.SqlWhereUtil;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

public class MyAgentedFlowInstanceQuery extends DefaultInstanceQuery {
	private String pksSql = null;

	public MyAgentedFlowInstanceQuery() {
		String cuserid = InvocationInfoProxy.getInstance().getUserId();
		// The OR-joined note conditions sit inside parentheses so they do not bind with the user
		// and join conditions. distinct collapses instances reached through several notes.
		pksSql = "select distinct inst.pk_wf_instance from pub_wf_instance as inst, pub_workflownote as note ,pub_wf_task as task where agencyuser='" + cuserid
				+ "' and checkman <> '" + cuserid + "' and note.pk_wf_task=task.pk_wf_task and inst.pk_wf_instance = task.pk_wf_instance and (" + getAgentCheckedCond() + ")";
	}

	private String getAgentCheckedCond() {
		String commonCond = "note.approvestatus in(" + WfTaskOrInstanceStatus.Finished.getIntValue() + ","
				+ WfTaskOrInstanceStatus.Inefficient.getIntValue() + ")";
		String addApproveCond = "note.actiontype like '%_A'";
		String transferCond = "note.actiontype like '%_D'";
		SqlWhereUtil sw = new SqlWhereUtil(commonCond);
		return sw.or(addApproveCond).or(transferCond).getSQLWhere();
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
