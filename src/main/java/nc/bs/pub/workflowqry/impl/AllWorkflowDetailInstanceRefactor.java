/*
 * Turns the raw rows of the detail instance query into WorkflowQueryResult objects, one per row,
 * keyed by workflow instance pk. refactorBS copies the thirteen selected columns into a result
 * array. Nulls become empty strings and numeric status and type become Integers, and the raw row
 * is kept alongside. Static helpers look up the group query service once and cache it in a static
 * field; getGroupNameByPk uses it to map a group pk to its name.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.org.IGroupQryService;
import nc.itf.uap.pf.IPFWorkflowQry;
import nc.itf.uap.pf.IWorkflowAdmin;
import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

public class AllWorkflowDetailInstanceRefactor extends DefaultInstanceRefactor {
    private static final long serialVersionUID = 6095338449331769590L;
    /**
     * Filled on first use by getIGroupQryService and shared by every instance of the class.
     */
    private static IGroupQryService iGroupQryService = null;
    private static IPFWorkflowQry flowQryService = null;

    @Override
    public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {
        List<WorkflowQueryResult> list = new ArrayList();
        IWorkflowAdmin admin = (IWorkflowAdmin) NCLocator.getInstance().lookup(IWorkflowAdmin.class);
        List<String> pkList = new ArrayList();

        for (Object[] row : toBeRefactored) {
            // Fourteen slots for thirteen columns; index 13 is never set here, so it stays null.
            Object[] result = new Object[14];
            // Row indexes follow the select list of AllWorkflowDetailInstanceQuery, 0 for t.pk_org
            // through 12 for billid.
            String pk_org = this.getStrFromObj(row[0]);
            String billtype = this.getStrFromObj(row[1]);
            String billno = this.getStrFromObj(row[2]);
            String billcommiter = this.getStrFromObj(row[3]);
            String startts = this.getStrFromObj(row[4]);
            String endts = this.getStrFromObj(row[5]);
            String procresult = this.getStrFromObj(row[6]);
            // The database may hand back these columns as any Number type, so they are narrowed to
            // Integer; a null or non-numeric value becomes null.
            Integer procstatus = this.getIntFromObj(row[7]);
            Integer workflow_type = this.getIntFromObj(row[8]);
            String pk_wf_instance = this.getStrFromObj(row[9]);
            String psn_org = this.getStrFromObj(row[10]);
            String pk_dept = this.getStrFromObj(row[11]);
            String billid = this.getStrFromObj(row[12]);
            pkList.add(pk_wf_instance);
            result[0] = pk_org;
            result[1] = billtype;
            result[2] = billno;
            result[3] = billcommiter;
            result[4] = startts;
            result[5] = endts;
            result[6] = procresult;
            result[7] = procstatus;
            result[8] = workflow_type;
            result[9] = pk_wf_instance;
            result[10] = psn_org;
            result[11] = pk_dept;
            result[12] = billid;
            // The instance pk is the result's key, and the untouched row goes in as the third
            // argument.
            list.add(new WorkflowQueryResult(pk_wf_instance, result, row, null));
        }

        return list;
    }

    /**
     * Maps null to "" and anything else to its String.valueOf text, so every string slot is
     * non-null.
     */
    private String getStrFromObj(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * Accepts any Number; a BigDecimal 2 gives Integer 2, and fractions are cut off by intValue.
     * Null or any non-number gives null.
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
     * Queries a one-element pk array. A BusinessException is logged and treated like no match.
     */
    public static String getGroupNameByPk(String pk_group) {
        GroupVO[] vos = null;

        try {
            vos = getIGroupQryService().queryGroupVOsByPKS(new String[]{pk_group});
        } catch (BusinessException e) {
            Logger.error(e);
        }

        // Gives "" when nothing came back, the array is empty or its first entry is null;
        // otherwise the first group's name.
        return vos == null || vos.length == 0 || vos[0] == null ? "" : vos[0].getName();
    }

    /**
     * Same lazy lookup and caching as getIGroupQryService, for the workflow query service.
     */
    private static IPFWorkflowQry getIPFWorkflowQry() {
        if (flowQryService == null) {
            flowQryService = (IPFWorkflowQry) NCLocator.getInstance().lookup(IPFWorkflowQry.class);
        }

        return flowQryService;
    }
}
