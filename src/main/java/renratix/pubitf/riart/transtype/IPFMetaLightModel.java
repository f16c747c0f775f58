/*
 * Declares a broad contract for maintaining bill type metadata. It covers bill types, business
 * types, bill actions and their classes, action groups and configurations, and message drives and
 * action constraints. It also covers bill sources, exchange definitions, interface definitions,
 * and function nodes and their publication to transaction types. It extends
 * IPFMetaLightModelSuper, so an implementation also supplies updateBillTypeVO. Every method
 * declares BusinessException. Several come in pairs, where a deprecated form sits beside a newer
 * one or an overload takes richer arguments.
 */
package renratix.pubitf.riart.transtype;

import java.util.ArrayList;
import java.util.Map;

import nc.vo.pf.change.BillItfDefVO;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.ValueObject;
import nc.vo.pub.actiongroup.ActionGroupVO;
import nc.vo.pub.actiongroup.BillactionconfigVO;
import nc.vo.pub.actiongroup.BillactiongroupVO;
import nc.vo.pub.actiongroup.ReturnParamVO;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.compiler.BusiclassVO;
import nc.vo.pub.pf.PfUtilActionConstrictVO;
import nc.vo.pub.pfflow.BillactionVO;
import nc.vo.pub.pfflow01.BillFlowParnterVO;
import nc.vo.pub.pfflow01.BillbusinessVO;
import nc.vo.pub.pfflow03.BillsourceVO;
import nc.vo.pub.pfflow04.MessagedriveVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;
import nc.vo.pub.transtype.TranstypePublishNodeVO;
import nc.vo.sm.funcreg.FuncRegisterVO;
import nc.vo.sm.funcreg.MenuItem;

import fendetor.riart.vo.pub.transtype.TranstypePublishAppVO;

public abstract interface IPFMetaLightModel extends IPFMetaLightModelSuper {
	public abstract String getFixCodeByUser(String paramString)
			throws BusinessException;

	public abstract MenuItem[] queryAllEnableMenuItem()
			throws BusinessException;

	/**
	 * Returns a BilltypeVO, unlike the inherited updateBillTypeVO, whose name differs only in
	 * letter case and which returns nothing; callers must pick the one whose result they need.
	 */
	public abstract BilltypeVO updateBilltypeVO(BilltypeVO paramBilltypeVO,
			Map<String, Object> paramMap) throws BusinessException;

	/**
	 * Like several calls here, takes an extra Map of named values whose accepted keys this
	 * signature does not fix.
	 */
	public abstract void deleteBilltypeVO(BilltypeVO paramBilltypeVO,
			Map<String, Object> paramMap) throws BusinessException;

	public abstract void updateBusitypeVO(BusitypeVO paramBusitypeVO)
			throws BusinessException;

	/**
	 * Same argument as updateBusitypeVO, but returns a String instead of nothing.
	 */
	public abstract String updateBusitypeVORTS(BusitypeVO paramBusitypeVO)
			throws BusinessException;

	/**
	 * The three deprecated BillbusinessVO calls are still part of the contract, so every
	 * implementation must still provide them; the update form takes two BillbusinessVO arguments.
	 */
	@Deprecated
	public abstract String insertBillBusiness(
			BillbusinessVO paramBillbusinessVO) throws BusinessException;

	@Deprecated
	public abstract void deleteBillBusiness(BillbusinessVO paramBillbusinessVO)
			throws BusinessException;

	@Deprecated
	public abstract String updateBillBusiness(
			BillbusinessVO paramBillbusinessVO1,
			BillbusinessVO paramBillbusinessVO2) throws BusinessException;

	public abstract FunctionVO[] queryDefFunction() throws BusinessException;

	public abstract String saveFunctionVO(FunctionVO paramFunctionVO)
			throws BusinessException;

	public abstract boolean isDeleteFunction(String paramString)
			throws BusinessException;

	public abstract void deleteFunction(String paramString)
			throws BusinessException;

	public abstract void deleteBusitypeByVO(BusitypeVO paramBusitypeVO,
			Map<String, Object> paramMap) throws BusinessException;

	public abstract BusitypeVO findBusitypeByPK(String paramString)
			throws BusinessException;

	/**
	 * queryAllBusitypes, queryAllBusitypesWithSealed, querySaleAndBuyBusitypes and
	 * queryArapBusitypes share one string argument and each return a BusitypeVO array.
	 */
	public abstract BusitypeVO[] queryAllBusitypes(String paramString)
			throws BusinessException;

	public abstract BusitypeVO[] queryAllBusitypesWithSealed(String paramString)
			throws BusinessException;

	public abstract BusitypeVO[] querySaleAndBuyBusitypes(String paramString)
			throws BusinessException;

	public abstract BusitypeVO[] queryArapBusitypes(String paramString)
			throws BusinessException;

	public abstract String insertBusitype(BusitypeVO paramBusitypeVO)
			throws BusinessException;

	/**
	 * Returns a String array where insertBusitype returns a single String, the same pairing as
	 * updateBusitypeVO and updateBusitypeVORTS.
	 */
	public abstract String[] insertBusitypeRTS(BusitypeVO paramBusitypeVO)
			throws BusinessException;

	/**
	 * The new-version insert takes two strings and a Map and returns a String, while
	 * updateBusitypeAsNewVersion takes the same two strings without a Map and returns nothing.
	 */
	public abstract String insertBusitypeAsNewVersion(
			BusitypeVO paramBusitypeVO, String paramString1,
			String paramString2, Map<String, Object> paramMap)
			throws BusinessException;

	public abstract void updateBusitypeAsNewVersion(BusitypeVO paramBusitypeVO,
			String paramString1, String paramString2) throws BusinessException;

	public abstract BillactionVO[] queryBillActionsByBilltype(String paramString)
			throws BusinessException;

	/**
	 * Counterpart of queryBillActionsByBilltype with the same shape: a single string in, a
	 * BillactionVO array out.
	 */
	public abstract BillactionVO[] queryBillActionsByBilltypeid(
			String paramString) throws BusinessException;

	/**
	 * Saves a batch of actions and returns a String array; updateBillAction below pairs one action
	 * with its BusiclassVO.
	 */
	public abstract String[] saveBillAction(BillactionVO[] paramArrayOfBillactionVO)
			throws BusinessException;

	public abstract void updateBillAction(BillactionVO paramBillactionVO,
			BusiclassVO paramBusiclassVO) throws BusinessException;

	public abstract String[] saveBusiClass(BusiclassVO[] paramArrayOfBusiclassVO)
			throws BusinessException;

	public abstract void updateBillClass(BusiclassVO paramBusiclassVO)
			throws BusinessException;

	public abstract void deleteBillAction(BillactionVO paramBillactionVO)
			throws BusinessException;

	/**
	 * Takes a BillsourceVO array together with one extra string, and returns a String array.
	 */
	public abstract String[] insertBillsources(
			BillsourceVO[] paramArrayOfBillsourceVO, String paramString)
			throws BusinessException;

	public abstract MessagedriveVO[] queryAllMsgdrvVOs(String paramString1,
			String paramString2, String paramString3) throws BusinessException;

	public abstract ActionconstrictVO[] queryAllActionconstrictVOs(
			String paramString1, String paramString2, String paramString3)
			throws BusinessException;

	/**
	 * Returns constraints grouped in a Map from String to ArrayList, unlike
	 * queryAllActionconstrictVOs above, which returns a flat array for three strings.
	 */
	public abstract Map<String, ArrayList<ActionconstrictVO>> queryAllActionconstrictVOsOfBill(
			String paramString1, String paramString2, boolean paramBoolean)
			throws BusinessException;

	/**
	 * Takes five string arguments whose meaning the implementation defines, and returns
	 * PfUtilActionConstrictVO records.
	 */
	public abstract PfUtilActionConstrictVO[] queryActionConstricts(
			String paramString1, String paramString2, String paramString3,
			String paramString4, String paramString5) throws BusinessException;

	public abstract String queryModuleOfBilltype(String paramString)
			throws BusinessException;

	/**
	 * Overload of the one-argument form; both return a module string.
	 */
	public abstract String queryModuleOfBilltype(String paramString1,
			String paramString2) throws BusinessException;

	@Deprecated
	public abstract String queryModuleOfFuncode(String paramString)
			throws BusinessException;

	/**
	 * Declared with a raw ArrayList, so callers receive unchecked elements and must cast them.
	 */
	public abstract ArrayList getBilltypesByFuncode(String paramString)
			throws BusinessException;

	/**
	 * Four publication entry points share a source and a destination BilltypeVO and return a
	 * BilltypeVO. This one takes a function code, a grid flag and a page map. The next takes a
	 * TranstypePublishNodeVO, publishAppNode a TranstypePublishAppVO with a page map.
	 * publishSpecifiedFuncNode adds a node code and a reverse-filter flag.
	 */
	public abstract BilltypeVO publishFuncNode(BilltypeVO srcBilltypeVO,
			BilltypeVO destBilltypeVO, String funcode, boolean notGrid,
			Map<String, Object> tblPageMap) throws BusinessException;

	public abstract BilltypeVO publishFuncNode(BilltypeVO srcBilltypeVO,
			BilltypeVO destBilltypeVO, TranstypePublishNodeVO publishVO)
			throws BusinessException;

	public abstract BilltypeVO publishAppNode(BilltypeVO srcBilltypeVO,
			BilltypeVO destBilltypeVO, TranstypePublishAppVO publishAppVO,
			Map<String, Object> mapPage) throws BusinessException;

	public abstract BilltypeVO publishSpecifiedFuncNode(
			BilltypeVO srcBilltypeVO, BilltypeVO destBilltypeVO,
			String funcode, String nodecode, boolean isFilterReverse,
			Map<String, Object> paramMap) throws BusinessException;

	/**
	 * Shares its parameter shape with updateBilltypeVO and deleteBilltypeVO, and like the update
	 * returns a BilltypeVO.
	 */
	public abstract BilltypeVO saveBilltypeVO(BilltypeVO billtypeVO,
			Map<String, Object> paramMap) throws BusinessException;

	public abstract void deleteActiongroup(ActionGroupVO actionGroupVO,
			Map<String, Object> paramMap) throws BusinessException;

	/**
	 * insertActiongroup and updateActiongroup both return a ReturnParamVO; the update receives
	 * both the old and the new group.
	 */
	public abstract ReturnParamVO insertActiongroup(ActionGroupVO actionGroupVO)
			throws BusinessException;

	public abstract BillactionconfigVO[] queryActionConfig(
			BillactionconfigVO paramBillactionconfigVO) throws BusinessException;

	public abstract ReturnParamVO updateActiongroup(ActionGroupVO oldGroupVO,
			ActionGroupVO newGroupVO) throws BusinessException;

	public abstract BillactiongroupVO[] queryAllActiongroups()
			throws BusinessException;

	/**
	 * Argument order is source first and target second; swapping them reverses the copy.
	 */
	public abstract void copyNodecodeForBilltype(String sourceBilltype,
			String targetBilltype) throws BusinessException;

	public abstract BilltypeVO[] queryFilteredBilltypes()
			throws BusinessException;

	/**
	 * Accepts a raw where-clause string; queryBillTypeByWhereForRateofFlow has the same shape.
	 */
	public abstract BilltypeVO[] queryBillTypeByWhere(String whereSQL)
			throws BusinessException;

	public abstract BilltypeVO[] queryBillTypeByWhereForRateofFlow(
			String whereSQL) throws BusinessException;

	public abstract void deleteExchangeVO(ExchangeVO exchange)
			throws BusinessException;

	public abstract String saveExchangeVO(ExchangeVO exchange)
			throws BusinessException;

	/**
	 * Returns an ExchangeVO instead of the String that saveExchangeVO returns; the ForNcc variant
	 * also takes an organization key.
	 */
	public abstract ExchangeVO saveExchangeVOWithQuery(ExchangeVO exchange)
			throws BusinessException;

	public abstract ExchangeVO saveExchangeVOWithQueryForNcc(
			ExchangeVO exchange, String pk_org) throws BusinessException;

	/**
	 * Works on a batch of bill types plus one string, and returns an ArrayList of FuncRegisterVO.
	 */
	public abstract ArrayList<FuncRegisterVO> deleteBills(
			BilltypeVO[] paramArrayOfBilltypeVO, String paramString)
			throws BusinessException;

	/**
	 * Message drives and bill sources are written together with their constraint arrays in one
	 * call; this insert returns a String, while the message drive update returns nothing.
	 */
	public abstract String insertMsgDriveVOWithConstrict(
			MessagedriveVO msgDrvVO, ValueObject[] cnstrVOs)
			throws BusinessException;

	public abstract void insertBillsrcWithConstrict(BillsourceVO billsource,
			ActionconstrictVO[] cnstrVOs) throws BusinessException;

	public abstract void deleteBillsrcWithConstrict(BillsourceVO[] billSrcVOs)
			throws BusinessException;

	public abstract void updateMsgDriveVOWithConstrict(MessagedriveVO msgDrvVO,
			ValueObject[] cnstrVOs) throws BusinessException;

	/**
	 * Deprecated; insertBillFlowPartnerVO2 takes the same partner array plus a BillbusinessVO.
	 */
	@Deprecated
	public abstract void insertBillFlowPartnerVO(
			BillFlowParnterVO[] billFlowParnterVO) throws BusinessException;

	public abstract void insertBillFlowPartnerVO2(
			BillFlowParnterVO[] billFlowParnterVO,
			BillbusinessVO billbusinessVO) throws BusinessException;

	/**
	 * Along with getBilltypeByBeanid, a reverse lookup that returns a bill type string: this one
	 * from a node code, the other from a metadata class id.
	 */
	public abstract String getBilltypeByNodecode(String nodecode)
			throws BusinessException;

	public abstract BillactionVO[] queryAllBillActions()
			throws BusinessException;

	public abstract String getBilltypeByBeanid(String mdClassId)
			throws BusinessException;

	public abstract BusitypeVO[] queryBusitypeVOByClause(String clause)
			throws BusinessException;

	/**
	 * The save returns a BillItfDefVO, while deleteBillItfDefVO returns nothing.
	 */
	public abstract BillItfDefVO saveBillItfDefVO(BillItfDefVO billItfDefVO)
			throws BusinessException;

	public abstract void deleteBillItfDefVO(BillItfDefVO billItfDefVO)
			throws BusinessException;
}
