/*
 * Declares lookups that tie a bill type, and sometimes a bill id, to app codes, URLs and
 * AppRegisterVO or RelatedAppVO records. They often come in pairs, where one form returns plain
 * code strings and the other returns RelatedAppVO objects. Several methods take an int scene,
 * whose allowed values the interface does not fix. Four members are marked deprecated, and every
 * method declares BusinessException.
 */
package fendetor.putitf.riart.billtype;

import java.util.List;
import java.util.Map;

import nc.bs.pub.relatedApp.RelatedAppVO;
import nc.vo.platform.workbench.AppRegisterVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

import fendetor.riart.pub.link.PfLinkAppData;

public abstract interface IBillRelatedAppService
{
  /**
   * Unlike the same-named method in IBillRelatedAppFinder, this form also takes an appcode.
   */
  public abstract Map<String, String> getTargetURL(String billType, String billId, String appcode)
    throws BusinessException;
  
  public abstract Map<String, String> queryApproveAppInfo(String billType, String billId)
    throws BusinessException;
  
  /**
   * Returns app codes as strings; getRelatedAppVos takes the same arguments and returns
   * RelatedAppVO records instead.
   */
  public abstract List<String> getRelatedApp(String billType, int scene)
    throws BusinessException;
  
  public abstract List<RelatedAppVO> getRelatedAppVos(String billType, int scene)
    throws BusinessException;
  
  /**
   * Has no scene argument, unlike getRelatedApp; getRelatedAllAppAndNoSame takes the same bill
   * type and returns RelatedAppVO records.
   */
  public abstract List<String> getRelatedAllApp(String billType)
    throws BusinessException;
  
  public abstract List<RelatedAppVO> getRelatedAllAppAndNoSame(String billType)
    throws BusinessException;
  
  /**
   * Deprecated; the only method here that takes a PfLinkAppData instead of plain strings.
   */
  @Deprecated
  public abstract String getLinkAppURL(PfLinkAppData linkAppData)
    throws BusinessException;
  
  /**
   * Overloaded with a form that also takes an int scene; this one takes only the bill type.
   */
  public abstract String getAppURLByBilltype(String billType)
    throws BusinessException;
  
  public abstract AppRegisterVO getAppByBilltype(String billType)
    throws BusinessException;
  
  public abstract String getAppURLByBilltype(String billType, int scene)
    throws BusinessException;
  
  /**
   * Deprecated; it is overloaded further down by a form that places an int scene between billType
   * and billId.
   */
  @Deprecated
  public abstract String getConnectionAppURL(String billType, String billId)
    throws BusinessException;
  
  /**
   * Deprecated; it takes the same arguments as getConnectionAppURL but returns an untyped map
   * instead of a URL string.
   */
  @Deprecated
  public abstract Map<String, Object> getConnectionAppMap(String billType, String billId)
    throws BusinessException;
  
  /**
   * Combines bill type, bill id, appcode and scene in one call and returns an untyped map, so
   * callers must know its keys.
   */
  public abstract Map<String, Object> getRelatedAppInfoMap(String billType, String billId, String appcode, int scene)
    throws BusinessException;
  
  @Deprecated
  public abstract String getConnectionAppURL(String billType, int scene, String billId)
    throws BusinessException;
  
  public abstract List<BilltypeVO> getTranstypeInfoByAppcode(String appcode)
    throws BusinessException;
  
  public abstract List<String> getUnderSameBilltypeAppcodeListByAmongAppcode(String appcode)
    throws BusinessException;
  
  /**
   * Returns an array of AppRegisterVO, unlike the list-returning lookups around it.
   */
  public abstract AppRegisterVO[] queryRelatedAppByAppcode(String appcode)
    throws BusinessException;
  
  public abstract Map<String, String> queryRelatedAppInfo(String billType, int scene, boolean noSameOrigin)
    throws BusinessException;
  
  public abstract Map<String, String> queryDetailAppInfo(String billType, String billId)
    throws BusinessException;
  
  /**
   * Returns only a boolean, so a caller can check whether an appcode matches a bill type without
   * fetching any app list.
   */
  public abstract boolean isAppcodeBelongToBilltype(String appcode, String billType)
    throws BusinessException;
}
