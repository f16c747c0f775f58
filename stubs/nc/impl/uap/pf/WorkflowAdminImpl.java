/* Stand-in for the workflow engine's administration service: overdue state from the time limits in pub_wf_timelimit, added approvers and handed-on items as rows of pub_workflownote. */
package nc.impl.uap.pf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.core.util.DurationUnit;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;
import nc.vo.workflow.admin.FlowOverdueVO;

public class WorkflowAdminImpl implements IWorkflowAdmin {

	@Override
	public Map<String, FlowOverdueVO> getFlowInstanceOverdue(String[] pks) throws BusinessException {
		return overdue("select i.pk_wf_instance,i.startts,i.endts,l.timelimit,l.timeremind from pub_wf_instance i "
				+ "left join pub_wf_timelimit l on l.pk_object=i.pk_wf_instance where i.pk_wf_instance in ", pks);
	}

	@Override
	public Map<String, FlowOverdueVO> getWorknoteOverdueBatch(String[] pks) throws BusinessException {
		return overdue("select n.pk_checkflow,n.senddate,n.dealdate,l.timelimit,l.timeremind from pub_workflownote n "
				+ "left join pub_wf_timelimit l on l.pk_object=n.pk_checkflow where n.pk_checkflow in ", pks);
	}

	/**
	 * Time from start to end (now while running) against the limit in days: past it is overdue,
	 * by whole days begun; within the remind days before it a reminder is due.
	 */
	@SuppressWarnings("unchecked")
	private static Map<String, FlowOverdueVO> overdue(String sql, String[] pks) throws BusinessException {
		Map<String, FlowOverdueVO> map = new HashMap<String, FlowOverdueVO>();
		SQLParameter param = new SQLParameter();
		StringBuilder marks = new StringBuilder();
		for (int i = 0; pks != null && i < pks.length; i++)
			if (pks[i] != null) {
				param.addParam(pks[i]);
				marks.append(marks.length() == 0 ? "(?" : ",?");
			}
		if (marks.length() == 0)
			return map;
		long day = DurationUnit.unitToMilliseconds(DurationUnit.DAY);
		for (Object[] row : (List<Object[]>) new BaseDAO().executeQuery(sql + marks + ")", param, new ArrayListProcessor())) {
			FlowOverdueVO vo = new FlowOverdueVO();
			Integer limit = (Integer) row[3], remind = (Integer) row[4];
			vo.setTimeLimit(limit);
			vo.setTimeRemind(remind);
			if (row[1] != null) {
				long end = row[2] == null ? System.currentTimeMillis() : new UFDateTime((String) row[2]).getMillis();
				long elapsed = end - new UFDateTime((String) row[1]).getMillis();
				vo.setDuration(PFWorkflowQryImpl.formatDuration(elapsed));
				if (limit != null) {
					long over = elapsed - limit * day;
					vo.setOverdue(over > 0);
					vo.setOverdueDays(over > 0 ? (int) ((over + day - 1) / day) : 0);
					vo.setNeedRemind(remind != null && elapsed >= (limit - remind) * day);
				}
			}
			map.put((String) row[0], vo);
		}
		return map;
	}

	/** A pending copy of the note for each extra approver, marked as an added-approver item ("_A") that the note's user observes. */
	@Override
	public void addApprover(WorkflownoteVO note) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		for (String user : note.getExtApprovers()) {
			WorkflownoteVO added = (WorkflownoteVO) note.clone();
			added.setPrimaryKey(null);
			added.checkman = user;
			added.senderman = note.getCheckman();
			added.observer = note.getCheckman();
			added.setSenddate(new UFDateTime());
			added.setDealdate(null);
			added.approvestatus = WfTaskOrInstanceStatus.Started.getIntValue();
			added.setApproveresult(null);
			added.actiontype = note.getActiontype() + "_A";
			dao.insertVO(added);
		}
	}

	/** The pending item of fromUser goes to toUser, with the note as its message. */
	@Override
	public void appointWorkitem(String billId, String pk_checkflow, String fromUser, String toUser, String note)
			throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(toUser);
		param.addParam(note);
		param.addParam(pk_checkflow);
		param.addParam(fromUser);
		param.addParam(WfTaskOrInstanceStatus.Started.getIntValue());
		int n = new BaseDAO().executeUpdate("update pub_workflownote set checkman=?, messagenote=? "
				+ "where pk_checkflow=? and checkman=? and approvestatus=?", param);
		if (n == 0) {
			throw new BusinessException("No pending work item " + pk_checkflow + " of user " + fromUser);
		}
	}
}
