/*
 * Copies each 14-column approval-note row into a result keyed by its note key, with no name
 * lookups and no context. The column order matches the select list of
 * WorkNoteOverDueDetailInstanceQuery.getFieldValuesSql, whose getRefactorClass names this class. A
 * static helper also resolves a group key to its name.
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

public class WorkNoteOverDueDetailInstanceRefactor extends DefaultInstanceRefactor {
	private static final long serialVersionUID = 6095338449331769590L;

	/**
	 * Filled lazily by getIGroupQryService and shared by every instance.
	 */
	private static IGroupQryService iGroupQryService = null;

	@Override
	public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {

		List<WorkflowQueryResult> list = new ArrayList<WorkflowQueryResult>();
		java.util.List<String> pkList = new ArrayList<String>();
		for (Object[] row : toBeRefactored) {
			// Slot i holds column i. Null text columns become empty strings, and the status and
			// flow-type slots hold null unless the column arrived as an Integer.
			Object[] result = new Object[14];
			String pk_org = getStrFromObj(row[0]);
			String billtype = getStrFromObj(row[1]);
			String billno = getStrFromObj(row[2]);
			String billversionpk = getStrFromObj(row[3]);
			String checkman = getStrFromObj(row[4]);
			String pk_checkflow = getStrFromObj(row[5]);
			String senddate = getStrFromObj(row[6]);
			String dealdate = getStrFromObj(row[7]);
			Integer approvestatus = getIntFromObj(row[8]);
			String approveresult = getStrFromObj(row[9]);
			String checknote = getStrFromObj(row[10]);
			String dealtimemillis = getStrFromObj(row[11]);
			Integer workflow_type = getIntFromObj(row[12]);
			String sendman = getStrFromObj(row[13]);
			pkList.add(pk_checkflow);
			result[0] = pk_org;
			result[1] = billtype;
			result[2] = billno;
			result[3] = billversionpk;
			result[4] = checkman;
			result[5] = pk_checkflow;
			result[6] = senddate;
			result[7] = dealdate;
			result[8] = approvestatus;
			result[9] = approveresult;
			result[10] = checknote;
			result[11] = dealtimemillis;
			result[12] = workflow_type;
			result[13] = sendman;

			// The context argument is null, unlike DefaultWorknoteRefactor, which builds a
			// WorkflowManageContext for each row.
			list.add(new WorkflowQueryResult(pk_checkflow, result, row, null));
		}
		return list;
	}

	private String getStrFromObj(Object obj) {
		return obj == null ? "" : String.valueOf(obj);
	}

	private Integer getIntFromObj(Object obj) {
		if (obj instanceof Integer) {
			return (Integer) obj;
		}
		return null;
	}

	/**
	 * The first call looks the service up, and later calls reuse the cached instance.
	 */
	private static IGroupQryService getIGroupQryService() {
		if (iGroupQryService == null) {
			iGroupQryService = NCLocator.getInstance().lookup(IGroupQryService.class);
		}
		return iGroupQryService;
	}

	public static String getGroupNameByPk(String pk_group) {
		GroupVO[] vos = null;

		try {
			vos = getIGroupQryService().queryGroupVOsByPKS(new String[] { pk_group });
		} catch (BusinessException e) {
			Logger.error(e);
		}
		// Returns the first group's name. It returns an empty string when the lookup threw (the
		// error is logged), returned null or nothing, or returned a null first entry.
		return vos == null || vos.length == 0 || vos[0] == null ? "" : vos[0].getName();
	}
}
