/*
 * Copies each five-column note row (organisation, bill type, bill version key, checker, note key)
 * into a result keyed by the note key, in the order WorkNoteOverDueInstanceQuery selects them. A
 * static helper resolves a group key to its name.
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

public class WorkNoteOverDueInstanceRefactor extends DefaultInstanceRefactor {
	private static final long serialVersionUID = 6095338449331769590L;

	private static IGroupQryService iGroupQryService = null;

	@Override
	public List<WorkflowQueryResult> refactorBS(List<Object[]> toBeRefactored) throws BusinessException {
		List<WorkflowQueryResult> list = new ArrayList<WorkflowQueryResult>();
		java.util.List<String> pkList = new ArrayList<String>();
		for (Object[] row : toBeRefactored) {
			// Values are copied as text, and a null column becomes an empty string. No names are
			// looked up and the context stays null.
			Object[] result = new Object[5];
			String pk_org = getStrFromObj(row[0]);
			String billtype = getStrFromObj(row[1]);
			String billversionpk = getStrFromObj(row[2]);
			String chekman = getStrFromObj(row[3]);
			String pk_checkflow = getStrFromObj(row[4]);
			pkList.add(pk_checkflow);
			result[0] = pk_org;
			result[1] = billtype;
			result[2] = billversionpk;
			result[3] = chekman;
			result[4] = pk_checkflow;

			list.add(new WorkflowQueryResult(pk_checkflow, result, row, null));
		}
		return list;
	}

	private String getStrFromObj(Object obj) {
		return obj == null ? "" : String.valueOf(obj);
	}

	/**
	 * Looked up on first use and cached in the static field for later calls.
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
		// An exception, an empty reply or a null first entry all yield an empty string.
		return vos == null || vos.length == 0 || vos[0] == null ? "" : vos[0].getName();
	}
}
