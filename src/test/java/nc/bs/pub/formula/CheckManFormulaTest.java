/*
 * Runs the workflow formula functions on a Stack as the formula engine does, and checks the single
 * value each one leaves. The approver lookups read the shared web-flow fixture, GetjobpkFormula
 * reads three job rows added for one person, and the collection functions need no data. One test
 * adds a repeat approval of an activity and deletes it in finally, so the other tests see one
 * approval per activity.
 */
package nc.bs.pub.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.ui.wf.condition.editor.formula.BetweenChildrenVar4MD;
import nc.ui.wf.condition.editor.formula.ExistChildrenVar4MD;
import nc.ui.wf.condition.editor.formula.MaxChildrenVar4MD;
import nc.ui.wf.condition.editor.formula.MinChildrenVar4MD;
import nc.ui.wf.condition.editor.formula.SumChildrenVar4MD;
import nc.vo.pub.formulaset.core.ParseException;
import nc.vo.pub.formulaset.function.PostfixMathCommand;
import nc.vo.pub.lang.UFDouble;
import uap.iweb.wf.vo.WebFlowData;

/**
 * The formula functions as the formula engine calls them: arguments pushed in order, run, result
 * popped.
 */
public class CheckManFormulaTest {

	@BeforeClass
	public static void data() throws Exception {
		WebFlowData.reset();
		WebFlowData.sql("delete from bd_psnjob where pk_psnjob like 'WB%'");
		// WBPSN1 has an ended main job, a current main job whose end date is '~', and a current
		// job that is not a main job; WBJOB1 is expected as the answer.
		WebFlowData.sql("insert into bd_psnjob (pk_psnjob, pk_psndoc, ismainjob, indutydate, enddutydate) values "
				+ "('WBJOBOLD', 'WBPSN1', 'Y', '2020-01-01', '2021-01-01'), ('WBJOB1', 'WBPSN1', 'Y', '2021-01-02', '~'), "
				+ "('WBJOB2', 'WBPSN1', 'N', '2021-01-02', null)");
	}

	/**
	 * Pushes the arguments left to right so that the last one ends up on top, runs the function,
	 * and requires exactly one value to be left. A ParseException passes straight to the caller.
	 */
	private static Object run(PostfixMathCommand f, Object... args) throws ParseException {
		Stack<Object> stack = new Stack<Object>();
		for (Object arg : args)
			stack.push(arg);
		f.run(stack);
		assertEquals(1, stack.size());
		return stack.pop();
	}

	@Test
	public void checkmanFormulasReadTheApproversOfTheBillsFlow() throws Exception {
		assertEquals("Li Manager", run(new GetCheckManFormula(), WebFlowData.BILL, WebFlowData.BILLTYPE, "Manager approval"));
		// the submit activity answers with the bill maker; an activity nobody finished yet has none
		assertEquals("Mia Maker", run(new GetCheckManFormula(), Arrays.asList(WebFlowData.BILL), WebFlowData.BILLTYPE, "Submit"));
		assertNull(run(new GetCheckManFormula(), WebFlowData.BILL, WebFlowData.BILLTYPE, "HR approval"));
		// A comma-separated parameter of activity id, instance, a number, maker and a task kind;
		// with CHECKBILL_ID the approvers of a_mgr come back, each followed by a comma.
		String param = "a_mgr," + WebFlowData.INSTANCE + ",2," + WebFlowData.MAKER + ",CHECKBILL_ID";
		assertEquals(WebFlowData.MANAGER + ",", run(new OriginalCheckManFormula(), param));
		assertEquals(WebFlowData.MANAGER + ",", run(new RealCheckManFormula(), param));
		// a make-bill task gives the maker named in the parameter without a query
		assertEquals(WebFlowData.MAKER, run(new RealCheckManFormula(), "a_submit," + WebFlowData.INSTANCE + ",1,"
				+ WebFlowData.MAKER + ",MAKEBILL_ID"));
		// Only the first code of the list comes back, behind a fixed prefix.
		assertEquals("#*#LV001", run(new ApproveqrcodeFormula(), new ArrayList<Object>(Arrays.asList("LV001", "LV002"))));
		assertEquals("WBJOB1", run(new GetjobpkFormula(), "WBPSN1"));
	}

	/** An activity approved again after a reject and resubmission has two finished tasks in the instance. */
	@Test
	public void checkmanFormulasReadAnActivityApprovedTwice() throws Exception {
		// A second finished task on activity a_mgr of the same instance, with its own approved
		// note by the same manager.
		WebFlowData.sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance, pk_wf_actinstance, processdefid, activitydefid, "
				+ "taskstatus, taskresult, tasktype, createtime) values ('WBT2B', ?, 'WBA2', ?, 'a_mgr', 1, 'Y', 2, "
				+ "'2026-03-02 12:00:00')", WebFlowData.INSTANCE, WebFlowData.DEF);
		WebFlowData.sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_billtype, billid, billversionpk, checkman, "
				+ "approvestatus, approveresult, actiontype, workflow_type) values ('WBN2B', 'WBT2B', ?, ?, ?, ?, 1, 'Y', 'Z', 2)",
				WebFlowData.BILLTYPE, WebFlowData.BILL, WebFlowData.BILL, WebFlowData.MANAGER);
		try {
			// GetCheckManFormula still gives one approver, while both string formulas list the
			// manager once for each finished task.
			assertEquals("Li Manager", run(new GetCheckManFormula(), WebFlowData.BILL, WebFlowData.BILLTYPE, "Manager approval"));
			String param = "a_mgr," + WebFlowData.INSTANCE + ",2," + WebFlowData.MAKER + ",CHECKBILL_ID";
			String twice = WebFlowData.MANAGER + "," + WebFlowData.MANAGER + ",";
			assertEquals(twice, run(new OriginalCheckManFormula(), param));
			assertEquals(twice, run(new RealCheckManFormula(), param));
		} finally {
			WebFlowData.sql("delete from pub_workflownote where pk_checkflow = 'WBN2B'");
			WebFlowData.sql("delete from pub_wf_task where pk_wf_task = 'WBT2B'");
		}
	}

	@Test
	public void checkmanFormulasRejectMissingArgumentsAndUnknownPeople() throws Exception {
		// A null bill type and a blank bill id each raise ParseException rather than giving null.
		assertParseFails(new GetCheckManFormula(), WebFlowData.BILL, null, "Submit");
		assertParseFails(new GetCheckManFormula(), " ", WebFlowData.BILLTYPE, "Submit");
		assertParseFails(new ApproveqrcodeFormula(), new ArrayList<Object>());
		assertParseFails(new OriginalCheckManFormula(), 42);
		// An unknown person is a parse error, but an empty list gives null.
		assertParseFails(new GetjobpkFormula(), "WBNOBODY");
		assertNull(run(new GetjobpkFormula(), new ArrayList<Object>()));
	}

	@Test
	public void collectionFunctionsCompareNumbersByValueAndFailOnNonLists() throws Exception {
		ArrayList<Object> amounts = new ArrayList<Object>(Arrays.asList(new UFDouble(9), new UFDouble(12.5), new UFDouble(3)));
		assertEquals(new UFDouble(12.5), run(new MaxChildrenVar4MD(), amounts));
		assertEquals(new UFDouble(3), run(new MinChildrenVar4MD(), amounts));
		// Null is skipped, while text and integers are added by value: 9 + 2.5 + 15 = 26.5,
		// returned as a Double.
		assertEquals(26.5, run(new SumChildrenVar4MD(), Arrays.asList(new UFDouble(9), null, "2.5", 15)));
		// Bounds are pushed upper first and are inclusive: 9, 12.5 and 3 all lie in [3, 12.5], but
		// 12.5 falls outside [3, 12].
		assertEquals("Y", run(new BetweenChildrenVar4MD(), amounts, 12.5, 3));
		assertEquals("N", run(new BetweenChildrenVar4MD(), amounts, 12, 3));
		// empty amounts are skipped; plain numbers are compared by value, not as text
		ArrayList<Object> gaps = new ArrayList<Object>(Arrays.asList(null, new UFDouble(9), new UFDouble(3)));
		assertEquals(new UFDouble(9), run(new MaxChildrenVar4MD(), gaps));
		assertEquals(new UFDouble(3), run(new MinChildrenVar4MD(), gaps));
		assertEquals("Y", run(new BetweenChildrenVar4MD(), gaps, 9, 3));
		ArrayList<Object> counts = new ArrayList<Object>(Arrays.asList(5, 20, 10, 9));
		// Compared as text, "9" would be the maximum and "10" the minimum; compared by value they
		// give 20 and 5, and 20 lies outside [5, 10], so the range check gives N.
		assertEquals(20, run(new MaxChildrenVar4MD(), counts));
		assertEquals(5, run(new MinChildrenVar4MD(), counts));
		assertEquals("N", run(new BetweenChildrenVar4MD(), counts, 10, 5));
		// The second argument is split on commas, so b matches, while "a " keeps its trailing
		// space and does not match a.
		assertEquals("Y", run(new ExistChildrenVar4MD(), Arrays.asList("a", "b", null), "x,b"));
		assertEquals("N", run(new ExistChildrenVar4MD(), Arrays.asList("a", "b"), "a ,c"));
		try {
			// A plain string in place of a collection throws a RuntimeException rather than being
			// read as a single value.
			run(new MaxChildrenVar4MD(), "12");
			fail("a single value passed as a collection");
		} catch (RuntimeException e) {
		}
	}

	/**
	 * Passes only when the function throws ParseException; any other exception propagates and
	 * fails the calling test.
	 */
	private static void assertParseFails(PostfixMathCommand f, Object... args) {
		try {
			run(f, args);
			fail("no parse error");
		} catch (ParseException e) {
		}
	}
}
