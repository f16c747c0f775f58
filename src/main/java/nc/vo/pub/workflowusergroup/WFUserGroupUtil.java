package nc.vo.pub.workflowusergroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.itf.bd.psn.psndoc.IPsndocQueryService;
import nc.itf.org.IBasicOrgUnitQryService;
import nc.itf.org.IDeptQryService;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.md.data.access.NCObject;
import nc.pubitf.rbac.IUserPubService;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.util.SQLUtil;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.sm.enumfactory.UserIdentityTypeEnumFactory;
import nc.vo.uap.rbac.util.UserDisableFilterUtil;

/**
 * Shared steps of the workflow user group resolvers: the parameter value of the bill, persons to
 * users, heads of organizations and departments, and the check that some enabled user is left.
 */
public class WFUserGroupUtil {

	public static IBasicOrgUnitQryService getOrgUnitQryService() {
		return NCLocator.getInstance().lookup(IBasicOrgUnitQryService.class);
	}

	public static IDeptQryService getDeptQryService() {
		return NCLocator.getInstance().lookup(IDeptQryService.class);
	}

	public static IUAPQueryBS getUAPQueryBS() {
		return NCLocator.getInstance().lookup(IUAPQueryBS.class);
	}

	public static IUserPubService getUserPubService() {
		return NCLocator.getInstance().lookup(IUserPubService.class);
	}

	public static IPsndocQueryService getPsndocQueryService() {
		return NCLocator.getInstance().lookup(IPsndocQueryService.class);
	}

	/** The person service's public side; one service answers both. */
	public static IPsndocQueryService getPsndocPubService() {
		return getPsndocQueryService();
	}

	/** field in ('a','b'), quotes in the values doubled */
	public static String buildSqlForIn(String field, String[] values) {
		return SQLUtil.buildSqlForIn(field, values);
	}

	/**
	 * Elapsed time from beginMills to now, e.g. begin 1000 and now 1250 give "name took 250ms".
	 */
	public static String getPerformanceLogString(String name, long beginMills) {
		return name + " took " + (System.currentTimeMillis() - beginMills) + "ms";
	}

	/**
	 * The keys the resolver works on: the bill's value of the parameter path (one key, or one per
	 * element of an array value, e.g. a child row field), or, when no bill type or parameter is
	 * given, the default value. Fails when that gives no key.
	 */
	public static String[] getParameterValueWithException(String name, Object billEntity, String billtype,
			String parameter, String defaultValue) {
		Object value;
		// A blank bill type or parameter falls back to defaultValue, which is then read like a
		// bill value.
		if (StringUtil.isEmptyWithTrim(billtype) || StringUtil.isEmptyWithTrim(parameter)) {
			value = defaultValue;
		} else {
			NCObject ncObj = NCObject.newInstance(billEntity);
			// A bill that yields no NCObject gives no value, so the call fails below.
			value = ncObj == null ? null : ncObj.getAttributeValue(parameter);
		}
		List<String> keys = new ArrayList<String>();
		// Null elements of an array are skipped but blank ones are kept; a single value is kept
		// only when its text is not blank.
		if (value instanceof Object[]) {
			for (Object o : (Object[]) value) {
				if (o != null)
					keys.add(String.valueOf(o));
			}
		} else if (value != null && !StringUtil.isEmptyWithTrim(String.valueOf(value))) {
			keys.add(String.valueOf(value));
		}
		// E.g. {"a", null} gives ["a"]; {null} or "  " gives no key and throws.
		if (keys.isEmpty()) {
			// Wrapped in the unchecked BusinessExceptionAdapter, since this method declares no
			// checked exception.
			throw new BusinessExceptionAdapter(new WfUserGroupResolvingException(NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("wfusergroup", "WFUserGroupUtil-000000", "{0}: 单据上没有参数 {1} 的值",
							new String[] { name, String.valueOf(parameter) })));
		}
		return keys.toArray(new String[0]);
	}

	/** the users that stand for the persons */
	public static Set<String> findUserOfPsndoc(String[] pk_psndocs) throws BusinessException {
		// Keeps the order of the query rows, each user once.
		Set<String> users = new LinkedHashSet<String>();
		if (pk_psndocs == null || pk_psndocs.length == 0)
			return users;
		SQLParameter param = new SQLParameter();
		// The base doc type fills the first ?, ahead of the key placeholders that column appends
		// after it.
		param.addParam(UserIdentityTypeEnumFactory.TYPE_PERSON);
		for (String id : column("select cuserid from sm_user where base_doc_type = ? and pk_base_doc", pk_psndocs, param))
			users.add(id);
		return users;
	}

	/** the users of the heads of the organizations or departments */
	public static Set<String> findManagersOfOrg(String[] pks) throws BusinessException {
		if (pks == null || pks.length == 0)
			return new LinkedHashSet<String>();
		List<String> principals = new ArrayList<String>();
		// Each key is looked up both as an organization and as a department; blank heads are
		// dropped before the mapping to users.
		principals.addAll(column("select principal from org_orgs where pk_org", pks, new SQLParameter()));
		principals.addAll(column("select principal from org_dept where pk_dept", pks, new SQLParameter()));
		principals.removeIf(p -> StringUtil.isEmptyWithTrim(p));
		return findUserOfPsndoc(principals.toArray(new String[0]));
	}

	/** the first column of sqlHead + " in (?,...)", the values as parameters after those in param */
	@SuppressWarnings("unchecked")
	private static List<String> column(String sqlHead, String[] values, SQLParameter param) throws BusinessException {
		// Adds to param in place, one ? per value, e.g. two values give "... in (?,?)". Every
		// caller here passes at least one value.
		StringBuilder sql = new StringBuilder(sqlHead).append(" in (");
		for (int i = 0; i < values.length; i++) {
			sql.append(i == 0 ? "?" : ",?");
			param.addParam(values[i]);
		}
		return (List<String>) new BaseDAO().executeQuery(sql.append(')').toString(), param, new ColumnListProcessor());
	}

	/** the head of the department as stored now, null when it has none */
	public static String getDeptPrincipal(String pk_dept) throws BusinessException {
		List<String> l = column("select principal from org_dept where pk_dept", new String[] { pk_dept },
				new SQLParameter());
		// Only the first row is used.
		return l.isEmpty() ? null : l.get(0);
	}

	/**
	 * The users that are enabled and not past their disable date; fails when none is left.
	 */
	public static HashSet<String> filterDisabledUsersWithException(Set<String> users) {
		// The result order is not kept, unlike the LinkedHashSet input.
		HashSet<String> res = new HashSet<String>();
		try {
			if (users != null && !users.isEmpty()) {
				UserVO[] vos = getUserPubService().getUsersByPKs(users.toArray(new String[0]));
				if (vos != null) {
					for (UserVO vo : UserDisableFilterUtil.filterDisableAndDisableDateUser(vos))
						res.add(vo.getCuserid());
				}
			}
			// Also reached for null or empty input, so every path that ends with no user throws.
			if (res.isEmpty()) {
				throw new WfUserGroupResolvingException(NCLangRes4VoTransl.getNCLangRes().getStrByID("wfusergroup",
						"WFUserGroupUtil-000001", "流程用户组没有找到可用的用户"));
			}
		} catch (BusinessException e) {
			// Checked failures leave wrapped in the unchecked BusinessExceptionAdapter.
			throw new BusinessExceptionAdapter(e);
		}
		return res;
	}
}
