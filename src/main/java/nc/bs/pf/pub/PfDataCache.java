package nc.bs.pf.pub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.logging.Logger;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.sm.funcreg.ModuleVO;
import nc.vo.uap.pf.DynamicOrgRegInfo;
import nc.vo.uap.pf.DynamicOrganizeUnitRegistry;
import nc.vo.wfengine.core.application.WorkflowgadgetVO;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

/**
 * The module's view of its configuration, read through the database: bill and transaction types,
 * the workflow plug-ins of a bill type, the registered dynamic organisation units and the process
 * definitions. Nothing is held between calls, so rows written meanwhile are always seen.
 */
public class PfDataCache {

	/** The bill or transaction type of the current group (or a global one). */
	public static BilltypeVO getBillType(String billOrTranstype) {
		// The group comes from the current invocation context.
		return getBillTypeInfo(InvocationInfoProxy.getInstance().getGroupId(), billOrTranstype);
	}

	/** As getBillType; the key may also be a type's primary key. */
	public static BilltypeVO getBillTypeInfo(String billOrTranstype) {
		return getBillType(billOrTranstype);
	}

	public static BilltypeVO getBillTypeInfo(BillTypeCacheKey key) {
		return getBillTypeInfo(key.getPkGroup(), key.getBilltype());
	}

	/**
	 * The type with this code (or primary key) defined in pk_group, else the global one; null when
	 * there is none.
	 */
	public static BilltypeVO getBillTypeInfo(String pk_group, String billOrTranstype) {
		// A null key returns null without a query.
		if (billOrTranstype == null)
			return null;
		SQLParameter param = new SQLParameter();
		// The same trimmed value is bound twice, once matched as code and once as primary key.
		param.addParam(billOrTranstype.trim());
		param.addParam(billOrTranstype.trim());
		BilltypeVO found = null;
		try {
			for (Object o : new BaseDAO().retrieveByClause(BilltypeVO.class,
					"(pk_billtypecode=? or pk_billtypeid=?) and isnull(dr,0)=0", param)) {
				BilltypeVO vo = (BilltypeVO) o;
				// A row of the requested group returns at once, whatever the row order; among
				// several global rows the last one read wins.
				if (pk_group != null && pk_group.equals(vo.getPk_group()))
					return vo;
				// Rows of other groups are never returned.
				if (isGlobal(vo.getPk_group()))
					found = vo;
			}
		} catch (DAOException e) {
			// A failed query reads as no such type.
			Logger.error(e.getMessage(), e);
		}
		return found;
	}

	private static boolean isGlobal(String pk_group) {
		// Global means a null, blank or "~" group, or the preset transaction type group.
		return pk_group == null || pk_group.trim().length() == 0 || "~".equals(pk_group)
				|| PfDataCacheConstant.PRESET_TRANSTYPE_GROUPID.equals(pk_group);
	}

	/** The workflow plug-ins registered for a bill type. */
	public static ArrayList<WorkflowgadgetVO> getWorkflowGadget(String billtype) {
		SQLParameter param = new SQLParameter();
		param.addParam(billtype);
		try {
			// Never returns null; a failed query gives an empty list.
			Collection<?> c = new BaseDAO().retrieveByClause(WorkflowgadgetVO.class, "billtype=?", param);
			ArrayList<WorkflowgadgetVO> list = new ArrayList<WorkflowgadgetVO>();
			for (Object o : c)
				list.add((WorkflowgadgetVO) o);
			return list;
		} catch (DAOException e) {
			Logger.error(e.getMessage(), e);
			return new ArrayList<WorkflowgadgetVO>();
		}
	}

	/**
	 * The registered dynamic organisation unit types, in registration order: type to {reg info,
	 * type name, needs-corp-node flag}. A registration whose classes do not load is logged and left
	 * out.
	 */
	public static LinkedHashMap<String, Object[]> getDynamicOrgReg() {
		LinkedHashMap<String, Object[]> map = new LinkedHashMap<String, Object[]>();
		try {
			// "1=1" keeps the clause non-empty so that only the ordering applies.
			for (Object o : new BaseDAO().retrieveByClause(DynamicOrgRegInfo.class, "1=1 order by pk_dynamicorg")) {
				DynamicOrgRegInfo info = (DynamicOrgRegInfo) o;
				try {
					// register fills the map itself; a failure skips this registration and the
					// loop goes on.
					DynamicOrganizeUnitRegistry.register(info.getOrgclass(), info.getBuilderclass(),
							info.getResolverclass(), map);
				} catch (BusinessException e) {
					Logger.error(e.getMessage(), e);
				}
			}
		} catch (DAOException e) {
			Logger.error(e.getMessage(), e);
		}
		return map;
	}

	/**
	 * The plug-in classes of a kind (ExtendedClassEnum) registered for a bill or transaction type
	 * and, for a transaction type, for its bill type.
	 */
	public static ArrayList<Billtype2VO> getBillType2Info(String billtype, int classtype) {
		SQLParameter param = new SQLParameter();
		// Bound in placeholder order: class type, then the type as given, then its real bill type.
		param.addParam(classtype);
		param.addParam(billtype);
		param.addParam(PfUtilBaseTools.getRealBilltype(billtype));
		ArrayList<Billtype2VO> list = new ArrayList<Billtype2VO>();
		try {
			for (Object o : new BaseDAO().retrieveByClause(Billtype2VO.class,
					"classtype=? and pk_billtype in (?,?) and isnull(dr,0)=0", param))
				list.add((Billtype2VO) o);
		} catch (DAOException e) {
			Logger.error(e.getMessage(), e);
		}
		return list;
	}

	/** The module (system type) of that code, null when there is none. */
	public static ModuleVO getModuleVO(String moduleCode) {
		try {
			return (ModuleVO) new BaseDAO().retrieveByPK(ModuleVO.class, moduleCode);
		} catch (DAOException e) {
			Logger.error(e.getMessage(), e);
			return null;
		}
	}

	/** The process of a workflow definition (pub_wf_def), parsed from its XPDL; null when there is none. */
	public static BasicWorkflowProcess getWorkflowProcess(String pk_wf_def) throws XPDLParserException, BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(pk_wf_def);
		// ColumnProcessor gives the first column of the first row, null when no row matches.
		Object xpdl = new BaseDAO().executeQuery("select content from pub_wf_def where pk_wf_def=?", param,
				new ColumnProcessor());
		if (xpdl == null)
			return null;
		// the process is known by its definition's key, as the engine's cache keeps it
		BasicWorkflowProcess process = UfXPDLParser.getInstance().parseProcess(xpdl.toString());
		// Set after parsing.
		process.setPrimaryKey(pk_wf_def);
		return process;
	}

	/** The process an instance runs: its definition's, as instances keep no process of their own here. */
	public static BasicWorkflowProcess getWorkflowProcess(String pk_wf_def, String pk_wf_instance)
			throws XPDLParserException, BusinessException {
		return getWorkflowProcess(pk_wf_def);
	}
}
