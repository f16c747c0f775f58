/*
 * Builds the detail query over workflow instances, joining each bill committer through the user,
 * person and job tables to add that person's org and department. getFieldValuesByPKs(String)
 * rewrites a caller filter to fit the joined aliases, drops checkman conditions and repairs
 * parentheses. It then hands the filter, with a single empty pk, to the inherited two-argument
 * getFieldValuesByPKs. getRefactorClass names the class that turns the rows into results, and
 * rearrange reorders only when real pks are given.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

public class AllWorkflowDetailInstanceQuery extends DefaultInstanceQuery {
    @Override
    public String getRefactorClass() {
        return "nc.bs.pub.workflowqry.impl.AllWorkflowDetailInstanceRefactor";
    }

    @Override
    public String getFieldValuesSql() {
        // AllWorkflowDetailInstanceRefactor reads these thirteen columns by position, so
        // reordering them shifts every field it fills. The bill version pk is exposed as billid,
        // and the person's org as psn_org. The #where# token is left in the text; nothing in this
        // class fills it in.
        return " select t.pk_org,t.billtype,t.billno,t.billcommiter,t.startts,t.endts,t.procresult,t.procstatus,t.workflow_type,t.pk_wf_instance,b.pk_org psn_org,job.pk_dept,t.billversionpk billid from pub_wf_instance t left join sm_user s on t.billcommiter = s.cuserid  left join bd_psndoc b on s.PK_PSNDOC  =  b.pk_psndoc left join bd_psnjob job on  b.pk_psndoc = job.PK_PSNDOC where #where#  order by t.startts desc";
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs() throws BusinessException {
        return this.getFieldValuesByPKs(new String[]{""}, null);
    }

    public List<WorkflowQueryResult> getFieldValuesByPKs(String additionalWhere) throws BusinessException {
        // The joined bd_psndoc also has a pk_org column, so every bare pk_org is pointed at the
        // instance alias t; for example pk_org = 'x' becomes t.pk_org = 'x'.
        if (additionalWhere != null && additionalWhere.contains("pk_org")) {
            additionalWhere = additionalWhere.replace("pk_org", "t.pk_org");
        }

        // the queried tables have no checkman column, so those conditions are dropped
        if (additionalWhere != null && additionalWhere.contains("checkman")) {
            // Splits on the exact text AND and keeps only the pieces without checkman. For example
            // t.pk_org = 'x' AND checkman = 'y' keeps "t.pk_org = 'x' " and appends " AND" to it.
            String[] andSql = additionalWhere.split("AND");
            StringBuffer sb = new StringBuffer();

            for (String and : andSql) {
                if (!and.contains("checkman")) {
                    sb.append(and);
                    sb.append(" AND");
                }
            }

            String whereSql = sb.toString();
            // Reached when every piece mentioned checkman; the query then runs with no extra
            // filter at all.
            if (whereSql.length() == 0) {
                return this.getFieldValuesByPKs(new String[]{""}, null);
            }
            // Cuts the trailing AND added after the last kept piece, then rebalances parentheses
            // that the split may have parted from their partners.
            whereSql = balanceParentheses(whereSql.substring(0, whereSql.length() - 3));
            return this.getFieldValuesByPKs(new String[]{""}, whereSql);
        } else {
            return this.getFieldValuesByPKs(new String[]{""}, additionalWhere);
        }
    }

    /**
     * Pads sql until its parentheses pair up by count. A ')' with nothing open is matched by a '('
     * prepended, and each '(' still open at the end gets a ')' appended. For example "b = 2)"
     * becomes "(b = 2)" and "(a = 1 AND (b = 2" becomes "(a = 1 AND (b = 2))". A string that is
     * already balanced comes back unchanged.
     */
    private static String balanceParentheses(String sql) {
        int depth = 0;
        int unmatched = 0;
        for (char c : sql.toCharArray()) {
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                if (depth > 0) {
                    depth--;
                } else {
                    unmatched++;
                }
            }
        }
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < unmatched; i++) {
            result.append('(');
        }
        result.append(sql);
        for (int i = 0; i < depth; i++) {
            result.append(')');
        }
        return result.toString();
    }

    @Override
    public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult, String[] pks) {
        // An empty pks array, or a first pk that is empty, such as the single "" passed by the
        // methods above, leaves the list in query order.
        if (pks.length != 0 && pks[0].length() != 0) {
            super.rearrange(queryResult, pks);
        }

        return queryResult;
    }
}
