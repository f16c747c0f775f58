/*
 * Turns organization primary keys into one display string of their names, joined by semicolons.
 * The names come from the organization query service and are rendered for the current language.
 */
package nc.vo.pf.pub.util;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.org.IBasicOrgUnitQryService;
import nc.vo.org.OrgVO;
import nc.vo.org.util.OrgPubUtilBasic;
import nc.vo.pub.BusinessException;

public class OrgUtil {
  public static String convertOrgNameByOrgPK(String[] pkOrgs) {
    
    StringBuffer strb = new StringBuffer();
    // The service is looked up before the keys are checked, so an empty key array still performs
    // the lookup but returns "".
    IBasicOrgUnitQryService qryService = (IBasicOrgUnitQryService) NCLocator.getInstance().lookup(IBasicOrgUnitQryService.class.getName());
    if(!ArrayUtil.isNull(pkOrgs)){
      try {
        OrgVO[] orgVOs = qryService.getOrgs(pkOrgs);
        if(orgVOs == null || orgVOs.length ==0){
          return strb.toString();
        }
        for (int i = 0; i < orgVOs.length; i++) {
          OrgVO vo = orgVOs[i];
          if (vo != null) {
            strb.append(OrgPubUtilBasic.getOrgNameByMultiLang(vo));
            // The separator goes only after entries that are not last, so organizations A and B
            // give "A;B".
            if (i < orgVOs.length - 1)
              strb.append(";");
          }
        }
      }
      catch (BusinessException e) {
        // The error is logged and not rethrown, so callers get whatever was built so far, which is
        // "" when getOrgs itself fails.
        Logger.error(e.getMessage(),e);
      }
    }
    return strb.toString();
  }
}
