/*
 * Declares maintenance of flow metadata: bill types, business types, bill actions and their
 * classes, action groups, bill sources, message drives, action constraints, ExchangeVO mappings
 * and bill interface definitions. It extends IPFMetaModelSupper, so implementations also supply
 * that interface's void updateBillTypeVO beside the BilltypeVO-returning updateBilltypeVO here.
 * Every method declares BusinessException, and queryBusitypeVOByClause adds DbException. Several
 * operations come in pairs whose forms differ only in return type or one extra argument, so the
 * chosen overload decides what the caller gets back.
 */
package nc.itf.uap.pf;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nc.jdbc.framework.exception.DbException;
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

/**
 * Inherits updateBillTypeVO, whose name differs from updateBilltypeVO below only in letter case;
 * the two also differ in return type.
 */
public abstract interface IPFMetaModel
  extends IPFMetaModelSupper
{
  public abstract String getFixCodeByUser(String paramString)
    throws BusinessException;

  public abstract MenuItem[] queryAllEnableMenuItem()
    throws BusinessException;

  /**
   * Returns a BilltypeVO, unlike the void updateBillTypeVO inherited from IPFMetaModelSupper.
   */
  public abstract BilltypeVO updateBilltypeVO(BilltypeVO paramBilltypeVO)
    throws BusinessException;

  public abstract void deleteBilltypeVO(BilltypeVO paramBilltypeVO)
    throws BusinessException;

  /**
   * updateBusitypeVO returns nothing, while its RTS form returns a string for the same BusitypeVO
   * input.
   */
  public abstract void updateBusitypeVO(BusitypeVO paramBusitypeVO)
    throws BusinessException;

  public abstract String updateBusitypeVORTS(BusitypeVO paramBusitypeVO)
    throws BusinessException;

  @Deprecated
  public abstract String insertBillBusiness(BillbusinessVO paramBillbusinessVO)
    throws BusinessException;

  @Deprecated
  public abstract void deleteBillBusiness(BillbusinessVO paramBillbusinessVO)
    throws BusinessException;

  @Deprecated
  public abstract String updateBillBusiness(BillbusinessVO paramBillbusinessVO1, BillbusinessVO paramBillbusinessVO2)
    throws BusinessException;

  public abstract FunctionVO[] queryDefFunction()
    throws BusinessException;

  public abstract String saveFunctionVO(FunctionVO functionVO)
    throws BusinessException;

  /**
   * Check and delete take the same single string, so isDeleteFunction can run before
   * deleteFunction to test the same key.
   */
  public abstract boolean isDeleteFunction(String paramString)
    throws BusinessException;

  public abstract void deleteFunction(String paramString)
    throws BusinessException;

  public abstract void deleteBusitypeByVO(BusitypeVO paramBusitypeVO)
    throws BusinessException;

  public abstract BusitypeVO findBusitypeByPK(String paramString)
    throws BusinessException;

  /**
   * Both take one string; the WithSealed form is the separate call for a result that also covers
   * sealed types.
   */
  public abstract BusitypeVO[] queryAllBusitypes(String paramString)
    throws BusinessException;

  public abstract BusitypeVO[] queryAllBusitypesWithSealed(String paramString)
    throws BusinessException;

  public abstract BusitypeVO[] querySaleAndBuyBusitypes(String paramString)
    throws BusinessException;

  public abstract BusitypeVO[] queryArapBusitypes(String paramString)
    throws BusinessException;

  /**
   * insertBusitype returns one string, while insertBusitypeRTS returns a string array for the same
   * input.
   */
  public abstract String insertBusitype(BusitypeVO paramBusitypeVO)
    throws BusinessException;

  public abstract String[] insertBusitypeRTS(BusitypeVO paramBusitypeVO)
    throws BusinessException;

  /**
   * Insert and update as new version share parameters: a BusitypeVO followed by two strings.
   */
  public abstract String insertBusitypeAsNewVersion(BusitypeVO paramBusitypeVO, String paramString1, String paramString2)
    throws BusinessException;

  public abstract void updateBusitypeAsNewVersion(BusitypeVO paramBusitypeVO, String paramString1, String paramString2)
    throws BusinessException;

  /**
   * Two lookups by one string each; they differ only in the name suffix, so the chosen method
   * decides how the string is read.
   */
  public abstract BillactionVO[] queryBillActionsByBilltype(String paramString)
    throws BusinessException;

  public abstract BillactionVO[] queryBillActionsByBilltypeid(String paramString)
    throws BusinessException;

  public abstract String queryModuleOfBilltype(String paramString1, String paramString2)
    throws BusinessException;

  /**
   * Actions and classes are saved as arrays returning string arrays, while updateBillAction takes
   * one action paired with one BusiclassVO.
   */
  public abstract String[] saveBillAction(BillactionVO[] paramArrayOfBillactionVO)
    throws BusinessException;

  public abstract void updateBillAction(BillactionVO paramBillactionVO, BusiclassVO paramBusiclassVO)
    throws BusinessException;

  public abstract String[] saveBusiClass(BusiclassVO[] paramArrayOfBusiclassVO)
    throws BusinessException;

  public abstract void updateBillClass(BusiclassVO paramBusiclassVO)
    throws BusinessException;

  public abstract void deleteBillAction(BillactionVO paramBillactionVO)
    throws BusinessException;

  public abstract String[] insertBillsources(BillsourceVO[] paramArrayOfBillsourceVO, String paramString)
    throws BusinessException;

  public abstract MessagedriveVO[] queryAllMsgdrvVOs(String paramString1, String paramString2, String paramString3)
    throws BusinessException;

  public abstract ActionconstrictVO[] queryAllActionconstrictVOs(String paramString1, String paramString2, String paramString3)
    throws BusinessException;

  /**
   * Returns a Map whose values are ArrayLists of ActionconstrictVO, unlike the array returned by
   * queryAllActionconstrictVOs above; the boolean is its only non-string argument.
   */
  public abstract Map<String, ArrayList<ActionconstrictVO>> queryAllActionconstrictVOsOfBill(String paramString1, String paramString2, boolean paramBoolean)
    throws BusinessException;

  /**
   * Same five-string shape as IPFBusiAction.queryActionConstrict, but returns an array instead of
   * an ArrayList.
   */
  public abstract PfUtilActionConstrictVO[] queryActionConstricts(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws BusinessException;

  /**
   * Overloads queryModuleOfBilltype with one string; the map form takes a Set, so duplicate inputs
   * collapse before the call.
   */
  public abstract String queryModuleOfBilltype(String paramString)
    throws BusinessException;

  public abstract Map<String, String> queryModuleOfBilltypeToMap(Set<String> paramSet)
    throws BusinessException;

  @Deprecated
  public abstract String queryModuleOfFuncode(String paramString)
    throws BusinessException;

  public abstract ArrayList getBilltypesByFuncode(String paramString)
    throws BusinessException;

  /**
   * Three publish forms: two BilltypeVOs followed by a string and boolean, by a
   * TranstypePublishNodeVO, or by two strings and a boolean.
   */
  public abstract BilltypeVO publishFuncNode(BilltypeVO paramBilltypeVO1, BilltypeVO paramBilltypeVO2, String paramString, boolean paramBoolean)
    throws BusinessException;

  public abstract BilltypeVO publishFuncNode(BilltypeVO paramBilltypeVO1, BilltypeVO paramBilltypeVO2, TranstypePublishNodeVO paramTranstypePublishNodeVO)
    throws BusinessException;

  public abstract BilltypeVO publishSpecifiedFuncNode(BilltypeVO paramBilltypeVO1, BilltypeVO paramBilltypeVO2, String paramString1, String paramString2, boolean paramBoolean)
    throws BusinessException;

  public abstract BilltypeVO saveBilltypeVO(BilltypeVO paramBilltypeVO)
    throws BusinessException;

  public abstract void deleteActiongroup(ActionGroupVO paramActionGroupVO)
    throws BusinessException;

  /**
   * Insert and update return ReturnParamVO; update takes two ActionGroupVOs, so their order
   * matters.
   */
  public abstract ReturnParamVO insertActiongroup(ActionGroupVO paramActionGroupVO)
    throws BusinessException;

  public abstract BillactionconfigVO[] queryActionConfig(BillactionconfigVO paramBillactionconfigVO)
    throws BusinessException;

  public abstract ReturnParamVO updateActiongroup(ActionGroupVO paramActionGroupVO1, ActionGroupVO paramActionGroupVO2)
    throws BusinessException;

  public abstract BillactiongroupVO[] queryAllActiongroups()
    throws BusinessException;

  public abstract void copyNodecodeForBilltype(String paramString1, String paramString2)
    throws BusinessException;

  public abstract BilltypeVO[] queryFilteredBilltypes()
    throws BusinessException;

  public abstract BilltypeVO[] queryBillTypeByWhere(String paramString)
    throws BusinessException;

  public abstract void deleteExchangeVO(ExchangeVO paramExchangeVO)
    throws BusinessException;

  /**
   * saveExchangeVO and savePfUpgradeExchangeVO return a string, while saveExchangeVOWithQuery
   * returns an ExchangeVO.
   */
  public abstract String saveExchangeVO(ExchangeVO paramExchangeVO)
    throws BusinessException;

  public abstract String savePfUpgradeExchangeVO(ExchangeVO paramExchangeVO)
    throws BusinessException;

  public abstract ExchangeVO saveExchangeVOWithQuery(ExchangeVO paramExchangeVO)
    throws BusinessException;

  /**
   * Deletes an array of BilltypeVOs with one string and returns a typed ArrayList of
   * FuncRegisterVO.
   */
  public abstract ArrayList<FuncRegisterVO> deleteBills(BilltypeVO[] paramArrayOfBilltypeVO, String paramString)
    throws BusinessException;

  /**
   * Message drives take a generic ValueObject array, whereas bill sources take a typed
   * ActionconstrictVO array.
   */
  public abstract String insertMsgDriveVOWithConstrict(MessagedriveVO paramMessagedriveVO, ValueObject[] paramArrayOfValueObject)
    throws BusinessException;

  public abstract void insertBillsrcWithConstrict(BillsourceVO bsvo, ActionconstrictVO[] constrictVOs)
    throws BusinessException;

  public abstract void deleteBillsrcWithConstrict(BillsourceVO[] paramArrayOfBillsourceVO)
    throws BusinessException;

  public abstract void updateMsgDriveVOWithConstrict(MessagedriveVO paramMessagedriveVO, ValueObject[] paramArrayOfValueObject)
    throws BusinessException;

  @Deprecated
  public abstract void insertBillFlowPartnerVO(BillFlowParnterVO[] paramArrayOfBillFlowParnterVO)
    throws BusinessException;

  public abstract void insertBillFlowPartnerVO2(BillFlowParnterVO[] paramArrayOfBillFlowParnterVO, BillbusinessVO paramBillbusinessVO)
    throws BusinessException;

  public abstract String getBilltypeByNodecode(String paramString)
    throws BusinessException;

  public abstract BillactionVO[] queryAllBillActions()
    throws BusinessException;

  public abstract String getBilltypeByBeanid(String paramString)
    throws BusinessException;

  /**
   * The only method here declaring DbException beside BusinessException, so callers must handle
   * both.
   */
  public abstract BusitypeVO[] queryBusitypeVOByClause(String paramString)
    throws BusinessException, DbException;

  public abstract BillItfDefVO saveBillItfDefVO(BillItfDefVO paramBillItfDefVO)
    throws BusinessException;

  public abstract void deleteBillItfDefVO(BillItfDefVO paramBillItfDefVO)
    throws BusinessException;

  /**
   * Takes fastjson JSONObject values, so their fields are untyped and checked only at runtime.
   */
  public abstract void setApproveMessage(List<JSONObject> paramList)
    throws BusinessException;
}
