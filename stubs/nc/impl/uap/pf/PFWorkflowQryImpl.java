/* Stand-in for the workflow engine's query service: work items from pub_workflownote, supervisors from pub_wf_def and pub_wf_instance_b, elapsed times in wall-clock time. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;
import nc.vo.wfengine.core.util.DurationUnit;

public class PFWorkflowQryImpl implements IPFWorkflowQry {

	@Override
	@SuppressWarnings("unchecked")
	public WorkflownoteVO[] queryWorkitems(String billId, String billType, int workflowType, int status) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(billId);
		param.addParam(billType);
		param.addParam(workflowType);
		String cond = "billversionpk=? and pk_billtype=? and workflow_type=?";
		if (status != 0) {
			param.addParam(status);
			cond += " and approvestatus=?";
		}
		BaseDAO dao = new BaseDAO();
		Collection<WorkflownoteVO> notes = dao.retrieveByClause(WorkflownoteVO.class, cond + " order by senddate", param);
		// as the engine gives them: with the name of the user who handles each
		for (WorkflownoteVO note : notes) {
			UserVO user = note.getCheckman() == null ? null : (UserVO) dao.retrieveByPK(UserVO.class, note.getCheckman());
			note.checkname = user == null ? null : user.getUser_name();
		}
		return notes.toArray(new WorkflownoteVO[0]);
	}

	/** The definition's supervisor and the instance's supervisors that are users. */
	@Override
	public List<UserVO> queryWfProcess(String processdefid, String pk_wf_instance) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(processdefid);
		param.addParam(pk_wf_instance);
		return users("select supervisor from pub_wf_def where pk_wf_def=? union "
				+ "select supervisor from pub_wf_instance_b where pk_wf_instance=? and type=0", param);
	}

	@Override
	public HashMap<String, ArrayList<UserVO>> queryWfProcessForSupervisors(HashSet<String> processdefids) throws BusinessException {
		HashMap<String, ArrayList<UserVO>> map = new HashMap<String, ArrayList<UserVO>>();
		for (String def : processdefids) {
			SQLParameter param = new SQLParameter();
			param.addParam(def);
			map.put(def, users("select supervisor from pub_wf_def where pk_wf_def=?", param));
		}
		return map;
	}

	@Override
	public String[] getElapsedTimeInWorkCalendarBatch(String[] pk_orgs, UFDateTime[] beginTimes, UFDateTime[] endTimes) {
		// pk_orgs is never read, so nights and holidays count as elapsed time here; the engine's
		// method, as its name says, counts time in the orgs' work calendars.
		String[] result = new String[beginTimes.length];
		for (int i = 0; i < beginTimes.length; i++) {
			long end = endTimes[i] == null ? System.currentTimeMillis() : endTimes[i].getMillis();
			result[i] = beginTimes[i] == null ? "" : formatDuration(end - beginTimes[i].getMillis());
		}
		return result;
	}

	/** Days, hours and minutes, e.g. "2 Day 3 Hour 5 Minute" (unit names in the current language); no zero parts. */
	static String formatDuration(long millis) {
		StringBuilder sb = new StringBuilder();
		for (DurationUnit unit : new DurationUnit[] { DurationUnit.DAY, DurationUnit.HOUR, DurationUnit.MINUTE }) {
			long size = DurationUnit.unitToMilliseconds(unit), n = millis / size;
			millis -= n * size;
			if (n > 0) {
				sb.append(sb.length() > 0 ? " " : "").append(n).append(' ').append(unit);
			}
		}
		return sb.length() == 0 ? "0 " + DurationUnit.MINUTE : sb.toString();
	}

	@SuppressWarnings("unchecked")
	private static ArrayList<UserVO> users(String sql, SQLParameter param) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		ArrayList<UserVO> users = new ArrayList<UserVO>();
		for (String id : (List<String>) dao.executeQuery(sql, param, new ColumnListProcessor())) {
			UserVO user = id == null ? null : (UserVO) dao.retrieveByPK(UserVO.class, id);
			if (user != null) {
				users.add(user);
			}
		}
		return users;
	}
}
