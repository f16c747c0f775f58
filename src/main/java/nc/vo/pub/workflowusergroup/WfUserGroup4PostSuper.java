/*
 * Resolves the users who hold the post directly above a given post, climbing further up while a
 * parent post has no users. queryUsers first gets a starting post key from getParameterValue. With
 * no bill type, that key comes from the previous participant; otherwise it comes from a bill
 * attribute that may hold a user, person or post key, and user and person keys are mapped to the
 * person's main post through the getMainPost helpers. queryUsersOfParentPostRecursive then walks
 * up the parent posts, and queryUsersOfPost collects the user ids of one post. Business exceptions
 * are wrapped in BusinessExceptionAdapter, and the elapsed time is debug-logged in finally on
 * success and failure alike.
 */
package nc.vo.pub.workflowusergroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pub.pf.ParticipantFilterContext;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.itf.bd.psn.psndoc.IPsndocQueryService;
import nc.itf.org.IPostQueryService;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.md.data.access.NCObject;
import nc.pubitf.bd.accessor.GeneralAccessorFactory;
import nc.pubitf.bd.accessor.IGeneralAccessor;
import nc.vo.bd.psn.PsndocVO;
import nc.vo.bd.psn.PsnjobVO;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.org.PostVO;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.IWfUserGroupResolver;
import nc.vo.uap.pf.OrganizeUnitTypes;

/**
 * 指定岗位的直接上级岗位的用户
 */
public class WfUserGroup4PostSuper implements IWfUserGroupResolver {
  /**
   * Localized resolver name, used as a message argument in errors and as the label of the
   * performance log line.
   */
  private String NAME =
    NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup", "WfUserGroup4PostSuper-000000");

  @Override
  public HashSet<String> queryUsers(
      String billtype,
      ParticipantFilterContext context,
      String parameter,
      String pk_org,
      String prevParticipant) {
    long beginMills = System.currentTimeMillis();

    try {
      String pk_post = getParameterValue(billtype, context, parameter, pk_org, prevParticipant);

      Set<String> userOfParentPost = queryUsersOfParentPostRecursive(pk_post);

      return WFUserGroupUtil.filterDisabledUsersWithException(userOfParentPost);
    } catch (BusinessException e) {
      // The overridden signature allows no checked exceptions, so BusinessException leaves wrapped
      // as the unchecked BusinessExceptionAdapter.
      throw new BusinessExceptionAdapter(e);
    } finally {
      Logger.debug(WFUserGroupUtil.getPerformanceLogString(NAME, beginMills));
    }

  }

  /**
   * 递归查上直接上级岗位的用户
   */
  private Set<String> queryUsersOfParentPostRecursive(String pk_post) throws BusinessException {
    // Recursion stops when a parent post has users, which are returned, or when there is no
    // parent, which throws. For example, from post P whose parent Q has no users and whose
    // grandparent R has users: Q is empty, a warning is logged, the method recurses on Q and
    // returns R's users.
    IPostQueryService postQry = NCLocator.getInstance().lookup(IPostQueryService.class);
    PostVO parentPostVO = postQry.queryFatherPostVOByPostID(pk_post);
    if (parentPostVO == null) {
      // The error message names the post whose parent is missing, fetched through the general
      // accessor by pk_post.
      IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("8a397eb5-f056-4bb3-bb04-4b8008e8a334");
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
              .getNCLangRes()
              .getStrByID(
                  "wfusergroup",
                  "WfUserGroup4PostSuper-000001",
                  null,
                  new String[] {
                    acessor.getDocByPk(pk_post).getName().toString()
                  }));
    }

    // Only the parent's users are checked, so holders of the starting post itself are never
    // included.
    Set<String> users = queryUsersOfPost(parentPostVO.getPk_post());
    if (ArrayUtil.isNotNull(users)) {
      return users;
    }
    // The Throwable only adds a stack trace to the log.
    Logger.warn("岗位pk=" + parentPostVO.getPk_post() + "下没有找到用户，递归查找上级岗位", new Throwable());

    return queryUsersOfParentPostRecursive(parentPostVO.getPk_post());
  }

  /**
   * Collects the cuserid of every UserVO across all map values returned by queryUsersByPost. A
   * null map or null/empty arrays give an empty set, and a user listed under several persons
   * appears once.
   */
  private Set<String> queryUsersOfPost(String pk_post) throws BusinessException {
    Set<String> userSet = new HashSet<String>();
    Map<String, UserVO[]> psndocUsersMap =
        WFUserGroupUtil.getPsndocPubService().queryUsersByPost(pk_post);
    if (psndocUsersMap != null) {
      Iterator<UserVO[]> it = psndocUsersMap.values().iterator();
      while (it.hasNext()) {
        UserVO[] users = it.next();
        if (ArrayUtil.isNotNull(users)) {
          for (UserVO user : users) {
            userSet.add(user.getCuserid());
          }
        }
      }
    }

    return userSet;
  }

  private String getParameterValue(
      String billtype,
      ParticipantFilterContext context,
      String parameter,
      String pk_org,
      String prevParticipant)
      throws BusinessException {
    // With no bill type, a Post-typed previous participant with a non-blank key is used directly.
    // Otherwise prevParticipant is taken as a user id and mapped to that user's main post, which
    // throws if none is found.
    if (StringUtil.isEmptyWithTrim(billtype)) {
      Logger.debug("没有选择单据类型，通过上一环节参与者找");
      if (OrganizeUnitTypes.Post.toString().equals(context.getLastParticipantType())
          && !StringUtil.isEmptyWithTrim(context.getLastParticipantPK())) {
        return context.getLastParticipantPK();
      } else {
        String userPk = prevParticipant;
        return getMainPostOfUserWithException(userPk);
      }
    }

    // With a bill type, the value comes from the bill attribute named by parameter, and a null
    // value raises an error that names this resolver.
    NCObject ncObj = NCObject.newInstance(context.getBillEntity());
    Object value = ncObj.getAttributeValue(parameter);
    if (value == null) {
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
              .getNCLangRes()
              .getStrByID(
                  "wfusergroup", "WfUserGroup4PostSuper-000002", null, new String[] {NAME}));
    }

    String refModelName = null;
    // When the related bean defines the parameter, the value is probed as a user, then a person,
    // then a post, and the first match wins. For example, a user id resolves to the main post of
    // that user's person. If nothing matches, control falls through to the pk_post suffix check
    // below.
    if (ncObj.getRelatedBean() != null
        && ncObj.getRelatedBean() != null
        && ncObj.getRelatedBean().getAttributeByName(parameter) != null) {
      String pk = String.valueOf(value);

      IUserManageQuery userManager = NCLocator.getInstance().lookup(IUserManageQuery.class);
      UserVO uservo = userManager.getUser(pk);

      IPsndocQueryService psndocQueryService =
          NCLocator.getInstance().lookup(IPsndocQueryService.class);
      PsndocVO psndoc = psndocQueryService.queryPsndocByPk(pk);

      IPostQueryService postQueryService = NCLocator.getInstance().lookup(IPostQueryService.class);
      PostVO[] postvos =
          postQueryService.queryPostVOsByPKs(
              new String[] {
                pk
              });

      if (uservo != null) {
        return getMainPostOfUserWithException(pk);
      } else if (psndoc != null) {
        return getMainPostOfPersonWithException(pk);
      } else if (postvos != null && postvos.length > 0) {
        return pk;
      }

    } else if (ncObj.getRelatedBean().getAttributeByName(parameter) == null) {
      String val = null;
      // This user lookup returns null only when the user has no person; a person without a job or
      // post still throws through the strict person helper.
      val = getMainPostOfUserWithOutException(String.valueOf(value));
      if (val == null) {
        val = getMainPostOfPersonWithOutException(String.valueOf(value));
      }
      if (val == null) {
        val = String.valueOf(value);
      }
      return val;
    }

    // Last resort: a parameter whose name ends in "pk_post" is trusted as a post key; any other
    // parameter raises an error that includes the parameter name.
    if (parameter.endsWith("pk_post")) {
      return String.valueOf(value);
    } else {
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
                  .getNCLangRes()
                  .getStrByID(
                      "wfusergroup", "WfUserGroup4PostSuper-000003", null, new String[] {NAME})
              + " 参数:"
              + parameter
              + " 引用名称："
              + refModelName);
    }
  }

  /**
   * Lenient variant: returns null when the person has no job record, but throws when a job record
   * exists with a blank post.
   */
  private String getMainPostOfPersonWithOutException(String pk_psndoc) throws BusinessException {
    PsnjobVO psnJobVO = WFUserGroupUtil.getPsndocQueryService().queryPsnJobVOByPsnDocPK(pk_psndoc);
    if (psnJobVO == null) {
      return null;
    }
    String pk_post = psnJobVO.getPk_post();
    if (StringUtil.isEmptyWithTrim(pk_post)) {
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
              .getNCLangRes()
              .getStrByID(
                  "wfusergroup", "WfUserGroup4PostSuper-000005", null, new String[] {pk_psndoc}));
    }
    return pk_post;
  }

  /**
   * Returns null only when the user has no linked person; from there it delegates to the strict
   * person lookup.
   */
  private String getMainPostOfUserWithOutException(String cuserid) throws BusinessException {
    String pk_psndoc = WFUserGroupUtil.getUserPubService().queryPsndocByUserid(cuserid);
    if (StringUtil.isEmptyWithTrim(pk_psndoc)) {
      return null;
    }
    return getMainPostOfPersonWithException(pk_psndoc);
  }

  /**
   * Strict variant: throws on a missing job record or a blank post, and both messages carry the
   * person's code fetched through the general accessor.
   */
  private String getMainPostOfPersonWithException(String pk_psndoc) throws BusinessException {
    PsnjobVO psnJobVO = WFUserGroupUtil.getPsndocQueryService().queryPsnJobVOByPsnDocPK(pk_psndoc);
    if (psnJobVO == null) {
      IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("40d39c26-a2b6-4f16-a018-45664cac1a1f");
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
              .getNCLangRes()
              .getStrByID(
                  "wfusergroup",
                  "WfUserGroup4PostSuper-000004",
                  null,
                  new String[] {
                    acessor.getDocByPk(pk_psndoc).getCode()
                  }));
    }
    String pk_post = psnJobVO.getPk_post();
    if (StringUtil.isEmptyWithTrim(pk_post)) {
      IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("40d39c26-a2b6-4f16-a018-45664cac1a1f");
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
              .getNCLangRes()
              .getStrByID(
                  "wfusergroup",
                  "WfUserGroup4PostSuper-000005",
                  null,
                  new String[] {
                    acessor.getDocByPk(pk_psndoc).getCode()
                  }));
    }
    return pk_post;
  }

  /**
   * Strict variant: a user with no linked person throws with a message that carries a code fetched
   * through the general accessor by cuserid.
   */
  private String getMainPostOfUserWithException(String cuserid) throws BusinessException {
    String pk_psndoc = WFUserGroupUtil.getUserPubService().queryPsndocByUserid(cuserid);
    if (StringUtil.isEmptyWithTrim(pk_psndoc)) {
      IGeneralAccessor acessor = GeneralAccessorFactory.getAccessor("f6f9a473-56c0-432f-8bc7-fbf8fde54fee");
      throw new WfUserGroupResolvingException(
          NCLangRes4VoTransl
              .getNCLangRes()
              .getStrByID(
                  "wfusergroup",
                  "WfUserGroup4Employer-000002",
                  null,
                  new String[] {
                    acessor.getDocByPk(cuserid).getCode()
                  }));
    }
    return getMainPostOfPersonWithException(pk_psndoc);
  }
}
