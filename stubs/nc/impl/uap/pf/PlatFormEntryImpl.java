/* Stand-in for the platform's flow entry (no engine of its own): approve, unapprove and recall write their outcome to the bill's work items, tasks and instances. */
package nc.impl.uap.pf;

import java.util.HashMap;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IplatFormEntry;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

public class PlatFormEntryImpl implements IplatFormEntry {

	private static final int STARTED = WfTaskOrInstanceStatus.Started.getIntValue(),
			FINISHED = WfTaskOrInstanceStatus.Finished.getIntValue(),
			INEFFICIENT = WfTaskOrInstanceStatus.Inefficient.getIntValue();

	private final BaseDAO dao = new BaseDAO();

	/** APPROVE/SIGNAL, UNAPPROVE/ROLLBACK or UNSAVE/RECALL followed by the acting user's key; returns the bill. */
	@Override
	public Object processAction(String actionName, String billType, WorkflownoteVO worknoteVO,
			AggregatedValueObject billvo, Object userObj, HashMap eParam) throws BusinessException {
		if (actionName.startsWith("APPROVE") || actionName.startsWith("SIGNAL"))
			approve(actionName.substring(actionName.startsWith("APPROVE") ? 7 : 6), worknoteVO);
		else if (actionName.startsWith("UNAPPROVE") || actionName.startsWith("ROLLBACK"))
			unapprove(actionName.substring(actionName.startsWith("UNAPPROVE") ? 9 : 8), billType, billId(billvo),
					eParam != null && Boolean.TRUE.equals(eParam.get("auto")));
		else if (actionName.startsWith("UNSAVE") || actionName.startsWith("RECALL"))
			recall(billType, billId(billvo));
		else
			throw new BusinessException("action not supported: " + actionName);
		return billvo;
	}

	private static String billId(AggregatedValueObject billvo) throws BusinessException {
		if (billvo == null || billvo.getParentVO() == null)
			throw new BusinessException("no bill given");
		return billvo.getParentVO().getPrimaryKey();
	}

	/** The user's pending work item gets the result (Y, N or R for a reject) and note; its task ends when none is left. */
	private void approve(String user, WorkflownoteVO note) throws BusinessException {
		if (note == null)
			throw new BusinessException("no work item given");
		if (note.getApproveresult() == null)
			throw new BusinessException("no approve result given");
		UFDateTime now = new UFDateTime();
		int n = update("update pub_workflownote set approvestatus = ?, approveresult = ?, checknote = ?, dealdate = ?, "
				+ "dealtimemillis = ? where pk_checkflow = ? and approvestatus = ? and checkman = ?", FINISHED,
				note.getApproveresult(), note.getChecknote(), now.toString(), now.getMillis(), note.getPk_checkflow(),
				STARTED, user);
		if (n == 0)
			throw new BusinessException("work item " + note.getPk_checkflow() + " is not pending for user " + user);
		update("update pub_wf_task set taskstatus = ?, taskresult = ?, modifytime = ? where pk_wf_task = ? and not exists "
				+ "(select 1 from pub_workflownote where pk_wf_task = ? and approvestatus = ?)", FINISHED,
				note.getApproveresult(), now.toString(), note.getPk_wf_task(), note.getPk_wf_task(), STARTED);
	}

	/** Reopens the user's last finished approval of the bill, and its task; an automatic approval has none. */
	private void unapprove(String user, String billType, String billId, boolean auto) throws BusinessException {
		List<Object[]> rows = query("select pk_checkflow, pk_wf_task from pub_workflownote where billversionpk = ? and "
				+ "pk_billtype = ? and checkman = ? and approvestatus = ? and actiontype like 'Z%' "
				+ "order by dealdate desc, dealtimemillis desc", billId, billType, user, FINISHED);
		if (rows.isEmpty()) {
			if (auto)
				return;
			throw new BusinessException("user " + user + " has no approval of bill " + billId + " to cancel");
		}
		update("update pub_workflownote set approvestatus = ?, approveresult = null, checknote = null, dealdate = null, "
				+ "dealtimemillis = null where pk_checkflow = ?", STARTED, rows.get(0)[0]);
		update("update pub_wf_task set taskstatus = ?, taskresult = null where pk_wf_task = ?", STARTED, rows.get(0)[1]);
	}

	/** The bill's running flow and its pending work items become inefficient. */
	private void recall(String billType, String billId) throws BusinessException {
		int n = update("update pub_wf_instance set procstatus = ? where billversionpk = ? and billtype = ? and procstatus = ?",
				INEFFICIENT, billId, billType, STARTED);
		if (n == 0)
			throw new BusinessException("bill " + billId + " has no running flow to recall");
		update("update pub_workflownote set approvestatus = ? where billversionpk = ? and pk_billtype = ? and approvestatus = ?",
				INEFFICIENT, billId, billType, STARTED);
	}

	private int update(String sql, Object... values) throws BusinessException {
		return dao.executeUpdate(sql, params(values));
	}

	@SuppressWarnings("unchecked")
	private List<Object[]> query(String sql, Object... values) throws BusinessException {
		return (List<Object[]>) dao.executeQuery(sql, params(values), new ArrayListProcessor());
	}

	private static SQLParameter params(Object... values) {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		return param;
	}
}
