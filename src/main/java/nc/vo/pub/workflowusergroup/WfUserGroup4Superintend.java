/*
 * Resolves the general managers of organizations named on a bill. queryUsers gets org keys through
 * WFUserGroupUtil.getParameterValueWithException, loads their OrgVOs and asks
 * WFUserGroupUtil.findManagersOfOrg for manager user ids. It returns those ids after
 * filterDisabledUsersWithException. A null org lookup or an empty manager set raises
 * WfUserGroupResolvingException; business exceptions are wrapped in BusinessExceptionAdapter, and
 * the elapsed time is debug-logged in finally.
 */
package nc.vo.pub.workflowusergroup;

import java.util.HashSet;
import java.util.Set;

import nc.bs.logging.Logger;
import nc.bs.pub.pf.ParticipantFilterContext;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.vo.ml.MultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.org.OrgVO;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.IWfUserGroupResolver;

/**
 * 指定组织下的总经理
 */
public class WfUserGroup4Superintend implements IWfUserGroupResolver {
  private String NAME =
    NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup", "WfUserGroup4Superintend-000000");;

  private String[] getParameterValue(
      String billtype,
      ParticipantFilterContext context,
      String parameter,
      String pk_org,
      String prevParticipant) {
    return WFUserGroupUtil.getParameterValueWithException(
        NAME, context.getBillEntity(), billtype, parameter, pk_org);
  }

  @Override
  public HashSet<String> queryUsers(
      String billtype,
      ParticipantFilterContext context,
      String parameter,
      String pk_org,
      String prevParticipant) {
    // Start time for the performance log in finally, which is written whether the method returns
    // or throws.
    long beginMills = System.currentTimeMillis();
    try {
      HashSet<String> hsUser = new HashSet<String>();
      String[] orgPks = getParameterValue(billtype, context, parameter, pk_org, prevParticipant);
      // The OrgVOs only confirm that the orgs exist and supply a name for the error message;
      // managers are looked up by the keys themselves.
      OrgVO[] orgvo = WFUserGroupUtil.getOrgUnitQryService().getOrgs(orgPks);
      if (orgvo == null) {
        throw new WfUserGroupResolvingException(
            NCLangRes4VoTransl
                .getNCLangRes()
                .getStrByID(
                    "wfusergroup", "WfUserGroup4AllEmployee-000001", null, new String[] {NAME}));
      }
      Set<String> managers = WFUserGroupUtil.findManagersOfOrg(orgPks);
      if (ArrayUtil.isNull(managers)) {
        // The message arguments are the first org's name in the current language and the bill
        // type.
        throw new WfUserGroupResolvingException(
            NCLangRes4VoTransl
                .getNCLangRes()
                .getStrByID(
                    "wfusergroup",
                    "WfUserGroup4Superintend-000001",
                    null,
                    new String[] {
                      MultiLangUtil.getSuperVONameOfCurrentLang(orgvo[0], "name", null), // 组织
                      billtype // 单据类型
                    }));
      }

      hsUser.addAll(managers);

      return WFUserGroupUtil.filterDisabledUsersWithException(hsUser);
    } catch (BusinessException e) {
      throw new BusinessExceptionAdapter(e);
    } finally {
      Logger.debug(WFUserGroupUtil.getPerformanceLogString(NAME, beginMills));
    }
  }
}
