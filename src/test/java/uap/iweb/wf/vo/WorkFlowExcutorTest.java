/*
 * Drives WorkFlowExcutor against the fixture's pending HR work item and checks how business
 * exceptions become alerts. Plugins are hooked in through rows: bd_billtype2 names Hint or
 * ClientBiz for the bill type, and pub_wf_alertctrl maps an exception class to ChangedAlert.
 * Before each test, data() rebuilds the fixture and removes those rows. ClientBiz and ChangedAlert
 * hand values to and from the tests through static fields, so ClientBiz.hint is also reset then.
 */
package uap.iweb.wf.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.pub.pf.IPFClientBizProcessBS;
import nc.bs.uif2.BusinessExceptionAdapter;
import nc.bs.uif2.VersionConflictException;
import nc.jdbc.framework.processor.ArrayProcessor;
import nc.vo.general.rule.GeneralRuleVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PFClientBizRetVO;
import nc.vo.pub.pf.PfClientBizProcessContext;
import nc.vo.pub.workflownote.WorkflownoteVO;
import uap.iweb.wf.util.IWFAlertExceptionHandler;
import uap.iweb.wf.util.IWFHintMessageCallback;
import uap.iweb.wf.util.PFClientBizException;
import uap.iweb.wf.util.WFAlertExceptionUtil;
import uap.iweb.wf.util.WFAlertResult;

/**
 * Web approval actions on the HR approval of the leave bill, and the alerts they may raise.
 */
public class WorkFlowExcutorTest {
	/**
	 * JUnit 4 builds a new test instance for each test method, so each test gets its own executor.
	 */
	private final WorkFlowExcutor excutor = new WorkFlowExcutor();

	/** Says which bill was approved. */
	public static class Hint implements IWFHintMessageCallback {
		@Override
		public String getHintMessageAfterSucess(Object billVO) {
			// Reads the code of the GeneralRuleVO head, so for the fixture bill the message is
			// "approved WBLEAVE1".
			return "approved " + ((GeneralRuleVO) ((AggregatedValueObject) billVO).getParentVO()).getCode();
		}
	}

	/** Offers pass (not no-pass) with a hint, when one is set. */
	public static class ClientBiz implements IPFClientBizProcessBS {
		/**
		 * Static, so a test can set it without a reference to the plugin instance. Null makes
		 * executeBS return null.
		 */
		static String hint;

		@Override
		public PFClientBizRetVO executeBS(PfClientBizProcessContext context) {
			if (hint == null)
				return null;
			PFClientBizRetVO ret = new PFClientBizRetVO();
			// Only pass is offered. The test therefore expects the hint as an alert on agree, but
			// as a plain error on disagree.
			ret.setShowPass(true);
			ret.setShowNoPass(false);
			ret.setHintMessage(hint);
			return ret;
		}
	}

	/** Alerts on a bill changed meanwhile. */
	public static class ChangedAlert implements IWFAlertExceptionHandler {
		static String passed;

		@Override
		public void setAlertForcePass(String checkResult, AggregatedValueObject billvo) {
			// Records the check result so the test can see which value reached the handler.
			passed = checkResult;
		}

		@Override
		public String getAlertMessageByException(BusinessException bizException) {
			// For a VersionConflictException("bill changed") the alert reads "changed meanwhile:
			// bill changed".
			return "changed meanwhile: " + bizException.getMessage();
		}
	}

	@Before
	public void data() throws Exception {
		WebFlowData.reset();
		// Removes the plugin rows the tests insert, so a plugin registered in one test does not
		// act in the next.
		WebFlowData.sql("delete from bd_billtype2 where pk_billtype = ?", WebFlowData.BILLTYPE);
		WebFlowData.sql("delete from pub_wf_alertctrl where pluginclass like 'uap.iweb.wf.vo.%'");
		// hint is static, so without this reset a value from an earlier test would carry over.
		ClientBiz.hint = null;
	}

	private static WorkflownoteVO note(String pk) throws Exception {
		// Reads the work item afresh by its pk_checkflow key, so the assertions see what the
		// action wrote to the database.
		return (WorkflownoteVO) new BaseDAO().retrieveByPK(WorkflownoteVO.class, pk);
	}

	/**
	 * A null text skips the note check, for states where the note is not compared.
	 */
	private static void assertNote(String pk, int status, String result, String text) throws Exception {
		WorkflownoteVO note = note(pk);
		assertEquals(status, note.getApprovestatus().intValue());
		assertEquals(result, note.getApproveresult());
		if (text != null)
			assertEquals(text, note.getChecknote());
	}

	@Test
	public void webActionsWriteTheirOutcomeToTheBillsWorkItems() throws Exception {
		// Class type 23 registers Hint for the bill type; the result of agree carries its message.
		WebFlowData.sql("insert into bd_billtype2 (pk_billtype, classtype, classname) values (?, 23, ?)",
				WebFlowData.BILLTYPE, Hint.class.getName());
		// The JSON carries the approval note and names the maker as the user for a_arch, the
		// activity that needs assignment.
		WFAlertResult result = excutor.doAction("agree", WebFlowData.HR, WebFlowData.N_HR,
				"{\"param_note\":\"fine\",\"param_assign_info\":{\"a_arch\":[\"" + WebFlowData.MAKER + "\"]}}");
		assertEquals("approved WBLEAVE1", result.getHintMessage());
		assertNote(WebFlowData.N_HR, 1, "Y", "fine");
		// Agreeing also moves the HR task WBT3 to status 1.
		assertEquals(1, ((Number) ((Object[]) new BaseDAO().executeQuery(
				"select taskstatus from pub_wf_task where pk_wf_task = 'WBT3'", new ArrayProcessor()))[0]).intValue());

		// Cancelling puts the item back to status 0 with no result, and the hint message still
		// comes back.
		result = excutor.doAction("cancelApprove", WebFlowData.HR, WebFlowData.N_HR, "{}");
		assertEquals("approved WBLEAVE1", result.getHintMessage());
		assertNote(WebFlowData.N_HR, 0, null, null);
		// Each verdict writes its own result code: disagree writes N and reject writes R. The
		// cancel in between reopens the item so the next action applies.
		excutor.doAction("disagree", WebFlowData.HR, WebFlowData.N_HR, "{\"param_note\":\"no\",\"eParam\":{}}");
		assertNote(WebFlowData.N_HR, 1, "N", "no");
		excutor.doCancelApprove(WebFlowData.HR, WebFlowData.N_HR);
		// param_reject_activity names the activity to return to, here the submit step.
		excutor.doAction("reject", WebFlowData.HR, WebFlowData.N_HR,
				"{\"param_note\":\"redo\",\"param_reject_activity\":\"a_submit\"}");
		assertNote(WebFlowData.N_HR, 1, "R", "redo");
		excutor.doCancelApprove(WebFlowData.HR, WebFlowData.N_HR);

		// The key spelled param_reaassign_user carries the new checkman. Afterwards the item
		// belongs to OTHER, who performs the next action.
		excutor.doAction("reassign", WebFlowData.HR, WebFlowData.N_HR,
				"{\"param_note\":\"away\",\"param_reaassign_user\":\"" + WebFlowData.OTHER + "\"}");
		assertEquals(WebFlowData.OTHER, note(WebFlowData.N_HR).getCheckman());
		// addApprove by OTHER creates a new item with actiontype Z_A: HR as checkman, OTHER as
		// observer, status 0.
		excutor.doAction("addApprove", WebFlowData.OTHER, WebFlowData.N_HR,
				"{\"param_note\":\"help\",\"param_addApprove\":[\"" + WebFlowData.HR + "\"]}");
		Object[] added = (Object[]) new BaseDAO().executeQuery("select checkman, observer, approvestatus from "
				+ "pub_workflownote where billversionpk = 'WBBILL1' and actiontype = 'Z_A'", new ArrayProcessor());
		assertEquals(Arrays.asList(WebFlowData.HR, WebFlowData.OTHER, 0),
				Arrays.asList(added[0], added[1], ((Number) added[2]).intValue()));

		// recall takes the instance key rather than a work item key. It leaves the instance at
		// procstatus 4 and the pending HR item at status 4.
		excutor.doAction("recall", WebFlowData.MAKER, WebFlowData.INSTANCE, "{}");
		assertEquals(4, ((Number) ((Object[]) new BaseDAO().executeQuery("select procstatus from pub_wf_instance where "
				+ "pk_wf_instance = 'WBINS1'", new ArrayProcessor()))[0]).intValue());
		assertNote(WebFlowData.N_HR, 4, null, null);
	}

	@Test
	public void aClientHintComesBackAsAnAlertUntilTheUserPassesIt() throws Exception {
		// Class type 13 registers ClientBiz as the bill type's client business check.
		WebFlowData.sql("insert into bd_billtype2 (pk_billtype, classtype, classname) values (?, 13, ?)",
				WebFlowData.BILLTYPE, ClientBiz.class.getName());
		ClientBiz.hint = "over budget";
		HashMap<String, Object> eParam = new HashMap<String, Object>();
		// The first agree returns an alert naming PFClientBizException and writes nothing, so the
		// item stays pending.
		WFAlertResult alert = excutor.doAgree(WebFlowData.HR, WebFlowData.N_HR, "fine", null, eParam);
		assertEquals("over budget", alert.getMessage());
		assertEquals(Arrays.asList(PFClientBizException.class.getName()), alert.getExceptionClass());
		assertNote(WebFlowData.N_HR, 0, null, null);
		// no-pass is not offered: the hint is an error, not an alert
		try {
			excutor.doDisAgree(WebFlowData.HR, WebFlowData.N_HR, "no", null, eParam);
			fail("disagreed where the bill offers no no-pass");
		} catch (BusinessException e) {
			assertEquals("over budget", e.getMessage());
		}
		// Passing the alert's exception classes under alter_force_pass lets the same agree
		// through. It then returns null and the item is approved.
		eParam.put("alter_force_pass", new ArrayList<String>(alert.getExceptionClass()));
		assertNull(excutor.doAgree(WebFlowData.HR, WebFlowData.N_HR, "fine", null, eParam));
		assertNote(WebFlowData.N_HR, 1, "Y", "fine");
	}

	@Test
	public void registeredHandlersTurnABusinessExceptionInItsCausesIntoAnAlert() throws Exception {
		WebFlowData.sql("insert into pub_wf_alertctrl (exceptionclass, module, pluginclass) values (?, 'riart', ?)",
				VersionConflictException.class.getName(), ChangedAlert.class.getName());
		WFAlertExceptionUtil util = WFAlertExceptionUtil.getInstance();
		// The registered class is found as the cause of a BusinessException. The alert names the
		// cause's class, not the wrapper's.
		WFAlertResult alert = util.getAlertMessageByException(
				new BusinessException("save failed", new VersionConflictException("bill changed")), null);
		assertEquals("changed meanwhile: bill changed", alert.getMessage());
		assertEquals(Arrays.asList(VersionConflictException.class.getName()), alert.getExceptionClass());
		// The search also looks inside a BusinessExceptionAdapter and an unchecked
		// IllegalStateException. A BusinessException with no registered cause gives null.
		alert = util.getAlertMessageByException(new BusinessExceptionAdapter(new VersionConflictException("again")), null);
		assertEquals("changed meanwhile: again", alert.getMessage());
		assertNull(util.getAlertMessageByException(new BusinessException("plain"), null));
		assertEquals("changed meanwhile: x", util.getAlertMessageByException(
				new IllegalStateException(new VersionConflictException("x")), null).getMessage());
		// a checked exception of another kind ends the search
		assertNull(util.getAlertMessageByException(new Exception(new VersionConflictException("x")), null));
		// Forcing past a registered class passes the check result to its handler. A class with no
		// handler makes setAlertForcePass throw BusinessException.
		util.setAlertForcePass(VersionConflictException.class.getName(), "Y", null, Collections.<String, Object>emptyMap());
		assertEquals("Y", ChangedAlert.passed);
		try {
			util.setAlertForcePass(BusinessException.class.getName(), "Y", null, null);
			fail("forced past an exception no handler knows");
		} catch (BusinessException e) {
		}
	}

	@Test
	public void actionsOnItemsThatAreNotTheUsersOrNotPendingFail() throws Exception {
		// Each call must throw BusinessException. The manager's item is finished, OTHER is not the
		// HR checkman, and reassigning to oneself or adding no approvers is refused. OTHER cannot
		// cancel the manager's approval, and the pending HR item has nothing to cancel.
		assertFails(() -> excutor.doAction("agree", WebFlowData.MANAGER, WebFlowData.N_MANAGER, "{}"));
		assertFails(() -> excutor.doAction("agree", WebFlowData.OTHER, WebFlowData.N_HR, "{}"));
		assertFails(() -> excutor.doAction("reassign", WebFlowData.HR, WebFlowData.N_HR,
				"{\"param_reaassign_user\":\"" + WebFlowData.HR + "\"}"));
		assertFails(() -> excutor.doAction("addApprove", WebFlowData.HR, WebFlowData.N_HR, "{\"param_addApprove\":[]}"));
		assertFails(() -> excutor.doAction("cancelApprove", WebFlowData.OTHER, WebFlowData.N_MANAGER, "{}"));
		assertFails(() -> excutor.doAction("cancelApprove", WebFlowData.HR, WebFlowData.N_HR, "{}"));
		// The first recall succeeds, so a second recall on the same instance fails.
		excutor.doRecall(WebFlowData.MAKER, WebFlowData.INSTANCE);
		assertFails(() -> excutor.doRecall(WebFlowData.MAKER, WebFlowData.INSTANCE));
		// None of the refused actions may have altered the manager's finished item.
		assertNote(WebFlowData.N_MANAGER, 1, "Y", "ok");
	}

	/**
	 * Lets the lambdas throw checked exceptions, which Runnable does not allow.
	 */
	private interface Action {
		void run() throws Exception;
	}

	/**
	 * Only a BusinessException counts as the expected failure. Any other exception propagates and
	 * errors the test, and a normal return fails it through fail().
	 */
	private static void assertFails(Action action) throws Exception {
		try {
			action.run();
			fail("the action passed");
		} catch (BusinessException e) {
		}
	}
}
