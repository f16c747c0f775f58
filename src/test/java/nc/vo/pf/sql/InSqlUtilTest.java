/*
 * Checks that IN-list SQL split over several batches returns each stored row exactly once. The
 * checks cover the joined string form with IN and NOT IN, empty and null key arrays, and the
 * parameterized batch caller. BeforeClass stores 450 tasks under one instance, and every query is
 * limited to that instance and removed by it in AfterClass. The keys asked for share the same
 * generated pattern, so their first 450 are exactly the stored ones.
 */
package nc.vo.pf.sql;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.pub.BusinessException;

/**
 * IN-list queries over more keys than one batch holds: 450 stored tasks, asked for with up to
 * 1200 keys, of which the first 450 are stored.
 */
public class InSqlUtilTest {
	private static final String INSTANCE = "INSQLUTILTEST";
	/**
	 * Fewer than the 600 and 1200 keys asked for, so each query also holds keys that have no row.
	 */
	private static final int STORED = 450;

	@BeforeClass
	public static void insertTasks() throws Exception {
		PlatformStart.start();
		for (String key : keys(STORED)) {
			SQLParameter param = new SQLParameter();
			param.addParam(key);
			param.addParam(INSTANCE);
			new BaseDAO().executeUpdate("insert into pub_wf_task (pk_wf_task, pk_wf_instance) values (?, ?)", param);
		}
	}

	@AfterClass
	public static void deleteTasks() throws Exception {
		SQLParameter param = new SQLParameter();
		param.addParam(INSTANCE);
		new BaseDAO().executeUpdate("delete from pub_wf_task where pk_wf_instance = ?", param);
	}

	@Test
	public void inSqlOverSeveralBatchesGivesEveryStoredRowOnceAndNotInNone() throws Exception {
		String[] keys = keys(600);
		// IN batches joined with OR find every stored task; NOT IN batches joined with AND leave
		// none, since all 450 are among the 600 keys.
		assertEquals(STORED, distinctTasks(InSqlUtil.buildInSql("pk_wf_task", InSqlUtil.CONCATINATOR_OR,
				InSqlUtil.OPERATOR_IN, keys)));
		assertEquals(0, distinctTasks(InSqlUtil.buildInSql("pk_wf_task", InSqlUtil.CONCATINATOR_AND,
				InSqlUtil.OPERATOR_NOTIN, keys)));
	}

	@Test
	public void noKeysGiveNoRowForInAndEveryRowForNotIn() throws Exception {
		// An empty array with IN is expected to match nothing, and null with NOT IN to match all
		// 450 rows.
		assertEquals(0, distinctTasks(InSqlUtil.buildInSql("pk_wf_task", InSqlUtil.CONCATINATOR_OR,
				InSqlUtil.OPERATOR_IN, new String[0])));
		assertEquals(STORED, distinctTasks(InSqlUtil.buildInSql("pk_wf_task", InSqlUtil.CONCATINATOR_AND,
				InSqlUtil.OPERATOR_NOTIN, null)));
	}

	@Test
	public void parameterizedBatchesGiveEveryStoredRowOnce() throws Exception {
		final List<Object> found = new ArrayList<Object>();
		final int[] groups = { 0 };
		// The callback gets each batch's IN text and parameters. It counts the batches and gathers
		// the rows each one finds.
		new ParameterizedBatchCaller(keys(1200)).execute(new ParameterizedBatchCaller.Callback() {
			public void doInParameter(String inSql, SQLParameter param) throws BusinessException {
				groups[0]++;
				found.addAll((List<?>) new BaseDAO().executeQuery(
						"select pk_wf_task from pub_wf_task where pk_wf_task in " + inSql, param,
						new ColumnListProcessor()));
			}
		});
		// 1200 keys are expected to come in three batches, with no row found twice across them.
		assertEquals(3, groups[0]);
		assertEquals(STORED, found.size());
		assertEquals(STORED, new HashSet<Object>(found).size());
	}

	private static int distinctTasks(String inSql) throws Exception {
		SQLParameter param = new SQLParameter();
		param.addParam(INSTANCE);
		// The instance condition keeps other rows of pub_wf_task out of the count.
		List<?> rows = (List<?>) new BaseDAO().executeQuery(
				"select pk_wf_task from pub_wf_task where pk_wf_instance = ? and " + inSql, param,
				new ColumnListProcessor());
		// Any row returned twice fails here, before the count is returned.
		assertEquals(rows.size(), new HashSet<Object>(rows).size());
		return rows.size();
	}

	private static String[] keys(int n) {
		String[] keys = new String[n];
		for (int i = 0; i < n; i++)
			keys[i] = String.format("INSQLTEST%04d", i);
		return keys;
	}
}
