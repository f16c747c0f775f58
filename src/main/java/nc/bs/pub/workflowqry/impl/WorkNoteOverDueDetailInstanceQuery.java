package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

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
		if(StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("pk_org")){
			additionalWhere  = additionalWhere.replace("pk_org","t.pk_org");
		}
		return getFieldValuesByPKs(new String[] {""}, additionalWhere);
		}
	@Override
	public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult,
			String[] pks) {
		if (pks.length != 0 && pks[0].length() != 0)
			super.rearrange(queryResult, pks);
		return queryResult;
	}
}
