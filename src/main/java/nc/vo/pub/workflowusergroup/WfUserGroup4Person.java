/*
 * Resolves a workflow participant group from a bill field that holds person or user keys.
 * queryUsers takes the bill from the context or, if the context has none, loads it through
 * NCCWorkFlowService using the task's bill version key. It then reads the attribute named by
 * parameter and resolves the values as person keys first, falling back to user ids only when that
 * yields nothing. It fails on an empty result and otherwise returns the set after
 * WFUserGroupUtil.filterDisabledUsersWithException.
 */
package nc.vo.pub.workflowusergroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pub.pf.ParticipantFilterContext;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.md.data.access.NCObject;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.bill.addchild.ChildrenAttribute2Parent;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.IWfUserGroupResolver;
import nc.vo.wfengine.pub.WFTask;

import fendetor.impl.platform.db.processor.InSqlBuilder;
import fendetor.itf.uap.pf.NCCWorkFlowService;

/**
 * 指定人员的用户
 */
public class WfUserGroup4Person implements IWfUserGroupResolver {
  /**
   * Localized display name of this resolver, spliced between two resource strings in the
   * empty-result error message.
   */
  private String NAME =
    NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow63", "0pfworkflow630021");

  @Override
  public HashSet<String> queryUsers(
      String billtype,
      ParticipantFilterContext context,
      String parameter,
      String pk_org,
      String prevParticipant) {
    HashSet<String> hsUser = new HashSet<String>();
    AggregatedValueObject billvo = (AggregatedValueObject) context.getBillEntity();
    // A missing bill entity is loaded only when a bill type, a task and the task's bill version
    // key are all present; otherwise billvo stays as the context gave it.
    if (billvo == null) {
      WFTask task = context.getTask();
      if (billtype != null && task != null && task.getBillversionPK() != null) {
        String billid = task.getBillversionPK();
        NCCWorkFlowService nccWorkFlowService =
            NCLocator.getInstance().lookup(NCCWorkFlowService.class);
        try {
          billvo = nccWorkFlowService.mobileAppUtilForQueryBillEntity(billtype, billid);
        } catch (BusinessException e) {
          Logger.error(e.getMessage(), e);
          // queryUsers declares no checked exceptions, so the BusinessException is logged and
          // rethrown wrapped in the unchecked BusinessExceptionAdapter.
          throw new BusinessExceptionAdapter(e);
        }
      }
    }
    ChildrenAttribute2Parent.setChildrenAttribute2Parent(billvo);
    // A blank or whitespace-only parameter is rejected here, before any attribute read.
    if (StringUtil.isEmptyWithTrim(parameter)) {
      throw new RuntimeException("null parameter");
    }

    NCObject ncObj = NCObject.newInstance(billvo);
    Object value = ncObj.getAttributeValue(parameter);
    if (value == null) {
      throw new IllegalArgumentException(
          "流程用户组查询指定字段值查询不到，请检查单据的流程用户组字段");
    }
    List<String> pks = new ArrayList<String>();
    // An array value such as {"A","B"} gives pks ["A","B"] through String.valueOf, so a null
    // element becomes the text "null"; any other value is cast to String as a single key.
    if (value instanceof Object[]) {
      Object[] objs = (Object[]) value;
      for (Object obj : objs) pks.add(String.valueOf(obj));
    } else {
      pks.add((String) value);
    }

    try {
      // 通过人员查找，优先于user
      Set<String> userOfPsn =
          WFUserGroupUtil.findUserOfPsndoc(pks.toArray(new String[0]));
      // The person route wins outright: if it finds any user, the cuserid query below is skipped.
      // For example, with pks holding one person key and one user id, only the person's users are
      // returned.
      if (ArrayUtil.isNotNull(userOfPsn)) {
        hsUser.addAll(userOfPsn);
      } else {
        // 通过pk取所属用户
        BaseDAO dao = new BaseDAO();
        // Builds the "cuserid in (...)" clause from every key in pks, so the same keys are now
        // matched as user ids.
        InSqlBuilder inSql = new InSqlBuilder();
        String useInSql = inSql.getInSQLValue(pks);
        String condition = "cuserid in " + useInSql;
        @SuppressWarnings("deprecation")
        Collection<UserVO> con =
            dao.retrieveByClause(UserVO.class, condition);
        if ((con != null) && (con.size() > 0)) {
          Iterator<UserVO> it = con.iterator();
          while (it.hasNext()) {
            UserVO next = it.next();
            hsUser.add(next.getCuserid());
          }
        }
      }

      // Both routes produced no user, so resolution fails instead of returning an empty group.
      if (ArrayUtil.isNull(hsUser)) {
        throw new WfUserGroupResolvingException(
            NCLangRes4VoTransl
                .getNCLangRes()
                .getStrByID("pfworkflow63", "0pfworkflow630022")
                + NAME
                + NCLangRes4VoTransl
                    .getNCLangRes()
                    .getStrByID("pfworkflow63", "0pfworkflow630023"));
      }

    } catch (BusinessException e) {
      Logger.error(e.getMessage(), e);
      throw new BusinessExceptionAdapter(e);
    }
    return WFUserGroupUtil.filterDisabledUsersWithException(hsUser);
  }
}
