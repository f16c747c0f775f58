/*
 * Declares configuration lookups for bill flows: action styles, business types, source and
 * destination links, bill data reads, system message parameters, ExchangeVO mapping saves and
 * drive checks. Every method declares BusinessException except executeFunction and
 * getMappingRelation, which declare no checked exception. Many methods take several strings in a
 * row, so argument order must follow each declaration exactly.
 */
package nc.itf.uap.pf;

import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import nc.bs.pub.pf.IPfPersonFilter2;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pf.change.SplitItemVO;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.msg.SysMessageParam;
import nc.vo.pub.pf.PfAddInfo;
import nc.vo.pub.pfflow.BillactionVO;
import nc.vo.pub.pfflow01.BillbusinessVO;

public abstract interface IPFConfig
{
  public abstract BillactionVO[] querybillActionStyle(String paramString1, String paramString2)
    throws BusinessException;

  public abstract BusitypeVO[] querybillBusinessType(String paramString1, String paramString2)
    throws BusinessException;

  /**
   * The trailing boolean is the only non-string argument; the three strings before it must keep
   * their declared order.
   */
  public abstract BillbusinessVO[] querybillSource(String paramString1, String paramString2, String paramString3, boolean paramBoolean)
    throws BusinessException;

  public abstract BillbusinessVO[] queryBillDest(String paramString1, String paramString2)
    throws BusinessException;

  /**
   * The IPfPersonFilter2 is a caller-supplied object handed to the implementation alongside the
   * bill and three strings.
   */
  public abstract String[] queryForwardMessageUser(String paramString1, String paramString2, String paramString3, AggregatedValueObject paramAggregatedValueObject, IPfPersonFilter2 paramIPfPersonFilter2)
    throws BusinessException;

  public abstract CircularlyAccessibleValueObject[] queryHeadAllData(String paramString1, String paramString2)
    throws BusinessException;

  public abstract CircularlyAccessibleValueObject[] queryBodyAllData(String paramString1, String paramString2, String paramString3)
    throws BusinessException;

  /**
   * Named parameters billType and billId select the bill, which comes back whole as one
   * AggregatedValueObject, unlike the head-only and body-only reads around it.
   */
  public abstract AggregatedValueObject queryBillDataVO(String billType, String billId)
    throws BusinessException;

  public abstract AggregatedValueObject queryOnlyHeadData(String paramString1, String paramString2)
    throws BusinessException;

  public abstract SysMessageParam getSysMsgParam()
    throws BusinessException;

  public abstract void saveSysMsgParam(SysMessageParam paramSysMessageParam)
    throws BusinessException;

  /**
   * Returns nothing; the string array sits between single strings, so the call fails to compile if
   * the array is misplaced.
   */
  public abstract void completeWorkitem(String paramString1, String[] paramArrayOfString, String paramString2, String paramString3, String paramString4)
    throws BusinessException;

  public abstract CircularlyAccessibleValueObject[] queryAllFlatVOs(String paramString1, String[] paramArrayOfString, String paramString2)
    throws BusinessException;

  public abstract BillbusinessVO[] findBillbusinessVOs(String paramString1, String paramString2)
    throws BusinessException;

  /**
   * Returns a HashSet, so ExchangeVOs equal by their equals and hashCode appear only once.
   */
  public abstract HashSet<ExchangeVO> findNeedExChangeVOs(BillbusinessVO paramBillbusinessVO)
    throws BusinessException;

  @Deprecated
  public abstract String findDestBusitype(String paramString1, String paramString2)
    throws BusinessException;

  public abstract List<BillactionVO> diffCopyActions(BilltypeVO paramBilltypeVO)
    throws BusinessException;

  public abstract PfAddInfo[] retAddInfo(String paramString1, String paramString2, String paramString3, String paramString4, boolean paramBoolean)
    throws BusinessException;

  public abstract String retBusitypeCanStart(String paramString1, String paramString2, String paramString3, String paramString4)
    throws BusinessException;

  public abstract String[] queryBusitypeNotConsiderTrans(String paramString1, String paramString2, String paramString3)
    throws BusinessException;

  /**
   * Overload pair: the second form adds one string after the ExchangeVO; both return a string.
   */
  public abstract String saveBillMapping(ExchangeVO paramExchangeVO)
    throws BusinessException;

  public abstract String saveBillMapping(ExchangeVO paramExchangeVO, String paramString)
    throws BusinessException;

  public abstract ExchangeVO loadExistExchangeVOWithDetail(ExchangeVO paramExchangeVO, boolean paramBoolean)
    throws BusinessException;

  /**
   * Takes a Vector of SplitItemVO and returns a List of strings.
   */
  public abstract List<String> insertSplitItemVOs(Vector<SplitItemVO> paramVector)
    throws BusinessException;

  public abstract String[] getBilltypeByBillsourceConfig(String paramString1, String paramString2, String paramString3)
    throws BusinessException;

  public abstract String[] getBillTranstypesByBillsourceConfig(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws BusinessException;

  /**
   * Both existence checks return a UFBoolean wrapper, so callers read the result through it rather
   * than a primitive.
   */
  public abstract UFBoolean existActionDrive(String paramString1, String paramString2, String paramString3, String paramString4)
    throws BusinessException;

  public abstract UFBoolean existDuplicateBusiFlow(String paramString1, String paramString2, String[] paramArrayOfString, String paramString3)
    throws BusinessException;

  /**
   * Declares no checked exception, so failures here can reach callers only unchecked.
   */
  public abstract Object executeFunction(String billVersionPK, String functionPK, PfParameterVO paraVo);

  /**
   * Returns a raw List, so callers must cast its elements, and a wrong cast fails only at runtime;
   * it also declares no checked exception.
   */
  public abstract List getMappingRelation(String srcType, String destType, String pk_busitype, String pk_group);

  public abstract void updateProcessValidation(String paramString, boolean paramBoolean)
    throws BusinessException;

  /**
   * Overload pair differing by one extra trailing string.
   */
  public abstract boolean checkDriveIncludeAction(String paramString1, String paramString2, String paramString3, String paramString4)
    throws BusinessException;

  public abstract boolean checkDriveIncludeAction(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5)
    throws BusinessException;
}
