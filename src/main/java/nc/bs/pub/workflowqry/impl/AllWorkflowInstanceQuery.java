/*
 * Queries workflow instances of types 2 and 4 together with their bill type records, newest start
 * first. It keeps bill types that belong to the current group or whose group is '~'. The caller's
 * filter has pk_org qualified with the instance alias i, then goes with one empty pk to the
 * inherited getFieldValuesByPKs. rearrange skips reordering when no real pk is given.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

import fendetor.commons.lang.StringUtils;

public class AllWorkflowInstanceQuery extends DefaultInstanceQuery {
    @Override
    public String getRefactorClass() {
        return "nc.bs.pub.workflowqry.impl.AllWorkflowInstanceRefactor";
    }

    @Override
    public String getFieldValuesSql() {
        // The group id is read from InvocationInfoProxy on every call, so the SQL follows the
        // group of the current invocation. AllWorkflowInstanceRefactor reads the seven columns by
        // position.
        return " select d.pk_billtypeid,i.billtype,d.billtypename,i.billversionpk,i.pk_org,d.pk_group,i.pk_wf_instance from pub_wf_instance i left join bd_billtype d on i.BILLTYPE=d.PK_BILLTYPECODE where #where#and i.workflow_type in (2,4) and (d.PK_GROUP = '" + InvocationInfoProxy.getInstance().getGroupId() + "' or d.PK_GROUP = '~') order by startts desc";
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
        return this.getFieldValuesByPKs(new String[]{""}, null);
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
        // Points every pk_org at the instance alias i; for example pk_org = 'x' becomes i.pk_org =
        // 'x'.
        if (StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("pk_org")) {
            additionalWhere = additionalWhere.replace("pk_org", "i.pk_org");
        }

        return this.getFieldValuesByPKs(new String[]{""}, additionalWhere);
    }

    @Override
    public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult, String[] pks) {
        // An empty pks array or an empty first pk, as the methods above pass, keeps query order.
        if (pks.length != 0 && pks[0].length() != 0) {
            super.rearrange(queryResult, pks);
        }

        return queryResult;
    }
}
