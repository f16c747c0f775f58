/*
 * Converts rows of the four-column instance query into WorkflowQueryResult objects keyed by
 * workflow instance pk, one per row. Columns are copied in order and nulls become empty strings. A
 * static helper caches the group query service, and getGroupNameByPk uses it to map a group pk to
 * its name.
 */
package nc.bs.pub.workflowqry.impl;

import java.util.ArrayList;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.org.IGroupQryService;
import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

public class AllWorkflowRejectInstanceRefactor extends DefaultInstanceRefactor {
    private static final long serialVersionUID = 6095338449331769590L;
    private static IGroupQryService iGroupQryService = null;

    @Override
    public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {
        List<WorkflowQueryResult> list = new ArrayList();
        List<String> pkList = new ArrayList();

        for (Object[] row : toBeRefactored) {
            // One slot per selected column; index i here holds row[i].
            Object[] result = new Object[4];
            String billverionpk = this.getStrFromObj(row[0]);
            String billtype = this.getStrFromObj(row[1]);
            String pk_org = this.getStrFromObj(row[2]);
            String pk_wf_instance = this.getStrFromObj(row[3]);
            pkList.add(pk_wf_instance);
            result[0] = billverionpk;
            result[1] = billtype;
            result[2] = pk_org;
            result[3] = pk_wf_instance;
            // The instance pk is the result's key, and the untouched row goes in as the third
            // argument.
            list.add(new WorkflowQueryResult(pk_wf_instance, result, row, null));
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
     * Looks the service up through NCLocator only while the static field is null, then reuses it.
     */
    private static IGroupQryService getIGroupQryService() {
        if (iGroupQryService == null) {
            iGroupQryService = (IGroupQryService) NCLocator.getInstance().lookup(IGroupQryService.class);
        }

        return iGroupQryService;
    }

    /**
     * Queries a one-element pk array and logs a BusinessException as no match. Gives "" when
     * nothing came back or the first entry is null.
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
