/*
 * Keeps one lazily built instance whose concrete class is looked up in the ItfExtendManager
 * registry, and a static list of five DefaultParticipantFilter codes filled at class load; callers
 * reach both through getInstance.
 */
package nc.bs.wfengine.engine.ext;

import java.util.ArrayList;

import nc.bs.framework.core.util.ObjectCreator;
import nc.vo.pub.BusinessException;
import nc.vo.util.ItfExtendManager;

public class ResponsiblityFilterInitUtil
{
  /**
   * Shared across all instances; the static block below appends the codes in order.
   */
  protected static ArrayList<String> RESPONSIBILITY_CODE = new ArrayList<>();
  private static ResponsiblityFilterInitUtil instance = null;
  public static synchronized ResponsiblityFilterInitUtil getInstance() {
    // Synchronized, so concurrent first calls create one instance; a registered name without "-"
    // makes split[1] throw.
    if (instance == null) {
      // registered implementation is given as "<module>-<className>"
      String className = 
        ItfExtendManager.getInstance().getImplClassNameByItf(
        "nc.bs.wfengine.engine.ext.ResponsiblityFilterInitUtil");
      String[] split = className.split("-");
      // newInstance takes the module first and the class name second.
      instance = 
        (ResponsiblityFilterInitUtil)ObjectCreator.newInstance(
        split[0], split[1]);
    }
    return instance;
  }
  public ArrayList<String> getResponsiblityFilterCodes() {
    // Hands out the shared list itself, so a change made by any caller is seen by all.
    return RESPONSIBILITY_CODE;
  }
  public String[] queryFatherOrgByOrgTypeAndPK(String orgtype, String[] pk_org)
    throws BusinessException
  {
    return new String[0];
  }
  static { RESPONSIBILITY_CODE.add(DefaultParticipantFilter.CODE_SAMEORG4RESPONSIBILITY);
    RESPONSIBILITY_CODE.add(DefaultParticipantFilter.CODE_SPECIFYORG4RESPONSIBILITY);
    RESPONSIBILITY_CODE.add(DefaultParticipantFilter.CODE_FREEORG4RESPONSIBILITY);
    RESPONSIBILITY_CODE.add(DefaultParticipantFilter.CODE_SAMECORPANDDEPT4RESPONSIBILITY);
    RESPONSIBILITY_CODE.add(DefaultParticipantFilter.CODE_BILLORG);
  }
}
