/*
 * Resolves the users behind the principals of organizations named on a bill. queryUsers gets org
 * keys through WFUserGroupUtil.getParameterValueWithException and sorts them by org type into
 * business units and departments. It reads the principal from each OrgVO or DeptVO, maps those
 * person keys to users through findUserOfPsndoc and filters the result. Each step that yields
 * nothing raises WfUserGroupResolvingException; business exceptions are wrapped in
 * BusinessExceptionAdapter, and the elapsed time is debug-logged in finally.
 */
package nc.vo.pub.workflowusergroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nc.bs.logging.Logger;
import nc.bs.pub.pf.ParticipantFilterContext;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.pubitf.bd.accessor.GeneralAccessorFactory;
import nc.pubitf.bd.accessor.IGeneralAccessor;
import nc.vo.bd.accessor.IBDData;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.org.DeptVO;
import nc.vo.org.OrgVO;
import nc.vo.org.util.OrgTypeManager;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.uap.pf.IWfUserGroupResolver;

import fendetor.commons.lang.StringUtils;

public class WfUserGroup4Principal implements IWfUserGroupResolver {

  /**
   * Localized resolver name, used as a message argument and as the performance log label.
   */
  private String NAME = NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup", "WfUserGroup4Principal-000000");;

  private String[] getParameterValue(String billtype, ParticipantFilterContext context, String parameter,
      String pk_org, String prevParticipant) {
    return WFUserGroupUtil.getParameterValueWithException(NAME, context.getBillEntity(), billtype, parameter, pk_org);
  }

  @Override
  public HashSet<String> queryUsers(String billtype, ParticipantFilterContext context, String parameter,
      String pk_org, String prevParticipant) {
    long beginMills = System.currentTimeMillis();

    try {
      HashSet<String> hsUser = new HashSet<String>();
      String[] orgPks = getParameterValue(billtype, context, parameter, pk_org, prevParticipant);
      List<String> principals = new ArrayList<String>();
      List<String> busiUnitPks = new ArrayList<String>();
      List<String> deptPks = new ArrayList<String>();
      // A key of neither type is dropped without notice. For example, ["U1","D1","X"] with U1 a
      // business unit and D1 a department gives busiUnitPks ["U1"] and deptPks ["D1"], and X is
      // ignored.
      for (String pk : orgPks) {
        if (OrgTypeManager.getInstance().isTypeOfByPk(pk, "BUSINESSUNIT00000000")) {
          busiUnitPks.add(pk);
        } else if (OrgTypeManager.getInstance().isTypeOfByPk(pk, "DEPTORGTYPE000000000")) {
          deptPks.add(pk);
        }
      }
      // Fails only when no key matched either type.
      if (busiUnitPks.size() == 0 && deptPks.size() == 0) {
        throw new WfUserGroupResolvingException(
            NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup", "WfUserGroup4AllEmployee-000001", null, new String[] { NAME }));
      }

      if (busiUnitPks.size() > 0) {
        OrgVO[] orgs = WFUserGroupUtil.getOrgUnitQryService()
            .getOrgs(busiUnitPks.toArray(new String[0]));
        if (orgs != null) {
          for (OrgVO org : orgs) {
            // Blank principals are skipped. A person who leads two orgs is added twice, which
            // collapses later in the user set.
            if (StringUtils.isNotEmpty(org.getPrincipal())) {
              principals.add(org.getPrincipal());
            }
          }
        }
      }

      if (deptPks.size() > 0) {
        DeptVO[] depts = WFUserGroupUtil.getDeptQryService().queryDeptVOsByPks(deptPks.toArray(new String[0]));
        if (depts != null) {
          for (DeptVO dept : depts) {
            if (StringUtils.isNotEmpty(dept.getPrincipal())) {
              principals.add(dept.getPrincipal());
            }
          }
        }
      }
      // At least one business unit or department was found, but none has a principal.
      if (principals.size() == 0) {
        throw new WfUserGroupResolvingException(NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup", "WfUserGroup4HigherUp-0000"));
      }

      Logger.debug("获取负责人pk=" + principals + "对应的用户");

      Set<String> userOfPsn = WFUserGroupUtil.findUserOfPsndoc(principals.toArray(new String[0]));
      // No principal maps to a user, so the message arguments become the principals' names, one
      // per principal, fetched through the general accessor.
      if (ArrayUtil.isNull(userOfPsn)) {
        List<String> principalsdatas = new ArrayList<String>();
        IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("40d39c26-a2b6-4f16-a018-45664cac1a1f");
        IBDData[] principalDatas = acessor.getDocbyPks(principals.toArray(new String[0]));
        for (IBDData ibddate : principalDatas) {
          principalsdatas.add(ibddate.getName().toString());
        }
        throw new WfUserGroupResolvingException(NCLangRes4VoTransl.getNCLangRes().getStrByID(
            "wfusergroup", "WfUserGroup4Employer-000007", null,
            principalsdatas.toArray(new String[0])));

      }
      hsUser.addAll(userOfPsn);
      return WFUserGroupUtil.filterDisabledUsersWithException(hsUser);

    } catch (BusinessException e) {
      throw new BusinessExceptionAdapter(e);
    } finally {
      Logger.debug(WFUserGroupUtil.getPerformanceLogString(NAME, beginMills));
    }


  }
}
