/*
 * Pages through the users of one group. getPksSql selects the cuserid of users in the group whose
 * user_type is 1. queryByPks loads those ids in batches and turns each one into a map with the id,
 * code and current-language name, in the order the ids were given.
 */
package nc.vo.pf.mobileapp.query;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.trade.sqlutil.IInSqlBatchCallBack;
import nc.vo.trade.sqlutil.InSqlBatchCaller;

public class UserQuery implements IPaginationQuery<Map<String, Object>> {

	private static final String ORDERBY_FIELD = "user_name";

	private String pk_group;

	public UserQuery(String pk_group) {
		this.pk_group = pk_group;
	}

	@Override
	public String getIdentifier() {
		// The group pk identifies this query.
		return pk_group;
	}

	@Override
	public String getPksSql() {
		// The group pk is quoted with single quotes doubled. A null group becomes the literal
		// 'null'.
		return "select cuserid  from sm_user where pk_group='" + escapeSqlLiteral(this.pk_group) + "' and user_type=" + 1;
	}

	private static String escapeSqlLiteral(String value) {
		return String.valueOf(value).replace("'", "''");
	}

	@Override
	public List<Map<String, Object>> queryByPks(final String[] pks) throws BusinessException {
		final IUAPQueryBS qry = NCLocator.getInstance().lookup(IUAPQueryBS.class);
		// Users are indexed by cuserid, so the output order can follow pks and not the database
		// order.
		final Map<String, UserVO> pkVOMap = new HashMap<String, UserVO>();
		try {
			// Ids are queried in IN-clause chunks, and every chunk adds its users to pkVOMap.
			InSqlBatchCaller caller = new InSqlBatchCaller(pks);
			caller.execute(new IInSqlBatchCallBack() {
				public Object doWithInSql(String inSql) throws BusinessException, SQLException {
					Collection<UserVO> col = qry.retrieveByClause(UserVO.class, "cuserid in " + inSql);
					if (col == null || col.size() == 0) {
						Logger.debug("do nothing");
					} else {
						for (UserVO uvo : col) {
							pkVOMap.put(uvo.getCuserid(), uvo);
						}
					}
					return null;
				}
			});

		} catch (SQLException e) {
			throw new BusinessException(e);
		}
		List<Map<String, Object>> resultList = MobileAppUtil.createArrayList();
		// There is one map for each input pk, so the result has the same length as pks. A pk with
		// no user gets an empty map.
		for (String pk : pks) {
			Map<String, Object> map = MobileAppUtil.createHashMap();
			UserVO uvo = pkVOMap.get(pk);
			if(uvo != null){
				map.put("id", pk);
				map.put("code", uvo.getUser_code());
				// The name is taken from the user_name column that matches the current language.
				map.put("name", PfMultiLangUtil.getSuperVONameOfCurrentLang(uvo, "user_name"));
			}
			resultList.add(map);
		}
		return resultList;
	}
}
