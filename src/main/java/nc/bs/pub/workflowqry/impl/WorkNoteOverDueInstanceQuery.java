/*
 * Queries non-BIZ approval notes in five columns for the overdue summary view, and names
 * WorkNoteOverDueInstanceRefactor to build results.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

import fendetor.commons.lang.StringUtils;

public class WorkNoteOverDueInstanceQuery extends DefaultInstanceQuery{

	@Override
	public String getRefactorClass() {
		return "nc.bs.pub.workflowqry.impl.WorkNoteOverDueInstanceRefactor";
	}
	@Override
	public String getFieldValuesSql() {
		return " select t.pk_org,t.pk_billtype,t.billversionpk,t.checkman,t.pk_checkflow from pub_workflownote t  where ACTIONTYPE!='BIZ' and #where# order by t.senddate desc";
	}
	public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
		return getFieldValuesByPKs(new String[] {""}, null);
	}
	public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
		
		// The isShowOverDueOnly = 'Y' condition is replaced by 1=1 so the clause stays valid. This
		// method applies no overdue filter of its own, and other spellings such as 'N' stay in
		// place.
		if(StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("isShowOverDueOnly = 'Y'")) {
			additionalWhere  = additionalWhere.replace("isShowOverDueOnly = 'Y'"," 1=1 ");
		}

		// Every pk_org occurrence is rewritten to t.pk_org.
		if(StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("pk_org")){
			additionalWhere  = additionalWhere.replace("pk_org","t.pk_org");
		}


		return getFieldValuesByPKs(new String[] {""}, additionalWhere);
		}
	@Override
	public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult,
			String[] pks) {
		// Skips the base rearrange when no real keys are given.
		if (pks.length != 0 && pks[0].length() != 0)
			super.rearrange(queryResult, pks);
		return queryResult;
	}
}
