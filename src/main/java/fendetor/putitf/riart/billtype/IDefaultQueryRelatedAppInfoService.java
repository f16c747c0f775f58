/*
 * Declares lookups from a bill type, and usually a bill id, to loosely typed maps of related app
 * information, along with boolean privilege checks. queryLinkAppInfo has a short form and a long
 * form that adds checkPrivilege and noSameOrigin flags. getRelatedAppInfoMap and its _NoSameOrigin
 * variant take the same arguments. Every method declares BusinessException.
 */
package fendetor.putitf.riart.billtype;

import java.util.Map;

import nc.vo.pf.mobileapp.TaskMetaData;
import nc.vo.pub.BusinessException;

public abstract interface IDefaultQueryRelatedAppInfoService
{
  public abstract Map<String, Object> queryLinkAppInfo(String billType, String billId)
    throws BusinessException;
  
  public abstract Map<String, Object> queryLinkAppInfo(String billType, String billId, boolean checkPrivilege, boolean noSameOrigin)
    throws BusinessException;
  
  public abstract Map<String, Object> getRelatedAppInfoMap(String billType, int scene)
    throws BusinessException;
  
  public abstract Map<String, Object> getRelatedAppInfoMap_NoSameOrigin(String billType, int scene)
    throws BusinessException;
  
  /**
   * The only method here that takes a TaskMetaData from nc.vo.pf.mobileapp instead of plain
   * strings.
   */
  public abstract Map<String, Object> getMobileAppInfoMap_NoSameOrigin(String billType, TaskMetaData taskMetaData)
    throws BusinessException;
  
  public abstract Map<String, Object> updateMobileAppInfoMap_NoSameOrigin(String billType, String billId)
    throws BusinessException;
  
  @Deprecated
  public abstract Map<String, Object> querySenceAppInfo(String billType, int scene)
    throws BusinessException;
  
  public abstract boolean hasBillPrivilege(String billType, String billId, String appcode)
    throws BusinessException;
  
  /**
   * Takes the same arguments as hasBillPrivilege plus a vdef string.
   */
  public abstract boolean hasBillPrivilegeWithVdef(String billType, String billId, String appcode, String vdef)
    throws BusinessException;
  
  /**
   * Also takes a userId, and returns a map rather than a boolean.
   */
  public abstract Map<String, Object> billLinkCheck(String billType, String billId, String appcode, String userId)
    throws BusinessException;
}
