/*
 * Converts rows of the rejected-note query into WorkflowQueryResult objects, one per row, keyed by
 * the note's pk_checkflow. refactorBS copies the twelve columns into a twelve-slot array in the
 * same order. Nulls become empty strings and workflow_type becomes an Integer, and the raw row is
 * kept alongside. A static helper caches the group query service for getGroupNameByPk, which maps
 * a group pk to its name.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.org.IGroupQryService;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

public class AllWorkflowRejectDetailInstanceRefactor extends DefaultInstanceRefactor {
    private static final long serialVersionUID = 6095338449331769590L;
    private static IGroupQryService iGroupQryService = null;
    private static IPFWorkflowQry flowQryService = null;

    @Override
    public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {
        List<WorkflowQueryResult> list = new ArrayList();
        List<String> pkList = new ArrayList();

        for (Object[] row : toBeRefactored) {
            // One slot per selected column; index i here holds row[i].
            Object[] result = new Object[12];
            String pk_org = this.getStrFromObj(row[0]);
            String billtype = this.getStrFromObj(row[1]);
            String billno = this.getStrFromObj(row[2]);
            String billcommiter = this.getStrFromObj(row[3]);
            String startts = this.getStrFromObj(row[4]);
            String checkman = this.getStrFromObj(row[5]);
            String checknote = this.getStrFromObj(row[6]);
            // workflow_type may come back as any Number type, so it is narrowed to Integer; a null
            // or non-numeric value becomes null.
            Integer workflow_type = this.getIntFromObj(row[7]);
            String billversionpk = this.getStrFromObj(row[8]);
            String pk_checkflow = this.getStrFromObj(row[9]);
            String pk_wf_task = this.getStrFromObj(row[10]);
            String dealdate = this.getStrFromObj(row[11]);
            pkList.add(pk_checkflow);
            result[0] = pk_org;
            result[1] = billtype;
            result[2] = billno;
            result[3] = billcommiter;
            result[4] = startts;
            result[5] = checkman;
            result[6] = checknote;
            result[7] = workflow_type;
            result[8] = billversionpk;
            result[9] = pk_checkflow;
            result[10] = pk_wf_task;
            result[11] = dealdate;
            // Each result is keyed by the note's pk_checkflow rather than the instance, so two
            // rejections within one instance give two results.
            list.add(new WorkflowQueryResult(pk_checkflow, result, row, null));
        }

        return list;
    }

    /**
     * Maps null to "" and anything else to its String.valueOf text.
     */
    private String getStrFromObj(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * Accepts any Number and truncates it through intValue, so a BigDecimal 4 gives 4. Null or any
     * non-number gives null.
     */
    private Integer getIntFromObj(Object obj) {
        return obj instanceof Number ? Integer.valueOf(((Number) obj).intValue()) : null;
    }

    /**
     * Looks the service up through NCLocator only while the static field is null, then returns the
     * cached one.
     */
    private static IGroupQryService getIGroupQryService() {
        if (iGroupQryService == null) {
            iGroupQryService = (IGroupQryService) NCLocator.getInstance().lookup(IGroupQryService.class);
        }

        return iGroupQryService;
    }

    /**
     * Queries a one-element pk array. A BusinessException is logged and treated like no match, and
     * the method gives "" when nothing came back or the first entry is null.
     */
    public static String getGroupNameByPk(String pk_group) {
        GroupVO[] vos = null;

        try {
            vos = getIGroupQryService().queryGroupVOsByPKS(new String[]{pk_group});
        } catch (BusinessException e) {
            Logger.error(e);
        }

        return vos == null || vos.length == 0 || vos[0] == null ? "" : vos[0].getName();
    }
}
