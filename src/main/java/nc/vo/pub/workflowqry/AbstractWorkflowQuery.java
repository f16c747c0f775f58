package nc.vo.pub.workflowqry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.pub.workflowqry.impl.WorkflowRefactorCache;
import nc.itf.pub.workflowqry.IWorkflowQuery;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.sql.InSqlUtil;
import nc.vo.pub.BusinessException;

/**
 * An approval-centre list. A subclass gives the SQL of the keys and of the values, each with the
 * "#where#" placeholder, and the refactor that turns the value rows into results. The keys are
 * fetched first (the caller pages them), then the values of one page of keys.
 */
public abstract class AbstractWorkflowQuery implements IWorkflowQuery<WorkflowQueryResult> {

	public static final String WHERE = "#where#";

	public abstract String getRefactorClass();

	public abstract String getPKsSql();

	public abstract String getFieldValuesSql();

	public abstract String getPkField();

	@Override
	public String[] getPKsByCondition(String condition) throws BusinessException {
		// String.replace swaps every "#where#", so a SQL text may use the placeholder more than
		// once.
		String sql = getPKsSql().replace(WHERE, toWhere(condition));
		List<String> pks = (List<String>) getQueryService().executeQuery(sql, new ColumnListProcessor());
		// A null result becomes an empty array, so callers never get null.
		return pks == null ? new String[0] : pks.toArray(new String[pks.size()]);
	}

	/**
	 * Values of the given keys that also meet the condition, in the order of the keys. No keys give
	 * no rows; a first key that is empty leaves the rows to the condition alone.
	 */
	@Override
	public List<WorkflowQueryResult> getFieldValuesByPKs(String[] pks, String condition) throws BusinessException {
		if (pks == null || pks.length == 0) {
			return new ArrayList<WorkflowQueryResult>();
		}
		String where = condition;
		// Only the first key is checked. An empty first key drops the key filter entirely, even
		// when later keys are set.
		if (!StringUtil.isEmptyWithTrim(pks[0])) {
			String inSql = InSqlUtil.buildInSql(getPkField(), InSqlUtil.CONCATINATOR_OR, InSqlUtil.OPERATOR_IN, pks);
			where = StringUtil.isEmptyWithTrim(condition) ? inSql : inSql + " and " + condition;
		}
		String sql = getFieldValuesSql().replace(WHERE, toWhere(where));
		List<Object[]> rows = (List<Object[]>) getQueryService().executeQuery(sql, new ArrayListProcessor());
		if (rows == null) {
			rows = new ArrayList<Object[]>();
		}
		// The refactor is looked up by class name and turns the raw rows into results.
		List<WorkflowQueryResult> results = WorkflowRefactorCache.getRefactorInstance(getRefactorClass()).refactorBS(rows);
		// Reordered because the query returns rows in its own order, not the page's key order.
		return rearrange(results, pks);
	}

	@Override
	public List<WorkflowQueryResult> getFieldValues() throws BusinessException {
		// All keys under no condition, then the values of all of them, with no paging.
		return getFieldValuesByPKs(getPKsByCondition(null), null);
	}

	/**
	 * Sorts the results in place into the order of the keys; a result whose key is not among
	 * them goes last.
	 */
	public List<WorkflowQueryResult> rearrange(List<WorkflowQueryResult> queryResult, String[] pks) {
		final List<String> order = Arrays.asList(pks);
		Collections.sort(queryResult, new Comparator<WorkflowQueryResult>() {
			@Override
			public int compare(WorkflowQueryResult r1, WorkflowQueryResult r2) {
				return Integer.compare(index(r1), index(r2));
			}

			private int index(WorkflowQueryResult r) {
				// indexOf scans the key list, so each comparison costs time in proportion to the
				// page size.
				int idx = order.indexOf(r.getPrimaryKey());
				// MAX_VALUE sends results with unknown keys last. Collections.sort is stable, so
				// those keep their row order.
				return idx < 0 ? Integer.MAX_VALUE : idx;
			}
		});
		return queryResult;
	}

	private static String toWhere(String condition) {
		// An empty condition becomes 1=1, so null gives "(1=1) ". The parentheses keep an "or"
		// inside the condition from joining the surrounding SQL.
		return "(" + (StringUtil.isEmptyWithTrim(condition) ? "1=1" : condition) + ") ";
	}

	private static IUAPQueryBS getQueryService() {
		return NCLocator.getInstance().lookup(IUAPQueryBS.class);
	}
}
