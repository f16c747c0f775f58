package nc.vo.pf.mobileapp.query;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pf.mobileapp.MobileTaskFilterHandler;
import nc.vo.pf.sql.InSqlUtil;
import nc.vo.pub.BusinessException;
import nc.vo.trade.sqlutil.IInSqlBatchCallBack;
import nc.vo.trade.sqlutil.InSqlBatchCaller;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

/**
 * The flows the current user submitted; the keys are flow instance keys.
 */
public abstract class AbstractSubmittedQuery extends TaskQuery {

	/**
	 * This order gives both the select list and the map keys. row[0] must stay pk_wf_instance
	 * because rows are indexed by it.
	 */
	private static final String[] FIELDS = { "pk_wf_instance", "billtype", "billno", "billid", "startts", "procstatus" };

	/**
	 * One map per key, in the order of the keys, holding the instance's fields; an unknown key
	 * gives an empty map.
	 */
	@Override
	public List<Map<String, Object>> queryByPks(String[] pks) throws BusinessException {
		final IUAPQueryBS qry = NCLocator.getInstance().lookup(IUAPQueryBS.class);
		final Map<String, Object[]> rows = new HashMap<String, Object[]>();
		try {
			// The caller splits the keys into one or more in-lists and runs the callback for each.
			// All batches fill the same rows map.
			new InSqlBatchCaller(pks).execute(new IInSqlBatchCallBack() {
				public Object doWithInSql(String inSql) throws BusinessException, SQLException {
					List<Object[]> list = (List<Object[]>) qry.executeQuery("select " + String.join(",", FIELDS)
							+ " from pub_wf_instance where pk_wf_instance in " + inSql, new ArrayListProcessor());
					for (Object[] row : list) {
						// When the same key is read twice, the later row wins.
						rows.put((String) row[0], row);
					}
					return null;
				}
			});
		} catch (SQLException e) {
			// Wrapped so that callers only ever see BusinessException.
			throw new BusinessException(e);
		}
		List<Map<String, Object>> result = MobileAppUtil.createArrayList();
		// The result follows the input keys in order and length. A repeated key gets its own map
		// with the same values, and an unknown key gets an empty map.
		for (String pk : pks) {
			Map<String, Object> map = MobileAppUtil.createHashMap();
			Object[] row = rows.get(pk);
			for (int i = 0; row != null && i < FIELDS.length; i++) {
				map.put(FIELDS[i], row[i]);
			}
			result.add(map);
		}
		return result;
	}

	/**
	 * Keys of the user's approval flows and work flows that meet the instance condition, started
	 * in the time window, of the requested bill types (narrowed to the module's) and
	 * organizations, newest first, less the types that the mobile filter hides. A failed lookup
	 * is logged and thrown as an IllegalStateException.
	 */
	protected String buildPksSql(String instanceCond) {
		try {
			return pksSql(instanceCond);
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	private String pksSql(String instanceCond) throws BusinessException {
		// instanceCond is appended as given, so it must be a complete condition. The user id is
		// quoted after escape doubles its single quotes.
		StringBuilder sql = new StringBuilder("select pk_wf_instance,startts from pub_wf_instance where ").append(instanceCond)
				.append(" and billmaker='").append(escape(getCuserid())).append("' and workflow_type in (")
				.append(WorkflowTypeEnum.Approveflow.getIntValue()).append(",").append(WorkflowTypeEnum.Workflow.getIntValue())
				.append(")");
		// Both bounds are exclusive, and a null bound leaves that side open.
		if (getDateAsBegin() != null) {
			sql.append(" and startts > '").append(escape(getDateAsBegin())).append("'");
		}
		if (getDateAsEnd() != null) {
			sql.append(" and startts < '").append(escape(getDateAsEnd())).append("'");
		}
		List<String> types = getBilltypeOrTranstype();
		List<String> ofModule = getBillTypeByModuleid(getModuleid(), getPk_group());
		// A module narrows the requested types to the module's own types. With no requested types,
		// all of the module's types are used. For example, requested [A, B] with module [B, C]
		// gives [B].
		if (ofModule != null && ofModule.size() > 0) {
			if (types == null || types.isEmpty()) {
				types = ofModule;
			} else {
				// Copied so that retainAll does not change the list held by the query.
				types = new ArrayList<String>(types);
				types.retainAll(ofModule);
				if (types.isEmpty()) {
					// An empty intersection must match nothing. Without " and 1=0", the billtype
					// condition below would be skipped and every type would be returned.
					sql.append(" and 1=0");
				}
			}
		}
		if (types != null && types.size() > 0) {
			sql.append(" and ").append(InSqlUtil.buildInSql("billtype", "or", "in", types.toArray(new String[0])));
		}
		// A null or empty organization list adds no organization condition.
		if (getPk_org() != null && getPk_org().size() > 0) {
			sql.append(" and ").append(InSqlUtil.buildInSql("pk_org", "or", "in", getPk_org().toArray(new String[0])));
		}
		// The ordering is added before the filter handler runs, so the handler receives the whole
		// statement.
		return MobileTaskFilterHandler.getFinalSqlWithWfIns(sql.append(" order by startts desc").toString());
	}

	private static String escape(String value) {
		// Doubles single quotes, for example O'Neil becomes O''Neil. A null value throws
		// NullPointerException.
		return value.replace("'", "''");
	}
}
