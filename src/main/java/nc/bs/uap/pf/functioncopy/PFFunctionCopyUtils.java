/*
 * Publishes a new function node for a derived bill type or transaction type by copying an existing
 * node in the function registry. It then wires the copy in: a menu item, two parameter records
 * pointing back at the new type, the new node code written onto the new BilltypeVO, and either
 * bill-type/function link rows or a function-code mapping row. The three public publishFuncNode
 * overloads only choose the source node code and hand off to one of the two private
 * cPublishFuncNode variants. deleteFuncregVO reverses publication for a batch of types, and the
 * two executePlugin methods run a per-bill-type copy plugin registered in the extended-class
 * table.
 */
package nc.bs.uap.pf.functioncopy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.functioncopy.IPFFunctionCopyPlugin;
import nc.itf.uap.bbd.func.IFuncRegisterQueryService;
import nc.itf.uap.bbd.func.IFuncRegisterService;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.billtype2.ExtendedClassEnum;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.workflow.WFActivityFuncodeVO;
import nc.vo.pub.pftemplate.FunccodetocodeVO;
import nc.vo.pub.transtype.TranstypePublishNodeVO;
import nc.vo.querytemplate.queryscheme.QuerySchemeVO;
import nc.vo.sm.funcreg.FuncRegisterVO;
import nc.vo.sm.funcreg.MenuItemVO;
import nc.vo.sm.funcreg.MenuRegisterVO;
import nc.vo.sm.funcreg.ParamRegVO;
import nc.vo.uap.pf.PFBusinessException;

import uap.apppf.util.SQLTransferMeaningUtil;

public class PFFunctionCopyUtils {

	/**
	 * 交易类型节点反注册参数传递类
	 */
	public static final String TRANSTYPE_PUBLISH_PARAM = "transtype";
	/**
	 * These two names are also written as literals where cPublishFuncNode builds the parameter
	 * records, so renaming one means changing both places.
	 */
	public static final String TRANSTYPE_PK_PARAM = "pk_transtype";

	/**
	 * 发布功能节点主方法
	 */
	public static String publishFuncNode(BilltypeVO parentBilltypeVO,
			BilltypeVO newBilltypeVO, String srcFuncode, String menuItemCode,
			boolean isExecFunc) throws BusinessException {
		// The caller's code is used as is; a code that does not exist surfaces as the not-found
		// error thrown in cPublishFuncNode.
		String parentNodecode = srcFuncode;

		return cPublishFuncNode(parentBilltypeVO, newBilltypeVO,
				parentNodecode, menuItemCode, isExecFunc);
	}

	/**
	 * 发布功能节点主方法
	 *
	 * @param isExecFunc
	 *            是否是执行方式节点
	 */
	public static String publishFuncNode(BilltypeVO parentBilltypeVO,
			BilltypeVO newBilltypeVO, String menuItemCode, boolean isExecFunc)
			throws BusinessException {
		String parentNodecode = parentBilltypeVO.getWebNodecode();
		// The web node code is preferred, with a fallback to the client node code. For example,
		// with isExecFunc false and a blank web code, the source becomes
		// parentBilltypeVO.getNodecode().
		if (isExecFunc || StringUtil.isEmptyWithTrim(parentNodecode)) {
			parentNodecode = parentBilltypeVO.getNodecode();
		}

		return cPublishFuncNode(parentBilltypeVO, newBilltypeVO,
				parentNodecode, menuItemCode, isExecFunc);
	}

	/**
	 * 交易类型发布节点
	 */
	public static String publishFuncNode(BilltypeVO parentBilltypeVO,
			BilltypeVO newBilltypeVO, TranstypePublishNodeVO nodeVo)
			throws BusinessException {
		// Here the menu name, menu code and the web/make-bill flags all come from nodeVo rather
		// than from the bill type.
		String parentNodecode = nodeVo.getFuncode();

		return cPublishFuncNode(parentBilltypeVO, newBilltypeVO,
				parentNodecode, nodeVo);
	}

	private static String cPublishFuncNode(BilltypeVO parentBilltypeVO,
			BilltypeVO newBilltypeVO, String parentNodecode,
			TranstypePublishNodeVO nodeVo) throws BusinessException {
		FuncRegisterVO funcvo = getFuncregisteQryService()
				.queryFunctionByCode(parentNodecode);
		// A source code with no registry entry aborts before anything is written; the code is
		// passed as the message argument.
		if (funcvo == null) {
			throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("busitype",
							PFFunctionCopyUtils.class.getSimpleName()
									+ "-000000",
							null,
							new String[] { parentNodecode }));
		}
		// The copied node is named after the menu entry, so a blank menu name is rejected before
		// any copy is made.
		String funname = nodeVo.getMenuName();
		if (StringUtil.isEmptyWithTrim(funname)) {
			throw new BusinessException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow65",
							PFFunctionCopyUtils.class.getSimpleName()
									+ "-0001"));
		}
		// The copy is registered under the group of the current invocation context; a null result
		// is reported together with the source function code.
		FuncRegisterVO newFuncVO = getFuncregService()
				.copyFunctionAddGroup(funcvo.getFuncode(), funname,
						InvocationInfoProxy.getInstance().getGroupId());
		if (newFuncVO == null) {
			throw new BusinessException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow63", "0pfworkflow630003")
					+ funcvo.getFuncode());
		}
		boolean isExecFunc = !nodeVo.isWebNode();
		// For a web node, fun_property is forced to 6 unless the source already has 6. Later steps
		// read the VO returned by the update.
		if (!isExecFunc && funcvo.getFun_property().intValue() != 6) {
			newFuncVO.setFun_property(Integer.valueOf(6));
			newFuncVO = getFuncregService().updateFunctionRegVO(newFuncVO);
		}
		String newNodecode = newFuncVO.getFuncode();

		String menuItemCode = nodeVo.getMenuCode();
		insertMenuItemReg(newNodecode, menuItemCode, funname);

		BaseDAO baseDAO = new BaseDAO();

		// Three cases: make-bill only writes nodecode, neither flag writes classname, and both
		// writes both fields. The bill type is then updated whichever case applied.
		if (nodeVo.isMakeBill() && !nodeVo.isBoth()) {
			newBilltypeVO.setNodecode(newNodecode);
		} else if (!nodeVo.isMakeBill() && !nodeVo.isBoth()) {
			newBilltypeVO.setClassname(newNodecode);
		} else if (nodeVo.isBoth()) {
			newBilltypeVO.setNodecode(newNodecode);
			newBilltypeVO.setClassname(newNodecode);
		}
		baseDAO.updateVO(newBilltypeVO);

		// Both parameters are children of the new function's primary key, carrying the type code
		// and the type id respectively.
		ParamRegVO paramVO = new ParamRegVO();
		paramVO.setParamname("transtype");
		paramVO.setParamvalue(newBilltypeVO.getPk_billtypecode());
		paramVO.setParentid(newFuncVO.getPrimaryKey());

		ParamRegVO paramVO1 = new ParamRegVO();
		paramVO1.setParamname("pk_transtype");
		paramVO1.setParamvalue(newBilltypeVO.getPk_billtypeid());
		paramVO1.setParentid(newFuncVO.getPrimaryKey());

		baseDAO.insertVOArray(new ParamRegVO[] { paramVO, paramVO1 });

		WFActivityFuncodeVO actFuncVO = new WFActivityFuncodeVO();
		actFuncVO.setBilltype(newBilltypeVO.getPk_billtypecode());
		actFuncVO.setPk_billtypeid(newBilltypeVO.getPk_billtypeid());
		actFuncVO.setFuncode(newFuncVO.getFuncode());
		// Each case inserts link rows for the new node. With both flags set, the make-bill row
		// goes in first, then a second row with ismakebill false.
		if (nodeVo.isMakeBill() && !nodeVo.isBoth()) {
			actFuncVO.setIsmakebill(UFBoolean.TRUE);
			insertBilltypeRefFunc(actFuncVO);
		} else if (!nodeVo.isMakeBill() && !nodeVo.isBoth()) {
			actFuncVO.setIsmakebill(UFBoolean.FALSE);
			insertBilltypeRefFunc(actFuncVO);
		} else if (nodeVo.isBoth()) {
			actFuncVO.setIsmakebill(UFBoolean.TRUE);
			insertBilltypeRefFunc(actFuncVO);
			WFActivityFuncodeVO actFuncVO2 = new WFActivityFuncodeVO();
			actFuncVO2.setBilltype(newBilltypeVO.getPk_billtypecode());
			actFuncVO2.setPk_billtypeid(newBilltypeVO.getPk_billtypeid());
			actFuncVO2.setFuncode(newFuncVO.getFuncode());
			actFuncVO2.setIsmakebill(UFBoolean.FALSE);
			insertBilltypeRefFunc(actFuncVO2);
		}
		return newNodecode;
	}

	private static String cPublishFuncNode(BilltypeVO parentBilltypeVO,
			BilltypeVO newBilltypeVO, String parentNodecode, String menuItemCode,
			boolean isExecFunc) throws BusinessException {
		FuncRegisterVO funcvo = getFuncregisteQryService()
				.queryFunctionByCode(parentNodecode);
		if (funcvo == null) {
			throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("busitype",
							PFFunctionCopyUtils.class.getSimpleName()
									+ "-000000",
							null,
							new String[] { parentNodecode }));
		}
		// This variant names the new node after the bill type's name in the current language
		// instead of a menu name.
		String funname = newBilltypeVO.getBilltypenameOfCurrLang();
		if (StringUtil.isEmptyWithTrim(funname)) {
			throw new BusinessException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow63", "0pfworkflow630002"));
		}
		FuncRegisterVO newFuncVO = getFuncregService()
				.copyFunctionAddGroup(funcvo.getFuncode(), funname,
						InvocationInfoProxy.getInstance().getGroupId());
		if (newFuncVO == null) {
			throw new BusinessException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfworkflow63", "0pfworkflow630003")
					+ funcvo.getFuncode());
		}
		// Same rule as the other variant: only a web node whose source property is not 6 is
		// updated to 6.
		if (!isExecFunc && funcvo.getFun_property().intValue() != 6) {
			newFuncVO.setFun_property(Integer.valueOf(6));
			newFuncVO = getFuncregService().updateFunctionRegVO(newFuncVO);
		}
		String newNodecode = newFuncVO.getFuncode();

		insertMenuItemReg(newNodecode, menuItemCode, funname);

		BaseDAO baseDAO = new BaseDAO();
		// For a web node, the new code is written only if the type has no web node code yet, so an
		// existing one is kept. For an exec node, nodecode is overwritten when it is blank or
		// still equal to the parent's nodecode, meaning it was inherited.
		if (!isExecFunc) {
			if (StringUtil.isEmptyWithTrim(newBilltypeVO.getWebNodecode())) {
				newBilltypeVO.setWebNodecode(newNodecode);
				newBilltypeVO.setClassname(newNodecode);
				baseDAO.updateVO(newBilltypeVO);
			}
		} else if ((StringUtil.isEmptyWithTrim(newBilltypeVO.getNodecode()))
				|| (newBilltypeVO.getNodecode().equals(parentBilltypeVO
						.getNodecode()))) {
			newBilltypeVO.setNodecode(newNodecode);
			newBilltypeVO.setClassname(newNodecode);
			baseDAO.updateVO(newBilltypeVO);
		}

		ParamRegVO paramVO = new ParamRegVO();
		paramVO.setParamname("transtype");
		paramVO.setParamvalue(newBilltypeVO.getPk_billtypecode());
		paramVO.setParentid(newFuncVO.getPrimaryKey());

		ParamRegVO paramVO1 = new ParamRegVO();
		paramVO1.setParamname("pk_transtype");
		paramVO1.setParamvalue(newBilltypeVO.getPk_billtypeid());
		paramVO1.setParentid(newFuncVO.getPrimaryKey());

		baseDAO.insertVOArray(new ParamRegVO[] { paramVO, paramVO1 });

		// This variant records a function-code mapping row rather than the link rows used by the
		// transaction-type variant.
		insertFunccodetocode(newBilltypeVO.getPk_billtypecode(), newNodecode,
				isExecFunc);
		return newNodecode;
	}

	/**
	 * Attaches the new node to whichever menu the registry reports as enabled; a failure of that
	 * lookup is logged and rethrown as PFBusinessException with the same message.
	 */
	private static void insertMenuItemReg(String newNodecode,
			String menuItemCode, String funname) throws BusinessException {
		MenuItemVO menuItemVO = new MenuItemVO();
		menuItemVO.setFuncode(newNodecode);
		menuItemVO.setMenuitemcode(menuItemCode);
		menuItemVO.setMenuitemname(funname);
		menuItemVO.setMenudes("transtype");
		menuItemVO.setIsmenutype(UFBoolean.FALSE);
		try {
			MenuRegisterVO menuRegVO = getFuncregisteQryService().getEnabledMenuVO(true);

			menuItemVO.setPk_menu(menuRegVO.getPk_menu());
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
			throw new PFBusinessException(e.getMessage());
		}
		getFuncregService().insertMenuItem(menuItemVO);
	}

	/**
	 * When the new row is a make-bill row, every existing 'Y' row for the same bill type is first
	 * set to 'N', so the inserted row is the only make-bill link. Clearing after the insert would
	 * demote the new row too.
	 */
	private static void insertBilltypeRefFunc(WFActivityFuncodeVO actFuncVO)
			throws BusinessException {
		BaseDAO dao = new BaseDAO();
		if (UFBoolean.TRUE.equals(actFuncVO.getIsmakebill())) {
			String updateSql = "update bd_billtype_func set ismakebill='N' where billtype='"
					+ SQLTransferMeaningUtil.tmsql(actFuncVO.getBilltype()) + "' and ismakebill='Y'";
			dao.executeUpdate(updateSql);
		}
        dao.insertVO(actFuncVO);
	}

	/**
	 * Looks up existing mapping rows for the bill type, restricted to nodetype 6 for a web node.
	 * With no match, the new node becomes its own main node; otherwise it inherits mainnodecode
	 * from the first row returned.
	 */
	private static void insertFunccodetocode(String billtypecode,
			String newNodecode, boolean isExecFunc) throws BusinessException {
		StringBuilder whereSql = new StringBuilder("billtype='")
				.append(SQLTransferMeaningUtil.tmsql(billtypecode)).append("'");
		if (!isExecFunc)
			whereSql.append(" and nodetype=").append(6);
		BaseDAO baseDAO = new BaseDAO();
		Collection<FunccodetocodeVO> col = baseDAO.retrieveByClause(
				FunccodetocodeVO.class, whereSql.toString());

		FunccodetocodeVO tmpVO = new FunccodetocodeVO();
		tmpVO.setBilltype(billtypecode);
		tmpVO.setNodecode(newNodecode);
		if (!isExecFunc)
			tmpVO.setNodetype(Integer.valueOf(6));
		if ((col == null) || (col.size() == 0)) {
			tmpVO.setMainnodecode(newNodecode);
		} else {
			FunccodetocodeVO retVO = col.iterator().next();
			tmpVO.setMainnodecode(retVO.getMainnodecode());
		}
		baseDAO.insertVO(tmpVO);
	}

	/**
	 * The service is looked up on every call rather than cached.
	 */
	private static IFuncRegisterQueryService getFuncregisteQryService() {
		return (IFuncRegisterQueryService) NCLocator.getInstance().lookup(
				IFuncRegisterQueryService.class.getName());
	}

	private static IFuncRegisterService getFuncregService() {
		return (IFuncRegisterService) NCLocator.getInstance().lookup(
				IFuncRegisterService.class.getName());
	}

	/**
	 * An empty or null batch returns null rather than an empty list. Only published types have
	 * their registry functions looked up and deleted, and those VOs are queried before deletion so
	 * they can be returned. The link and query-scheme deletes afterwards cover every type's
	 * nodecode, published or not.
	 */
	public static ArrayList<FuncRegisterVO> deleteFuncregVO(BilltypeVO[] billtypevos)
			throws BusinessException {
		if ((billtypevos == null) || (billtypevos.length == 0))
			return null;
		BaseDAO dao = new BaseDAO();
		ArrayList<FuncRegisterVO> delFuncVOs = new ArrayList<FuncRegisterVO>();
		for (BilltypeVO btvo : billtypevos)
			if (btvo.getIsPublished().booleanValue()) {
				String[] funCodes = getAllInFuncode(btvo.getNodecode());
				if ((funCodes != null) && (funCodes.length != 0)) {
					delFuncVOs.addAll(Arrays.asList(getFuncregisteQryService()
							.queryFunctionsByCodes(funCodes)));

					for (String funcode : funCodes)
						getFuncregService().deleteFunction(funcode);
				}
			}
		dao.deleteByClause(WFActivityFuncodeVO.class,
				buildBatchDelSql(billtypevos, "funcode"));
		dao.deleteByClause(QuerySchemeVO.class,
				buildBatchDelSql(billtypevos, "funcode"));

		return delFuncVOs;
	}

	/**
	 * Produces an escaped IN clause; for nodecodes A and B this yields funcode in('A','B'). The
	 * last element is appended outside the loop so no trailing comma is left. Returns null for an
	 * empty array.
	 */
	private static String buildBatchDelSql(BilltypeVO[] vos, String fieldName) {
		if ((vos == null) || (vos.length == 0)) {
			return null;
		}
		StringBuilder sql = new StringBuilder();
		sql.append(fieldName + " in(");
		for (int i = 0; i < vos.length - 1; i++) {
			sql.append("'"
					+ SQLTransferMeaningUtil.tmsql(vos[i].getNodecode()) + "'");
			sql.append(",");
		}
		sql.append("'" + SQLTransferMeaningUtil.tmsql(vos[(vos.length - 1)].getNodecode()) + "'");
		sql.append(")");
		return sql.toString();
	}

	/**
	 * Returns the funcode of every link row matching the given code, or null when there are none.
	 */
	private static String[] getAllInFuncode(String funcode)
			throws BusinessException {
		BaseDAO dao = new BaseDAO();
		Collection col = dao.retrieveByClause(WFActivityFuncodeVO.class,
				"funcode = '" + SQLTransferMeaningUtil.tmsql(funcode) + "'");
		if ((col == null) || (col.size() == 0))
			return null;
		String[] funCodes = new String[col.size()];
		int i = 0;
		for (Iterator<WFActivityFuncodeVO> iterator = col.iterator(); iterator.hasNext();) {
			WFActivityFuncodeVO retVO = iterator.next();
			funCodes[(i++)] = retVO.getFuncode();
		}
		return funCodes;
	}

	/**
	 * Looks up the plugin by the source type's code. With no registered class, only a warning is
	 * logged. The class is instantiated through its no-arg constructor on each call, and a class
	 * of the wrong type is only warned about. Any exception, including one thrown inside the
	 * plugin, is logged and rethrown as PFBusinessException carrying only its message.
	 */
	public static void executePluginWhenInsert(BilltypeVO srcBilltypeVO,
			BilltypeVO newBilltypeVO) throws BusinessException {
		String clzName = getFunctionPluginClass(srcBilltypeVO
				.getPk_billtypecode());
		if (clzName == null)
			Logger.warn("[Platform]执行功能复制([billtypecode]="
					+ srcBilltypeVO.getPk_billtypecode() + "),但是没有实现对应插件类");
		else
			try {
				Object objImpl = Class.forName(clzName).newInstance();
				if ((objImpl instanceof IPFFunctionCopyPlugin)) {
					Logger.warn("[Platform]执行功能复制([billtypecode]="
							+ srcBilltypeVO.getPk_billtypecode() + "),插件类为:"
							+ clzName);
					((IPFFunctionCopyPlugin) objImpl).excuteCopyBill(
							srcBilltypeVO, newBilltypeVO);
				} else {
					Logger.warn("[Platform]执行功能复制([billtypecode]="
							+ srcBilltypeVO.getPk_billtypecode()
							+ "),插件类非接口IPFFunctionCopyPlugin类型");
				}
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
				throw new PFBusinessException(e.getMessage());
			}
	}

	public static void executePluginWhenDelete(BilltypeVO btvo,
			String parentBilltypecode) throws BusinessException {
		// Unlike the insert case, the plugin is found by the deleted type's own code, not by its
		// parent's.
		String clzName = getFunctionPluginClass(btvo.getPk_billtypecode());
		if (clzName == null) {
			Logger.warn("[Platform]执行功能复制,但是没有实现对应插件类");
			return;
		}
		try {
			Object objImpl = Class.forName(clzName).newInstance();
			if ((objImpl instanceof IPFFunctionCopyPlugin))
				((IPFFunctionCopyPlugin) objImpl).excuteDeleteBill(btvo,
						parentBilltypecode);
			else
				Logger.warn("[Platform]执行功能复制,插件类非接口IPFFunctionCopyPlugin类型");
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
			throw new PFBusinessException(e.getMessage());
		}
	}

	/**
	 * Returns the class name of the first FUNCTION_COPY extension row for the type, or null if
	 * none is registered.
	 */
	private static String getFunctionPluginClass(String srctypecode)
			throws DAOException {
		String condition = " pk_billtype = '" + SQLTransferMeaningUtil.tmsql(srctypecode) + "' and classtype="
				+ ExtendedClassEnum.FUNCTION_COPY.getIntValue();
		BaseDAO dao = new BaseDAO();
		Collection<Billtype2VO> type2vos = dao.retrieveByClause(
				Billtype2VO.class, condition);
		if ((type2vos != null) && (type2vos.size() > 0)) {
			return type2vos.iterator().next().getClassname();
		}
		return null;
	}
}
