/*
 * Queries the bill version, bill type, org and pk of workflow instances of types 2 and 4, newest
 * start first. The caller's filter has pk_org qualified with the alias t and goes, with one empty
 * pk, to the inherited getFieldValuesByPKs. rearrange reorders only when real pks are given.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

import fendetor.commons.lang.StringUtils;

public class AllWorkflowRejectInstanceQuery extends DefaultInstanceQuery {
    @Override
    public String getRefactorClass() {
        return "nc.bs.pub.workflowqry.impl.AllWorkflowRejectInstanceRefactor";
    }

    @Override
    public String getFieldValuesSql() {
        // AllWorkflowRejectInstanceRefactor reads these four columns by position, 0 for
        // billversionpk through 3 for pk_wf_instance.
        return " select t.billversionpk,t.billtype,t.pk_org,t.pk_wf_instance from pub_wf_instance t  where #where#and t.workflow_type in (2,4) order by startts desc";
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
        return this.getFieldValuesByPKs(new String[]{""}, null);
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
        if (StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("pk_org")) {
            // Every pk_org gets the prefix, so pk_org = 'x' becomes t.pk_org = 'x'.
            additionalWhere = additionalWhere.replace("pk_org", "t.pk_org");
        }

        return this.getFieldValuesByPKs(new String[]{""}, additionalWhere);
    }

    @Override
    public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult, String[] pks) {
        // An empty pks array or an empty first pk leaves query order untouched.
        if (pks.length != 0 && pks[0].length() != 0) {
            super.rearrange(queryResult, pks);
        }

        return queryResult;
    }
}
