package uap.iweb.wf.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.pub.WFTask;

/**
 * The web client's view of the leave bill: submit, the manager's approval, the HR approval waiting.
 */
public class WorkFlowQueryUtilTest {
	private final WorkFlowQueryUtil util = new WorkFlowQueryUtil();

	@Before
	public void data() throws Exception {
		WebFlowData.reset();
	}

	/**
	 * Reduces each action map to its action_code, in order, so the offered actions can be compared
	 * as a list.
	 */
	private static List<String> codes(List<Map<String, Object>> actions) {
		List<String> codes = new ArrayList<String>();
		for (Map<String, Object> action : actions)
			codes.add((String) action.get("action_code"));
		return codes;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void theWaitingApproverSeesHistoryTodoAndTheActionsOfHisItem() throws Exception {
		Map<String, Object> view = util.queryWorkflowInfoByBillID(WebFlowData.BILL, WebFlowData.HR, WebFlowData.BILLTYPE);
		List<WorkNoteVO> history = (List<WorkNoteVO>) view.get("history_task");
		// The history lists both submit-step entries, then the manager's agree, which carries the
		// manager activity's name and the note "ok".
		assertEquals(Arrays.asList("makeBill", "makeBill", "agree"), Arrays.asList(history.get(0).getActiontype(),
				history.get(1).getActiontype(), history.get(2).getActiontype()));
		assertEquals("Submit", history.get(0).getActivityName());
		// checkman comes back as the user's name, not the id.
		assertEquals("Mia Maker", history.get(0).getCheckman());
		assertEquals("Manager approval", history.get(2).getActivityName());
		assertEquals("ok", history.get(2).getChecknote());
		List<WFUserVO> todo = (List<WFUserVO>) view.get("todo_users");
		assertEquals(1, todo.size());
		// The code is the user id without its WBUSER prefix, lower-cased by WebFlowData.user.
		assertEquals("hr", todo.get(0).getCode());
		assertEquals("Wang HR", todo.get(0).getName());
		assertEquals("HR approval", view.get("todo_activity"));
		// wait_time must be positive, since the HR item is still open.
		assertTrue((Long) view.get("wait_time") > 0);
		assertEquals(Boolean.FALSE, view.get("wait_commit"));
		WFApproveInfo info = (WFApproveInfo) view.get("todo_action_info");
		assertEquals(WebFlowData.N_HR, info.getPk_workflownote());
		// The pending checkman gets these five actions in this order, with the check note shown.
		assertEquals(Arrays.asList("agree", "reject", "disagree", "reassign", "addApprove"), codes(info.getActions()));
		assertTrue(info.getShowCheckNote());

		// the manager may only take back his approval; given the task, the view is the same bill's
		info = (WFApproveInfo) util.queryWorkflowInfoByBillID(WebFlowData.BILL, WebFlowData.MANAGER, WebFlowData.BILLTYPE)
				.get("todo_action_info");
		// The manager, whose item is finished, is offered only cancelApprove and no note field.
		assertEquals(Arrays.asList("cancelApprove"), codes(info.getActions()));
		assertFalse(info.getShowCheckNote());
		WorkflownoteVO hrNote = WorkFlowQueryUtil.queryWorkFlowNoteVO(WebFlowData.N_HR);
		// Given the HR work item instead of the bill key, the view has the same three history
		// entries and the same work item.
		view = util.queryWorkflowInfoByTask(hrNote);
		assertEquals(3, ((List<?>) view.get("history_task")).size());
		assertEquals(WebFlowData.N_HR, ((WFApproveInfo) view.get("todo_action_info")).getPk_workflownote());

		// Only the archive activity is marked Assigned in the process, and its performer maps to
		// the maker.
		List<WFAssignInfo> assign = util.getAssignInfo(WebFlowData.HR, WebFlowData.N_HR);
		assertEquals(1, assign.size());
		assertEquals("a_arch", assign.get(0).getActivityDefId());
		assertEquals(WebFlowData.MAKER, assign.get(0).getAllUsers().get(0).getPk_user());
		List<WFActivityInfo> back = util.getRejectActvity(WebFlowData.HR, WebFlowData.N_HR);
		// The reject targets are the activities before HR, in flow order.
		assertEquals(Arrays.asList("a_submit", "a_mgr"), Arrays.asList(back.get(0).getActivityDefId(), back.get(1).getActivityDefId()));

		// A bill already in a flow cannot be committed again, while a key with no instance can.
		assertFalse(util.canCommitOrStartFlow(WebFlowData.BILL, WebFlowData.BILLTYPE));
		assertTrue(util.canCommitOrStartFlow("WBNOFLOW", WebFlowData.BILLTYPE));
		assertTrue(util.haveCheckedMessage(WebFlowData.BILL, WebFlowData.BILLTYPE));
		assertTrue(util.isCheckman(WebFlowData.BILL, WebFlowData.BILLTYPE, WebFlowData.HR));
		assertFalse(util.isCheckman(WebFlowData.BILL, WebFlowData.BILLTYPE, WebFlowData.MANAGER));
		WorkflownoteVO[] checked = util.queryWorkitemsCheckedIncludeAutoComplete(WebFlowData.BILLTYPE, WebFlowData.BILL, null, 2);
		assertEquals(WebFlowData.N_MANAGER, checked[0].getPk_checkflow());
		List<WFTask> running = util.getTaskByPKs(WebFlowData.DEF, WebFlowData.INSTANCE);
		assertEquals(2, running.size());
	}

	@Test
	public void aUserWithoutAnItemGetsNoActionsAndABillWithoutFlowAnEmptyView() throws Exception {
		WFApproveInfo info = (WFApproveInfo) util.queryWorkflowInfoByBillID(WebFlowData.BILL, WebFlowData.OTHER,
				WebFlowData.BILLTYPE).get("todo_action_info");
		// A user with no item gets no work item key and no actions, and a bill with no flow gives
		// an empty map.
		assertNull(info.getPk_workflownote());
		assertTrue(info.getActions() == null || info.getActions().isEmpty());
		assertTrue(util.queryWorkflowInfoByBillID("WBNOFLOW", WebFlowData.HR, WebFlowData.BILLTYPE).isEmpty());
		// once nobody has approved yet, nothing is checked and the submitter could recall
		new BaseDAO().executeUpdate("delete from pub_workflownote where pk_checkflow in ('WBN2', 'WBN1')");
		assertNull(util.queryWorkitemsCheckedIncludeAutoComplete(WebFlowData.BILLTYPE, WebFlowData.BILL, null, 2));
		assertFalse(util.haveCheckedMessage(WebFlowData.BILL, WebFlowData.BILLTYPE));
		info = (WFApproveInfo) util.queryWorkflowInfoByBillID(WebFlowData.BILL, WebFlowData.MAKER, WebFlowData.BILLTYPE)
				.get("todo_action_info");
		// The maker is then offered recall, keyed by the instance rather than by a work item.
		assertEquals(Arrays.asList("recall"), codes(info.getActions()));
		assertEquals(WebFlowData.INSTANCE, info.getPk_workflownote());
		assertNotNull(util.queryWorkflowInfoByBillID(WebFlowData.BILL, WebFlowData.MAKER, WebFlowData.BILLTYPE).get("history_task"));
	}

	@Test
	public void aPendingItemWithoutItsTaskRowLeavesTheActivityOpen() throws Exception {
		new BaseDAO().executeUpdate("delete from pub_wf_task where pk_wf_task = '" + WebFlowData.T_HR + "'");
		Map<String, Object> view = util.queryWorkflowInfoByBillID(WebFlowData.BILL, WebFlowData.OTHER, WebFlowData.BILLTYPE);
		assertEquals(1, ((List<?>) view.get("todo_users")).size());
		assertNull(view.get("todo_activity"));
	}
}
