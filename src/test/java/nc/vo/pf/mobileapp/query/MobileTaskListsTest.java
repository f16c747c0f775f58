/*
 * Tests the mobile lists of flows the current user submitted, and the user list and matching of
 * one group. BeforeClass writes flow instances, forward tasks with their notes, a bill type in
 * module MTMOD and three users straight into the database, and AfterClass deletes them by their
 * key prefixes. Each TaskQuery is given user, group, end time and bill types by query, and its pk
 * SQL is run by pks. The filter tests overwrite the filter file in the NC home, clear the cached
 * config by reflection so it is read again, and put the shipped file back in finally.
 */
package nc.vo.pf.mobileapp.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.start.PlatformStart;
import nc.itf.uap.IUAPQueryBS;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.vo.pf.mobileapp.MobileImageScanHandler;
import nc.vo.pf.mobileapp.MobileTaskFilterHandler;
import nc.vo.pf.mobileapp.SubmittedHandled;
import nc.vo.pf.mobileapp.SubmittedHandling;
import nc.vo.pf.mobileapp.SubmittedUnhandled;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.sm.UserVO;

/**
 * The mobile lists of the current user's submitted flows of bill types MTBT and MTBX: MTI1 and
 * MTI4 (MTBX) not yet handled, MTI2 being handled, MTI3 finished; and the users of group MTG.
 */
public class MobileTaskListsTest {

	/**
	 * Every instance is written with ME as billmaker and GROUP as pk_group, matching what query
	 * sets.
	 */
	static final String ME = PlatformStart.USER_ID, GROUP = PlatformStart.GROUP_ID;

	/**
	 * Relative path, used both under the NC home folder and as a classpath resource holding the
	 * shipped copy.
	 */
	static final String FILTER_FILE = "modules/riart/config/mobiletask/task_filter_config.xml";

	@BeforeClass
	public static void insertFlows() throws Exception {
		// The platform must be running before BaseDAO can write.
		PlatformStart.start();
		// Start times rise from MTI1 to MTI4. Only MTI3 has procstatus 1, which the handled list
		// expects.
		instance("MTI1", "MTBT", "2026-01-01 10:00:00", 0);
		instance("MTI2", "MTBT", "2026-01-02 10:00:00", 0);
		instance("MTI3", "MTBT", "2026-01-03 10:00:00", 1);
		instance("MTI4", "MTBX", "2026-01-04 10:00:00", 0);
		// Task status 1 marks MTI2 as being handled. MTI3 gets no task.
		task("MTT1", "MTI1", 0);
		task("MTT2", "MTI2", 1);
		task("MTT4", "MTI4", 0);
		// Only MTBT gets a bd_billtype row, in module MTMOD. MTBX has none, which the module tests
		// depend on.
		sql("insert into bd_billtype (pk_billtypeid, pk_billtypecode, systemcode, pk_group) values ('MTBTID', 'MTBT', 'MTMOD', '" + GROUP + "')");
		// MTU3 has user_type 0 unlike the other two. It is expected to be missing from the user
		// pks but still found by matchAll.
		sql("insert into sm_user (cuserid, user_code, user_name, user_type, pk_group) values ('MTU1', 'mt1', 'Alice', 1, 'MTG')");
		sql("insert into sm_user (cuserid, user_code, user_name, user_type, pk_group) values ('MTU2', 'mt2', 'Bob', 1, 'MTG')");
		sql("insert into sm_user (cuserid, user_code, user_name, user_type, pk_group) values ('MTU3', 'mt3', 'Bobby', 0, 'MTG')");
	}

	@AfterClass
	public static void deleteFlows() throws Exception {
		sql("delete from pub_wf_instance where pk_wf_instance like 'MTI%'");
		sql("delete from pub_wf_task where pk_wf_task like 'MTT%'");
		// Notes are keyed "MTN" plus the task pk, as task writes them.
		sql("delete from pub_workflownote where pk_checkflow like 'MTN%'");
		sql("delete from bd_billtype where pk_billtypeid='MTBTID'");
		sql("delete from sm_user where cuserid like 'MTU%'");
	}

	/** Unhandled submitted flows, paged; the filter file under the home folder hides bill types. */
	@Test
	public void unhandledFlowsArePagedAndFilteredByTheConfig() throws Exception {
		TaskQuery query = query(new SubmittedUnhandled().createNewTaskQuery(), "MTBT", "MTBX");
		PksVO pks = new PksVO();
		pks.setPks(pks(query));
		pks.setTotalCount(pks.getPks().length);
		// Expected newest start time first: MTI4 then MTI1. MTI2 is being handled and MTI3 is
		// finished.
		assertEquals(Arrays.asList("MTI4", "MTI1"), Arrays.asList(pks.getPks()));
		// The test expects this page to hold one row, MTI1's, whose billno is "NO" plus its pk as
		// written by instance.
		List<Map<String, Object>> page = query.queryByPks(pks.getPksOf(1, 5));
		assertEquals(1, page.size());
		assertEquals("NOMTI1", page.get(0).get("billno"));
		assertEquals("N", MobileImageScanHandler.getMobileImageScanConfig().getImageScan());
		try {
			// Listing MTBX under transtypes is expected to hide MTI4, though MTBX is used here as
			// a bill type.
			filter("<mobiletaskfilter><transtypes><string>MTBX</string></transtypes></mobiletaskfilter>");
			assertEquals(Arrays.asList("MTI1"), Arrays.asList(pks(query)));
		} finally {
			// Runs even when an assertion fails, so later tests read the shipped filter.
			restoreFilter();
		}
	}

	/** A filtered module hides its bill types, also without transaction types and with bill types it holds. */
	@Test
	public void aFilteredModuleHidesItsBillTypes() throws Exception {
		TaskQuery query = query(new SubmittedUnhandled().createNewTaskQuery(), "MTBT", "MTBX");
		try {
			// Filtering module MTMOD hides MTBT, the one bill type registered in it, so only the
			// MTBX flow remains.
			filter("<mobiletaskfilter><modules><string>MTMOD</string></modules></mobiletaskfilter>");
			assertEquals(Arrays.asList("MTI4"), Arrays.asList(pks(query)));
			// Also listing MTBT under billtypes changes nothing.
			filter("<mobiletaskfilter><modules><string>MTMOD</string></modules><billtypes><string>MTBT</string></billtypes></mobiletaskfilter>");
			assertEquals(Arrays.asList("MTI4"), Arrays.asList(pks(query)));
		} finally {
			restoreFilter();
		}
	}

	/** Handled and handling flows; a module narrows the bill types, down to none when they do not meet. */
	@Test
	public void handledHandlingAndModuleNarrowing() throws Exception {
		// Handled means the finished instance MTI3.
		assertEquals(Arrays.asList("MTI3"), Arrays.asList(pks(query(new SubmittedHandled().createNewTaskQuery(), "MTBT", "MTBX"))));
		TaskQuery handling = query(new SubmittedHandling().createNewTaskQuery(), "MTBT", "MTBX");
		assertEquals(Arrays.asList("MTI2"), Arrays.asList(pks(handling)));
		// MTBT belongs to MTMOD, so narrowing to the module keeps MTI2.
		handling.setModuleid("MTMOD");
		assertEquals(Arrays.asList("MTI2"), Arrays.asList(pks(handling)));
		// MTBX is not in MTMOD, so the asked types and the module have nothing in common and both
		// lists are expected to be empty.
		TaskQuery unhandled = query(new SubmittedUnhandled().createNewTaskQuery(), "MTBX");
		unhandled.setModuleid("MTMOD");
		assertEquals(0, pks(unhandled).length);
		TaskQuery handled = query(new SubmittedHandled().createNewTaskQuery(), "MTBX");
		handled.setModuleid("MTMOD");
		assertEquals(0, pks(handled).length);
	}

	@Test
	public void usersArePagedAndMatched() throws Exception {
		UserQuery query = new UserQuery("MTG");
		List<String> ids = new ArrayList<String>((List<String>) NCLocator.getInstance().lookup(IUAPQueryBS.class)
				.executeQuery(query.getPksSql(), new ColumnListProcessor()));
		// The pk SQL's order is not asserted, so the ids are sorted first.
		Collections.sort(ids);
		assertEquals(Arrays.asList("MTU1", "MTU2"), ids);
		// Results are expected in the order of the given pks, with an empty map for the unknown pk
		// MTX.
		List<Map<String, Object>> page = query.queryByPks(new String[] { "MTU2", "MTX" });
		assertEquals("Bob", page.get(0).get("name"));
		assertEquals("mt2", page.get(0).get("code"));
		assertTrue(page.get(1).isEmpty());
		UserMatcher matcher = new UserMatcher();
		// Matching "Bob" over the whole group is expected to find the codes mt2 and mt3, including
		// the user_type 0 user.
		assertEquals(Arrays.asList("mt2", "mt3"), codes(matcher.matchAll("pk_group='MTG'", "Bob")));
		// matchWithin looks only among the given pks, so "Bo" finds mt2 only.
		assertEquals(Arrays.asList("mt2"), codes(matcher.matchWithin(new String[] { "MTU1", "MTU2" }, "Bo")));
	}

	private static TaskQuery query(TaskQuery query, String... billtypes) {
		query.setCuserid(ME);
		query.setPk_group(GROUP);
		// The end time is now, so every inserted start time falls before it.
		query.setDateAsEnd(new UFDateTime().toString());
		// The bill types are copied into a new ArrayList instead of the fixed-size list that
		// Arrays.asList returns.
		query.setBilltypeOrTranstype(new ArrayList<String>(Arrays.asList(billtypes)));
		return query;
	}

	private static String[] pks(TaskQuery query) throws Exception {
		// Runs the query's own pk SQL and keeps the order the SQL returns.
		List<String> pks = (List<String>) NCLocator.getInstance().lookup(IUAPQueryBS.class).executeQuery(query.getPksSql(), new ColumnListProcessor());
		return pks.toArray(new String[0]);
	}

	/**
	 * Sorted user codes, for order-free comparison.
	 */
	private static List<String> codes(List<UserVO> users) {
		List<String> ids = new ArrayList<String>();
		for (UserVO user : users) {
			ids.add(user.getUser_code());
		}
		Collections.sort(ids);
		return ids;
	}

	private static void filter(String xml) throws Exception {
		// Overwrites the config in the NC home, then clears the cache so the next query reads the
		// new file.
		Files.write(Paths.get(RuntimeEnv.getInstance().getNCHome(), FILTER_FILE), xml.getBytes(StandardCharsets.UTF_8));
		resetFilterConfig();
	}

	/** Puts the shipped filter file back. */
	private static void restoreFilter() throws Exception {
		// The shipped copy is read from the classpath so the test never depends on what an earlier
		// test wrote.
		try (InputStream in = MobileTaskListsTest.class.getClassLoader().getResourceAsStream(FILTER_FILE)) {
			filter(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	private static void resetFilterConfig() throws Exception {
		// Clears the private static cache field by reflection. The field name must match
		// MobileTaskFilterHandler's field, or getDeclaredField throws.
		Field cache = MobileTaskFilterHandler.class.getDeclaredField("mobileTaskFilterConfig");
		cache.setAccessible(true);
		cache.set(null, null);
	}

	private static void instance(String pk, String billtype, String startts, int status) throws Exception {
		// billid is "B" plus the pk and billno is "NO" plus the pk, so for MTI1 the billno is
		// NOMTI1.
		sql("insert into pub_wf_instance (pk_wf_instance, billid, billno, billtype, billmaker, pk_org, pk_group, startts, procstatus, workflow_type) values ('"
				+ pk + "', 'B" + pk + "', 'NO" + pk + "', '" + billtype + "', '" + ME + "', 'MTORG', '" + GROUP + "', '" + startts + "', " + status + ", 2)");
	}

	/** A forward task of the instance with its note in the group. */
	private static void task(String pk, String instance, int status) throws Exception {
		sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance, tasktype, taskstatus) values ('" + pk + "', '" + instance + "', 2, " + status + ")");
		// The note's approvestatus copies the task status and its group is GROUP.
		sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_group, approvestatus, actiontype) values ('MTN" + pk + "', '" + pk + "', '" + GROUP + "', " + status + ", 'Z')");
	}

	/**
	 * A new BaseDAO for each statement.
	 */
	private static void sql(String sql) throws Exception {
		new BaseDAO().executeUpdate(sql);
	}
}
