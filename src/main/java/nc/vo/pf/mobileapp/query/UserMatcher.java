/*
 * Finds users whose code, or any of six name columns, contains a match string. matchAll filters in
 * the database with LIKE, added to a caller-supplied condition. matchWithin loads a given set of
 * user ids in batches and tests each user in memory. SUPPORTED_FIELDS sets both which columns are
 * loaded and which columns are tested.
 */
package nc.vo.pf.mobileapp.query;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.itf.uap.IUAPQueryBS;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;
import nc.vo.sm.UserVO;
import nc.vo.trade.sqlutil.IInSqlBatchCallBack;
import nc.vo.trade.sqlutil.InSqlBatchCaller;

public class UserMatcher {

	/**
	 * These columns are the ones loaded into each UserVO. In matchWithin they are also the fields
	 * tested, in this order.
	 */
	private static final String[] SUPPORTED_FIELDS = new String[] { "user_code", "user_name",
			"user_name2", "user_name3", "user_name4", "user_name5", "user_name6" };

	/**
	 * Returns two localized labels, for the code and for the name. They are display text, not the
	 * column names above.
	 */
	public String[] getSupportedMatchField() {
		return new String[] {
				NCLangRes4VoTransl.getNCLangRes().getStrByID("mobileapp", "UserMatcher-000000"),//用户编码
				NCLangRes4VoTransl.getNCLangRes().getStrByID("mobileapp", "UserMatcher-000001")//用户名称
		};
	}

	public List<UserVO> matchAll(String condition, String matchString) throws BusinessException {
		String escaped = escapeSqlLiteral(matchString);
		StringBuffer sb = new StringBuffer();
		// The condition is added as it stands, so it must be a valid where fragment on the user
		// table that the LIKE group can follow with "and".
		sb.append(condition);
		sb.append(" and (user_code like '%");
		sb.append(escaped);
		sb.append("%' or user_name like '%");
		sb.append(escaped);
		sb.append("%' or user_name2 like '%");
		sb.append(escaped);
		sb.append("%' or user_name3 like '%");
		sb.append(escaped);
		sb.append("%' or user_name4 like '%");
		sb.append(escaped);
		sb.append("%' or user_name5 like '%");
		sb.append(escaped);
		sb.append("%' or user_name6 like '%");
		sb.append(escaped);
		sb.append("%')");

		IUAPQueryBS qry = NCLocator.getInstance().lookup(IUAPQueryBS.class);
		// Each column is matched with '%text%', so the string may appear anywhere in the value.
		// Quotes in it are already doubled.
		return (List<UserVO>) qry.retrieveByClause(UserVO.class, sb.toString(),
				SUPPORTED_FIELDS);
	}

	public List<UserVO> matchWithin(final String[] cuserids, final String matchString)
			throws BusinessException {
		final IUAPQueryBS qry = NCLocator.getInstance().lookup(IUAPQueryBS.class);
		final List<UserVO> withinList = new ArrayList<UserVO>();
		try {
			// InSqlBatchCaller splits the ids into IN-clause chunks and calls the callback once
			// for each chunk. Results from all chunks gather in withinList.
			InSqlBatchCaller caller = new InSqlBatchCaller(cuserids);
			caller.execute(new IInSqlBatchCallBack() {
				public Object doWithInSql(String inSql) throws BusinessException, SQLException {
					String sql = "cuserid in " + inSql;
					Collection<UserVO> col = qry.retrieveByClause(UserVO.class, sql,
							SUPPORTED_FIELDS);
					withinList.addAll(col);
					return null;
				}
			});
		} catch (Exception e) {
			// Any failure from the batched queries reaches the caller as a BusinessException.
			throw new BusinessException(e);
		}

		List<UserVO> resultList = new ArrayList<UserVO>();
		for (UserVO uvo : withinList) {

			// A user is added at most once: the inner loop stops at the first field that matches.
			for (String field : SUPPORTED_FIELDS) {
				if (matches(uvo, field, matchString)) {
					resultList.add(uvo);
					break;
				}
			}

		}
		return resultList;
	}

	private boolean matches(SuperVO vo, String fieldName, String matchString) {
		try {
			String value = (String) vo.getAttributeValue(fieldName);
			if (StringUtil.isEmptyWithTrim(value)) {
				return false;
			}
			// Contains is case-sensitive, and blank values never match. Catching
			// ClassCastException makes a field that does not hold a String count as no match.
			return value.contains(matchString);
		} catch (ClassCastException e) {
			return false;
		}
	}

	// 转义单引号，防止拼接到SQL字符串常量中时被注入
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
