/*
 * Converts rows of the instance-and-bill-type query into WorkflowQueryResult objects, one per row,
 * keyed by bill type id. Each row's seven columns go into a seven-slot array in a different order
 * than they were selected, with nulls turned into empty strings. Static helpers look up services
 * once and cache them, and getGroupNameByPk maps a group pk to its name.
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

public class AllWorkflowInstanceRefactor extends DefaultInstanceRefactor {
    private static final long serialVersionUID = 6095338449331769590L;
    private static IGroupQryService iGroupQryService = null;
    private static IPFWorkflowQry flowQryService = null;

    @Override
    public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {
        List<WorkflowQueryResult> list = new ArrayList();
        IWorkflowAdmin admin = (IWorkflowAdmin) NCLocator.getInstance().lookup(IWorkflowAdmin.class);
        List<String> pkList = new ArrayList();

        for (Object[] row : toBeRefactored) {
            // Output order differs from query order. pk_group, row index 5, lands in result[1],
            // and billtype, row index 1, lands in result[5].
            Object[] result = new Object[7];
            String pk_billtypeid = this.getStrFromObj(row[0]);
            String billtype = this.getStrFromObj(row[1]);
            String biltype_name = this.getStrFromObj(row[2]);
            String billversionpk = this.getStrFromObj(row[3]);
            String pk_org = this.getStrFromObj(row[4]);
            String pk_group = this.getStrFromObj(row[5]);
            String pk_wf_instance = this.getStrFromObj(row[6]);
            pkList.add(pk_billtypeid);
            result[0] = pk_billtypeid;
            result[1] = pk_group;
            result[2] = biltype_name;
            result[3] = billversionpk;
            result[4] = pk_org;
            result[5] = billtype;
            result[6] = pk_wf_instance;
            // The key is the bill type id, so several instances of one bill type give results with
            // the same key; the instance pk is kept only in result[6].
            list.add(new WorkflowQueryResult(pk_billtypeid, result, row, null));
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
     * Only an actual Integer passes; a Long or BigDecimal gives null.
     */
    private Integer getIntFromObj(Object obj) {
        return obj instanceof Integer ? (Integer) obj : null;
    }

    /**
     * Looks the service up through NCLocator only while the static field is null, then reuses it.
     */
    private static IGroupQryService getIGroupQryService() {
        if (iGroupQryService == null) {
            iGroupQryService = (IGroupQryService) NCLocator.getInstance().lookup(IGroupQryService.class);
        }

        return iGroupQryService;
    }

    /**
     * Queries a one-element pk array and logs a BusinessException, treating it as no match. Gives
     * "" when nothing came back or the first entry is null, otherwise the first group's name.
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

    /**
     * Same lazy lookup and caching, for the workflow query service.
     */
    private static IPFWorkflowQry getIPFWorkflowQry() {
        if (flowQryService == null) {
            flowQryService = (IPFWorkflowQry) NCLocator.getInstance().lookup(IPFWorkflowQry.class);
        }

        return flowQryService;
    }
}
