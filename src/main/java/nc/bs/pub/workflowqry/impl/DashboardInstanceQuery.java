/*
 * Queries workflow instances with procstatus 0 or 2 along with the group of their process
 * definition, newest start first. The caller's filter is passed unchanged, with one empty pk, to
 * the inherited getFieldValuesByPKs. getRefactorClass names the class that builds the results, and
 * rearrange reorders only when real pks are given.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

public class DashboardInstanceQuery extends DefaultInstanceQuery {
    @Override
    public String getRefactorClass() {
        return "nc.bs.pub.workflowqry.impl.DashboardInstanceRefactor";
    }

    @Override
    public String getFieldValuesSql() {
        // The inner join drops instances whose process definition row is missing. The status test
        // comes before #where#, so any caller filter is ANDed after it.
        return " select i.billmaker,i.startts,i.endts,i.billtype,i.billno,i.billid,i.pk_org,i.procstatus,i.procresult,i.workflow_type,i.pk_wf_instance,d.pk_group,i.processdefid from pub_wf_instance i join pub_wf_def d on i.PROCESSDEFID=d.pk_wf_def where (procstatus=0 or procstatus=2) and #where# order by i.startts desc";
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
        return this.getFieldValuesByPKs(new String[]{""}, null);
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
        // The filter is not rewritten here, so column names it uses must already fit the aliases i
        // and d.
        return this.getFieldValuesByPKs(new String[]{""}, additionalWhere);
    }

    @Override
    public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult, String[] pks) {
        // An empty pks array or an empty first pk leaves query order.
        if (pks.length != 0 && pks[0].length() != 0) {
            super.rearrange(queryResult, pks);
        }

        return queryResult;
    }
}
