/* Stand-in for the workflow engine's definition service over pub_wf_def and pub_wf_instance, served through
 * ServiceProxy: only the members of IWorkflowDefine that the module calls. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.wfengine.engine.ActivityInstance;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.uap.wfmonitor.ProcessRouteRes;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

public class WorkflowDefineImpl {

	/**
	 * The process definition ids (processdefid) of those definitions among the given ones that
	 * instances already run on.
	 * 
	 * @param defPks
	 *            the definitions' primary keys as an SQL list: 'pk1','pk2', (a trailing comma is
	 *            allowed)
	 */
	public HashSet<String> queryWfInstanceDefid(String defPks) throws BusinessException {
		HashSet<String> ids = new HashSet<String>();
		SQLParameter param = new SQLParameter();
		StringBuilder marks = new StringBuilder();
		for (String pk : defPks == null ? new String[0] : defPks.split(",")) {
			pk = pk.trim().replaceAll("^'|'$", "");
			if (pk.length() > 0) {
				param.addParam(pk);
				marks.append(marks.length() == 0 ? "?" : ",?");
			}
		}
		if (marks.length() == 0)
			return ids;
		String sql = "select d.processdefid from pub_wf_def d where d.pk_wf_def in (" + marks
				+ ") and exists (select 1 from pub_wf_instance i where i.processdefid = d.pk_wf_def)";
		for (Object id : (List) new BaseDAO().executeQuery(sql, param, new ColumnListProcessor()))
			if (id != null)
				ids.add(id.toString());
		return ids;
	}

	/**
	 * The route of a bill's flow of the given type that is not inefficient: its definition's XPDL and
	 * its activity instances (pub_wf_actinstance) with their status; null when the bill has no such
	 * flow. The third argument, when given, names the flow instance to take.
	 */
	public ProcessRouteRes queryProcessRoute(String billId, String billType, String pk_wf_instance, int workflowType)
			throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(billId);
		param.addParam(billType);
		param.addParam(workflowType);
		param.addParam(WfTaskOrInstanceStatus.Inefficient.getIntValue());
		String sql = "select i.pk_wf_instance, i.processdefid, d.content from pub_wf_instance i left join pub_wf_def d on "
				+ "d.pk_wf_def = i.processdefid where i.billversionpk = ? and i.billtype = ? and i.workflow_type = ? and "
				+ "i.procstatus <> ?";
		if (pk_wf_instance != null) {
			sql += " and i.pk_wf_instance = ?";
			param.addParam(pk_wf_instance);
		}
		BaseDAO dao = new BaseDAO();
		List<Object[]> rows = (List<Object[]>) dao.executeQuery(sql + " order by i.pk_wf_instance", param,
				new ArrayListProcessor());
		if (rows.isEmpty())
			return null;
		Object[] ins = rows.get(0);
		ProcessRouteRes res = new ProcessRouteRes();
		res.setXpdlString(ins[2] == null ? null : new StringBuffer(ins[2].toString()));
		param = new SQLParameter();
		param.addParam(ins[0]);
		List<ActivityInstance> acts = new ArrayList<ActivityInstance>();
		for (Object[] row : (List<Object[]>) dao.executeQuery("select pk_wf_actinstance, activitydefid, actstatus from "
				+ "pub_wf_actinstance where pk_wf_instance = ? order by pk_wf_actinstance", param, new ArrayListProcessor())) {
			ActivityInstance act = new ActivityInstance();
			act.setActivityInstancePK((String) row[0]);
			act.setActivityID((String) row[1]);
			act.setStatus(row[2] == null ? WfTaskOrInstanceStatus.Started.getIntValue() : ((Number) row[2]).intValue());
			act.setWfProcessInstancePK((String) ins[0]);
			act.setWfProcessDefPK((String) ins[1]);
			acts.add(act);
		}
		res.setActivityInstance(acts.toArray(new ActivityInstance[acts.size()]));
		return res;
	}
}
