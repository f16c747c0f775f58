/*
 * Checks the approval-centre list queries against fixed rows. insertFlows adds users, an org, the
 * LSBT bill type, a definition supervised by LSU3, three instances, a time limit for LSI1, two
 * tasks, three notes and two supervision rows; deleteFlows removes them by their LS prefixes. Flow
 * lists are read as getPKsByCondition followed by getFieldValuesByPKs. Dashboard and statistics
 * lists are read with getFieldValuesByPKs and a condition alone. keys() reduces the results to
 * primary keys so that their order can be compared.
 */
package nc.bs.pub.workflowqry.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.start.PlatformStart;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflowqry.AbstractWorkflowQuery;
import nc.vo.pub.workflowqry.WorkflowQueryResult;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.PFBusinessException;
import nc.vo.wfengine.core.util.DurationUnit;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

/**
 * The approval-centre lists over three flows of bill type LSBT: LSI1 (the current user's,
 * running, 2 days over its limit of 3), LSI2 (the current user's, finished) and LSI3 (another
 * user's, rejected once by the current user, supervised, tracked and handled by an agent of the
 * current user).
 */
public class WorkflowListsTest {

	/**
	 * COND limits every list to this class's bill type.
	 */
	static final String ME = PlatformStart.USER_ID, GROUP = PlatformStart.GROUP_ID, COND = "billtype='LSBT'";

	@BeforeClass
	public static void insertFlows() throws Exception {
		PlatformStart.start();
		sql("insert into sm_user (cuserid, user_code, user_name, pk_group) values ('LSU2', 'ls2', 'Wang Wu', '" + GROUP + "')");
		sql("insert into sm_user (cuserid, user_code, user_name, pk_group) values ('LSU3', 'ls3', 'Zhao Liu', '" + GROUP + "')");
		sql("insert into org_orgs (pk_org, code, name, pk_group) values ('LSORG', 'lso', 'LS Org', '" + GROUP + "')");
		sql("insert into bd_billtype (pk_billtypeid, pk_billtypecode, billtypename, pk_group, istransaction) values ('LSBTID', 'LSBT', 'LS Bill', '" + GROUP + "', 'N')");
		sql("insert into pub_wf_def (pk_wf_def, supervisor, pk_group) values ('LSDEF', 'LSU3', '" + GROUP + "')");
		// LSI1 is ME's flow, started 5 days ago and still running (status 0).
		instance("LSI1", ME, 5, null, 0, null);
		// LSI2 is ME's flow, started 2 days ago and ended a day ago with status 1 and result "Y".
		instance("LSI2", ME, 2, ago(1), 1, "Y");
		instance("LSI3", "LSU3", 4, null, 0, null);
		// A 3-day limit on LSI1, which started 5 days ago, makes it 2 days overdue.
		sql("insert into pub_wf_timelimit (pk_object, timelimit, timeremind) values ('LSI1', 3, 1)");
		sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance, processdefid, tasktype, taskstatus) values ('LST1', 'LSI1', 'LSDEF', 2, 0)");
		sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance, processdefid, tasktype, taskstatus) values ('LST3', 'LSI3', 'LSDEF', 2, 1)");
		// LSN1 is LSU2's pending note (status 0) on LSI1's task.
		note("LSN1", "LST1", "LSB1", "LSU2", null, 0, null, 5);
		// LSN3 is LSU2's note handled with result "Y", with ME as its agent.
		note("LSN3", "LST3", "LSB3", "LSU2", ME, 1, "Y", 3);
		// LSN4 is ME's note with status 4 and result "R", the rejection of LSI3's bill.
		note("LSN4", "LST3", "LSB3", ME, null, 4, "R", 2);
		// Both rows name ME on LSI3 and differ only in type; the tracking and supervised lists
		// each find LSI3 through them.
		sql("insert into pub_wf_instance_b (pk_wf_instance_b, pk_wf_instance, supervisor, type) values ('LSS1', 'LSI3', '" + ME + "', 0)");
		sql("insert into pub_wf_instance_b (pk_wf_instance_b, pk_wf_instance, supervisor, type) values ('LSS2', 'LSI3', '" + ME + "', 1)");
	}

	@AfterClass
	public static void deleteFlows() throws Exception {
		sql("delete from sm_user where cuserid like 'LSU%'");
		sql("delete from org_orgs where pk_org='LSORG'");
		sql("delete from bd_billtype where pk_billtypeid='LSBTID'");
		sql("delete from pub_wf_def where pk_wf_def='LSDEF'");
		sql("delete from pub_wf_instance where pk_wf_instance like 'LSI%'");
		sql("delete from pub_wf_timelimit where pk_object='LSI1'");
		sql("delete from pub_wf_task where pk_wf_task like 'LST%'");
		sql("delete from pub_workflownote where pk_checkflow like 'LSN%'");
		sql("delete from pub_wf_instance_b where pk_wf_instance_b like 'LSS%'");
	}

	/** The flows I launched, newest first, paged by key, with names, status texts and overdue days. */
	@Test
	public void launchedFlowsArePagedAndShownWithNamesStatusAndOverdue() throws Exception {
		MyLaunchedFlowInstanceQuery query = new MyLaunchedFlowInstanceQuery();
		String[] pks = query.getPKsByCondition(COND);
		// LSI2 started 2 days ago and LSI1 5 days ago, so the newest comes first.
		assertArrayEquals(new String[] { "LSI2", "LSI1" }, pks);
		// The second key alone is taken as a page.
		String[] page = Arrays.copyOfRange(pks, 1, 2);
		List<WorkflowQueryResult> rows = query.getFieldValuesByPKs(page, COND);
		assertEquals(1, rows.size());
		Object[] v = rows.get(0).toFieldValues();
		assertEquals(query.getFieldNames().length, v.length);
		assertEquals("Wang Wu", v[1]);
		// 5 days elapsed against a limit of 3 gives "2" plus the day unit.
		assertEquals("2" + DurationUnit.DAY, v[5]);
		assertEquals("LS Bill", v[6]);
		assertEquals("LS Org", v[8]);
		assertEquals(WfTaskOrInstanceStatus.Started.toString(), v[9]);
		assertEquals("", v[10]);
		// the finished flow is within its time and keeps the order of the keys asked for
		rows = query.getFieldValuesByPKs(new String[] { "LSI1", "LSI2" }, COND);
		assertEquals(Arrays.asList("LSI1", "LSI2"), keys(rows));
		assertEquals(WfTaskOrInstanceStatus.Finished.toString(), rows.get(1).toFieldValues()[9]);
		// LSI2 ran from 2 days ago to 1 day ago, so its duration begins with one day.
		assertTrue(((String) rows.get(1).toFieldValues()[4]).startsWith("1 " + DurationUnit.DAY));
		// a user who launched nothing has an empty list
		InvocationInfoProxy.getInstance().setUserId("LSU2");
		query = new MyLaunchedFlowInstanceQuery();
		InvocationInfoProxy.getInstance().setUserId(ME);
		assertEquals(0, query.getFieldValues().size());
	}

	@Test
	public void participationListsGiveTheFlowsOfTheirKind() throws Exception {
		assertEquals(Arrays.asList("LSI3"), list(new MyTrackingFlowInstanceQuery()));
		assertEquals(Arrays.asList("LSI3"), list(new MySupervisedFlowInstanceQuery()));
		assertEquals(Arrays.asList("LSI3"), list(new MyAgentedFlowInstanceQuery()));
		// the flows whose bill the user handled a note of
		assertEquals(Arrays.asList("LSI3"), list(new MyParticipatedFlowInstanceQuery()));
	}

	@Test
	public void workItemAndDashboardLists() throws Exception {
		DefaultWorknoteQuery notes = new DefaultWorknoteQuery();
		// The notes were sent 2, 3 and 5 days ago, so LSN4, LSN3 and LSN1 come newest first.
		assertEquals(Arrays.asList("LSN4", "LSN3", "LSN1"), keys(notes.getFieldValuesByPKs(notes.getPKsByCondition("pk_billtype='LSBT'"), "pk_billtype='LSBT'")));
		// pending items only, with the definition's supervisor
		List<WorkflowQueryResult> pending = new DashboardWorknoteQuery().getFieldValuesByPKs("n.pk_billtype='LSBT'");
		assertEquals(Arrays.asList("LSN1"), keys(pending));
		// Column 13 holds UserVOs; Zhao Liu is LSU3, the supervisor of LSDEF.
		assertEquals("Zhao Liu", ((List<UserVO>) pending.get(0).toFieldValues()[13]).get(0).getUser_name());
		// running flows with their supervisors and overdue state
		List<WorkflowQueryResult> running = new DashboardInstanceQuery().getFieldValuesByPKs("i.billtype='LSBT'");
		// LSI3 started 4 days ago and LSI1 5 days ago; LSI2 has ended and is left out.
		assertEquals(Arrays.asList("LSI3", "LSI1"), keys(running));
		Object[] i1 = running.get(1).toFieldValues();
		// For LSI1, column 6 marks it overdue, column 7 is its limit of 3 and column 11 lists one
		// supervisor.
		assertEquals(Boolean.TRUE, i1[6]);
		assertEquals(3, i1[7]);
		assertEquals(1, ((List<UserVO>) i1[11]).size());
	}

	@Test
	public void statisticsListsAndTheirDetails() throws Exception {
		// All three LSBT flows are counted, whatever their status.
		assertEquals(3, new AllWorkflowInstanceQuery().getFieldValuesByPKs("i.billtype='LSBT' ").size());
		assertEquals(3, new AllWorkflowRejectInstanceQuery().getFieldValuesByPKs("t.billtype='LSBT' ").size());
		// Only LSN4 has result "R". Its column 3 is LSU3, who launched LSI3 and sent the note.
		List<WorkflowQueryResult> rejected = new AllWorkflowRejectDetailInstanceQuery().getFieldValuesByPKs("( t.pk_org = 'LSORG' and t.billtype = 'LSBT' )");
		assertEquals(Arrays.asList("LSN4"), keys(rejected));
		assertEquals("LSU3", rejected.get(0).toFieldValues()[3]);
		assertEquals(3, new WorkNoteOverDueInstanceQuery().getFieldValuesByPKs("(pk_org = 'LSORG' AND isShowOverDueOnly = 'Y')").size());
		// LSN3 is the only note of LSU2 with status 1.
		assertEquals(Arrays.asList("LSN3"), keys(new WorkNoteOverDueDetailInstanceQuery().getFieldValuesByPKs("(pk_org = 'LSORG' AND t.checkman = 'LSU2' AND t.approvestatus = 1)")));
		// the detail has no checkman column: that condition is dropped
		assertEquals(Arrays.asList("LSI2", "LSI3", "LSI1"), keys(new AllWorkflowDetailInstanceQuery().getFieldValuesByPKs("(pk_org = 'LSORG' AND t.billtype = 'LSBT' AND checkman = 'LSU2')")));
		// also where the checkman condition comes first or is the only one
		assertEquals(Arrays.asList("LSI2", "LSI3", "LSI1"), keys(new AllWorkflowDetailInstanceQuery().getFieldValuesByPKs("(checkman = 'LSU2' AND t.billtype = 'LSBT' AND pk_org = 'LSORG')")));
		// With the checkman condition as the only one, nothing is left to filter on. The result
		// includes all three LS flows and may hold others.
		assertTrue(keys(new AllWorkflowDetailInstanceQuery().getFieldValuesByPKs("(checkman = 'LSU2')")).containsAll(Arrays.asList("LSI1", "LSI2", "LSI3")));
	}

	/** A flow whose status and type are not set (LSI9, bill type LSBN, rejected once) is listed all the same. */
	@Test
	public void aFlowWithoutStatusOrTypeIsListed() throws Exception {
		// This row sets neither procstatus, workflow_type nor processdefid.
		sql("insert into pub_wf_instance (pk_wf_instance, billid, billversionpk, billtype, billmaker, billcommiter, pk_org, startts) values ('LSI9', 'LSB9', 'LSB9', 'LSBN', '"
				+ ME + "', '" + ME + "', 'LSORG', '" + ago(1) + "')");
		sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance) values ('LST9', 'LSI9')");
		note("LSN9", "LST9", "LSB9", ME, null, 4, "R", 1);
		try {
			assertEquals(Arrays.asList("LSI9"), keys(new AllWorkflowDetailInstanceQuery().getFieldValuesByPKs("(t.billtype = 'LSBN')")));
			assertEquals(Arrays.asList("LSN9"), keys(new AllWorkflowRejectDetailInstanceQuery().getFieldValuesByPKs("(t.billtype = 'LSBN')")));
			// the tracking lists show an empty status and type
			Object[] v = new MyLaunchedFlowInstanceQuery().getFieldValuesByPKs(new String[] { "LSI9" }, null).get(0).toFieldValues();
			// Column 9 is the status and column 11 the type, and both are empty.
			assertEquals("", v[9]);
			assertEquals("", v[11]);
		} finally {
			// The rows are removed here rather than left for deleteFlows, so no later test in the
			// class sees them.
			sql("delete from pub_wf_instance where pk_wf_instance='LSI9'");
			sql("delete from pub_wf_task where pk_wf_task='LST9'");
			sql("delete from pub_workflownote where pk_checkflow='LSN9'");
		}
	}

	@Test(expected = PFBusinessException.class)
	public void aListWithAnUnknownRefactorFails() throws Exception {
		// Naming a class that does not exist as the refactor makes the listing fail with
		// PFBusinessException.
		new DefaultInstanceQuery() {
			@Override
			public String getRefactorClass() {
				return "nc.bs.pub.workflowqry.impl.NoSuchRefactor";
			}
		}.getFieldValuesByPKs(new String[] { "LSI1" }, COND);
	}

	/**
	 * Uses the same condition for the key query and the field query.
	 */
	private static List<String> list(AbstractWorkflowQuery query) throws Exception {
		return keys(query.getFieldValuesByPKs(query.getPKsByCondition(COND), COND));
	}

	private static List<String> keys(List<WorkflowQueryResult> rows) {
		List<String> keys = new ArrayList<String>();
		for (WorkflowQueryResult row : rows) {
			keys.add(row.getPrimaryKey());
		}
		return keys;
	}

	/**
	 * billid and billversionpk take the pk's fourth character, so "LSI1" gives "LSB1" and billno
	 * "NOLSI1". Every instance uses LSDEF, LSORG and workflow_type 2.
	 */
	private static void instance(String pk, String maker, int daysAgo, String endts, int status, String result) throws Exception {
		sql("insert into pub_wf_instance (pk_wf_instance, processdefid, billid, billversionpk, billno, billtype, billmaker, billcommiter, pk_org, pk_group, startts, endts, procstatus, procresult, workflow_type) values ('"
				+ pk + "', 'LSDEF', 'LSB" + pk.charAt(3) + "', 'LSB" + pk.charAt(3) + "', 'NO" + pk + "', 'LSBT', '" + maker + "', '" + maker + "', 'LSORG', '" + GROUP + "', '" + ago(daysAgo) + "', "
				+ (endts == null ? "null" : "'" + endts + "'") + ", " + status + ", " + (result == null ? "null" : "'" + result + "'") + ", 2)");
	}

	/**
	 * Every note is sent by LSU3 with action type "Z" on bill type LSBT.
	 */
	private static void note(String pk, String task, String bill, String checkman, String agent, int status, String result, int daysAgo) throws Exception {
		sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_billtype, billid, billversionpk, billno, pk_org, pk_group, senderman, senddate, checkman, agencyuser, approvestatus, approveresult, actiontype, workflow_type) values ('"
				+ pk + "', '" + task + "', 'LSBT', '" + bill + "', '" + bill + "', 'NO" + bill + "', 'LSORG', '" + GROUP + "', 'LSU3', '" + ago(daysAgo) + "', '" + checkman + "', "
				+ (agent == null ? "null" : "'" + agent + "'") + ", " + status + ", " + (result == null ? "null" : "'" + result + "'") + ", 'Z', 2)");
	}

	static String ago(int days) {
		// 24L makes the product a long: days*24*3600*1000 in int would overflow past 24 days. The
		// added minute puts the time just inside the day count; for example, ago(5) is 4 days 23
		// hours 59 minutes before now.
		return new UFDateTime(System.currentTimeMillis() - days * 24L * 3600 * 1000 + 60000).toString();
	}

	static void sql(String sql) throws Exception {
		// Runs a statement with no parameters; callers build the values into the SQL text.
		new BaseDAO().executeUpdate(sql);
	}
}
