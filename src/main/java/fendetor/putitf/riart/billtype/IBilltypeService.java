/*
 * Declares lookups and maintenance calls built around BilltypeVO records: resolving codes, ids and
 * names, moving to parent or real records, and reaching related data such as PublishAppVO,
 * RelatedAppVO, OrgVO, ModuleVO, LanguageVO, RefInfoVO and WorkflowgadgetVO. Many lookups come as
 * overloads, where a second form adds a groupId. Most methods declare BusinessException;
 * queryBilltypeVOsFromCache and getTransTypeVOs do not, so callers get no checked failure from
 * them.
 */
package fendetor.putitf.riart.billtype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.pub.relatedApp.RelatedAppVO;
import nc.vo.bd.ref.RefInfoVO;
import nc.vo.ml.LanguageVO;
import nc.vo.org.OrgVO;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.PubActorFilter;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.sm.funcreg.ModuleVO;
import nc.vo.wfengine.core.application.WorkflowgadgetVO;

import fendetor.riart.vo.pub.transtype.PublishAppVO;

public abstract interface IBilltypeService
{
  public abstract String getBilltypeCode(String billtypeId)
    throws BusinessException;
  
  /**
   * Both the input and the result are a single String rather than a collection, so any delimiting
   * of several ids is a convention shared by caller and implementation.
   */
  public abstract String getBilltypeCodes(String billtypeIds)
    throws BusinessException;
  
  /**
   * Maps a list of codes to a HashMap; getBilltypeNamesById does the same for a list of ids.
   */
  public abstract HashMap<String, String> getBilltypeNames(List<String> billtypeCodes)
    throws BusinessException;
  
  public abstract HashMap<String, String> getBilltypeNamesById(List<String> billtypeIds)
    throws BusinessException;
  
  public abstract String getBilltypeName(String billtypeCode)
    throws BusinessException;
  
  /**
   * Overloaded with a form that adds a groupId; getRealBilltype follows the same pattern, while
   * getParentBilltype and isTranstype exist only with a groupId.
   */
  public abstract BilltypeVO getBilltype(String billtypeCode)
    throws BusinessException;
  
  public abstract BilltypeVO getBilltype(String billtypeCode, String groupId)
    throws BusinessException;
  
  public abstract BilltypeVO getBilltypeByid(String billtypeId)
    throws BusinessException;
  
  public abstract BilltypeVO getParentBilltype(String billtypeCode, String groupId)
    throws BusinessException;
  
  public abstract BilltypeVO getRealBilltype(String billtypeCode)
    throws BusinessException;
  
  public abstract BilltypeVO getRealBilltype(String billtypeCode, String groupId)
    throws BusinessException;
  
  public abstract boolean isTranstype(String billtypeCode, String groupId)
    throws BusinessException;
  
  public abstract BilltypeVO getRealBilltypeById(String billtypeId)
    throws BusinessException;
  
  public abstract String getBeforeApproveCheckClass(String billtypeCode)
    throws BusinessException;
  
  /**
   * classType is an int chosen by the caller, and the interface does not list its allowed values.
   */
  public abstract String getRegisterClass(String billtypeCode, int classType)
    throws BusinessException;
  
  /**
   * Returns app codes as strings; getRelatedAppByBilltype takes the same arguments and returns
   * RelatedAppVO records.
   */
  public abstract ArrayList<String> getRelatedAppcodeByBilltype(String billtypeCode, int scene)
    throws BusinessException;
  
  public abstract ArrayList<String> getBilltypeAllTranstype(String billtypeCode, String groupId)
    throws BusinessException;
  
  public abstract ArrayList<RelatedAppVO> getRelatedAppByBilltype(String billtypeCode, int scene)
    throws BusinessException;
  
  public abstract boolean isPublishedApp(String appcode)
    throws BusinessException;
  
  public abstract PublishAppVO[] queryPublishedApp(String billtypeCode)
    throws BusinessException;
  
  /**
   * Returns a plain int rather than a VO for a pair of billtype code and appcode.
   */
  public abstract int queryPublishedAppSence(String billtypeCode, String appcode)
    throws BusinessException;
  
  public abstract LanguageVO[] queryMulLanguageVO()
    throws BusinessException;
  
  public abstract ArrayList<FunctionVO> queryFunctionOfBilltype(String billtypeCode)
    throws BusinessException;
  
  public abstract String queryMetaclassid(String billtypeCode)
    throws BusinessException;
  
  public abstract String getBillCodeName(String billtypeCode)
    throws BusinessException;
  
  /**
   * Returns several related objects bundled in one untyped map, so callers must know its keys.
   */
  public abstract Map<String, Object> queryBilltypeVOAndSubVO(String billtypeCode)
    throws BusinessException;
  
  public abstract ArrayList<String> queryAllLightBillTypeCode()
    throws BusinessException;
  
  public abstract ModuleVO queryModuleVO(String moduleId)
    throws BusinessException;
  
  /**
   * condition is a free-form String, and the interface does not constrain its form.
   */
  public abstract BilltypeVO[] queryBilltypeVOsByCondition(String condition)
    throws BusinessException;
  
  /**
   * Declares no checked exception, unlike getBillType2Info, which takes the same arguments and
   * returns the same list type.
   */
  public abstract ArrayList<Billtype2VO> queryBilltypeVOsFromCache(String billtypeCode, int style);
  
  /**
   * orgPks is a raw List, so its element type is not checked at compile time; queryOrgVOByCode
   * below has the same raw parameter.
   */
  public abstract OrgVO[] queryOrgVOByPK(List orgPks)
    throws BusinessException;
  
  public abstract ArrayList<String> queryOrgVOByCode(List orgCodes, String groupId)
    throws BusinessException;
  
  public abstract ArrayList<Billtype2VO> getBillType2Info(String billtypeCode, int style)
    throws BusinessException;
  
  public abstract ArrayList<PubActorFilter> getPubActorFilters()
    throws BusinessException;
  
  public abstract List<WorkflowgadgetVO> getWorkflowGadgetName(String billtypeCode)
    throws BusinessException;
  
  /**
   * Overloaded; the second form adds a refName argument.
   */
  public abstract RefInfoVO getRefInfoVOByMetaCode(String metaCode)
    throws BusinessException;
  
  public abstract RefInfoVO getRefInfoVOByMetaCode(String metaCode, String refName)
    throws BusinessException;
  
  /**
   * The only void method in the interface, and it takes no arguments, so it is called only for its
   * side effect.
   */
  public abstract void updateBilltypeCache()
    throws BusinessException;
  
  /**
   * Returns an array and declares no checked exception, unlike most lookups here.
   */
  public abstract BilltypeVO[] getTransTypeVOs(String billtypeCode);
  
  public abstract ArrayList<PublishAppVO> getPublishAppByBilltype(String billtypeCode, int scene)
    throws BusinessException;
  
  /**
   * Adds an appcode argument to the parameters of getRelatedAppByBilltype and returns the same
   * RelatedAppVO list type.
   */
  public abstract ArrayList<RelatedAppVO> getRelatedAppByBilltypeAndAppcode(String billtypeCode, String appcode, int scene)
    throws BusinessException;
}
