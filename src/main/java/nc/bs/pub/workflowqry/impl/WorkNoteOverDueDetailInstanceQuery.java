/*
 * Queries approval notes other than the BIZ action type for an overdue detail view, and names
 * WorkNoteOverDueDetailInstanceRefactor to build results from the 14-column rows. A caller's where
 * clause is aliased to table t, and an overdueStates condition becomes a filter applied after the
 * query. rearrange keeps the query order when no keys are given.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;
import nc.vo.workflow.admin.FlowOverdueVO;

import fendetor.commons.lang.StringUtils;

public class WorkNoteOverDueDetailInstanceQuery extends DefaultInstanceQuery{

	@Override
	public String getRefactorClass() {
		return "nc.bs.pub.workflowqry.impl.WorkNoteOverDueDetailInstanceRefactor";
	}
	@Override
	public String getFieldValuesSql() {
		return " select t.pk_org,t.pk_billtype,t.billno,t.billversionpk,t.checkman,t.pk_checkflow,t.senddate, t.dealdate,t.approvestatus,t.approveresult,t.checknote,t.dealtimemillis,t.workflow_type,t.senderman from pub_workflownote t  where #where# and t.actiontype!='BIZ' order by t.senddate desc";
	}
	public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
		return getFieldValuesByPKs(new String[] {""}, null);
	}
	public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
		// Every occurrence of pk_org is qualified with the t alias.
		if(StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("pk_org")){
			additionalWhere  = additionalWhere.replace("pk_org","t.pk_org");
		}
		// no column holds overdueStates: 0 keeps the overdue notes, 1 the others, as the engine judges them
		Boolean overdue = null;
		// Only the exact spacing overdueStates = 0 or = 1 is recognised. Example: pk_org = 'X' and
		// overdueStates = 1 becomes t.pk_org = 'X' and 1=1 with overdue false, so only notes not
		// judged overdue are kept.
		if(StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("overdueStates = ")){
			overdue = additionalWhere.contains("overdueStates = 0");
			additionalWhere  = additionalWhere.replace("overdueStates = 0"," 1=1 ").replace("overdueStates = 1"," 1=1 ");
		}
		List<WorkflowQueryResult> results = getFieldValuesByPKs(new String[] {""}, additionalWhere);
		if (overdue != null) {
			List<String> pks = new ArrayList<String>();
			for (WorkflowQueryResult result : results)
				pks.add(result.getPrimaryKey());
			Map<String, FlowOverdueVO> overdueMap = NCLocator.getInstance().lookup(IWorkflowAdmin.class).getWorknoteOverdueBatch(pks.toArray(new String[0]));
			for (Iterator<WorkflowQueryResult> it = results.iterator(); it.hasNext();) {
				FlowOverdueVO vo = overdueMap.get(it.next().getPrimaryKey());
				// A note with no overdue record counts as not overdue. The iterator's remove drops
				// mismatches while looping.
				if ((vo != null && vo.isOverdue()) != overdue)
					it.remove();
			}
		}
		return results;
		}
	@Override
	public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult,
			String[] pks) {
		// An empty key array, or one whose first key is empty, skips the base rearrange and
		// returns the list as given.
		if (pks.length != 0 && pks[0].length() != 0)
			super.rearrange(queryResult, pks);
		return queryResult;
	}
}
