/*
 * Lists rejected approval notes: workflow note rows with approve status 4 and result 'R', joined
 * through their task to the owning instance, newest send date first. getFieldValuesByPKs(String)
 * rewrites pk_org, workflow_type, billno and billtype in the caller's filter so they refer to the
 * instance alias i. It then passes the filter, with one empty pk, to the inherited query.
 * rearrange reorders only when real pks are given.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

import fendetor.commons.lang.StringUtils;

public class AllWorkflowRejectDetailInstanceQuery extends DefaultInstanceQuery {
    @Override
    public String getRefactorClass() {
        return "nc.bs.pub.workflowqry.impl.AllWorkflowRejectDetailInstanceRefactor";
    }

    @Override
    public String getFieldValuesSql() {
        // AllWorkflowRejectDetailInstanceRefactor reads these twelve columns by position. Bill
        // fields come from the instance i, and reviewer, note, version pk and deal date come from
        // the note t.
        return "select i.pk_org,i.billtype,i.billno,i.billcommiter,i.startts,t.checkman,t.checknote,i.workflow_type,t.billversionpk,t.pk_checkflow,t.pk_wf_task,t.dealdate from pub_workflownote t left join pub_wf_task p on t.pk_wf_task = p.pk_wf_task left join  pub_wf_instance i on  p.PK_WF_INSTANCE = i.PK_WF_INSTANCE   where #where#and t.approvestatus = 4 and t.APPROVERESULT = 'R' order by t.senddate desc";
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
        return this.getFieldValuesByPKs(new String[]{""}, null);
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
        // A filter that already says t.pk_org is redirected to i.pk_org. Otherwise every bare
        // pk_org gets the prefix, so pk_org = 'x' becomes i.pk_org = 'x'. Checking for t. first
        // keeps t.pk_org from turning into t.i.pk_org.
        if (StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("pk_org")) {
            if (additionalWhere.contains("t.pk_org")) {
                additionalWhere = additionalWhere.replace("t.pk_org", "i.pk_org");
            } else {
                additionalWhere = additionalWhere.replace("pk_org", "i.pk_org");
            }
        }

        if (StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("workflow_type")) {
            // Prefixes every occurrence, so workflow_type = 2 becomes i.workflow_type = 2.
            additionalWhere = additionalWhere.replace("workflow_type", "i.workflow_type");
        }

        if (StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("billno")) {
            additionalWhere = additionalWhere.replace("billno", "i.billno");
        }

        if (StringUtils.isNotEmpty(additionalWhere) && additionalWhere.contains("billtype")) {
            // Same choice as for pk_org: t.billtype is redirected and a bare billtype is prefixed
            // with i.
            if (additionalWhere.contains("t.billtype")) {
                additionalWhere = additionalWhere.replace("t.billtype", "i.billtype");
            } else {
                additionalWhere = additionalWhere.replace("billtype", "i.billtype");
            }
        }

        return this.getFieldValuesByPKs(new String[]{""}, additionalWhere);
    }

    @Override
    public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult, String[] pks) {
        // An empty pks array or an empty first pk leaves the list in query order.
        if (pks.length != 0 && pks[0].length() != 0) {
            super.rearrange(queryResult, pks);
        }

        return queryResult;
    }
}
