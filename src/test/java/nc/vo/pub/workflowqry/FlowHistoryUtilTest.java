/*
 * Turns the workflow notes of a leave bill from WebFlowData into history rows through several
 * FlowHistoryUtil forms. It checks their order, step names, actors, durations, and the maps from
 * note key to step name and activity id. Setup gives the manager an IM account and adds an old
 * note whose task and bill do not match the process, to show fallback to values stored on the
 * note. Further tests check how PfHistoryMsgUtil names the participant of a step for a workflow
 * user group, a custom rule and a type without a reference model.
 */
package nc.vo.pub.workflowqry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.bs.pf.pub.PfHistoryMsgUtil;
import nc.jdbc.framework.SQLParameter;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.historymsg.HistorymsgVO;
import nc.vo.uap.pf.OrganizeUnitTypes;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.util.DurationUnit;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.pub.WFTask;
import fendetor.vo.pf.flowinstance.NCCFlowInstanceVO;
import uap.iweb.wf.vo.WebFlowData;

/**
 * The notes of the leave bill (submit, manager approval, pending HR approval) as history rows.
 */
public class FlowHistoryUtilTest {

	@BeforeClass
	public static void data() throws Exception {
		// Resetting first puts the rows added below on fresh shared data.
		WebFlowData.reset();
		WebFlowData.sql("delete from sm_user_im where cuserid like 'WB%'");
		// This IM account row is what makes the manager's history row "Y" for getIsYhtUser while
		// the other two stay "N".
		WebFlowData.sql("insert into sm_user_im (cuserid, imaccount) values (?, 'li@im')", WebFlowData.MANAGER);
		// Note WBN9 has a task key not in the flow, bill version WBBILLOLD, actor stored as "<HR
		// user>,OPERATOR", and link name "Old review". Its deal date is one day after its send
		// date, which the second test expects as "1 day".
		WebFlowData.sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_billtype, billversionpk, senderman, "
				+ "senddate, checkman, dealdate, approvestatus, approveresult, actiontype, workflow_type, actor, actortype, "
				+ "approvelinkname) values ('WBN9', 'WBTGONE', ?, 'WBBILLOLD', ?, '2025-01-01 08:00:00', ?, "
				+ "'2025-01-02 08:00:00', 1, 'N', 'Z', 2, ?, 'OPERATOR', 'Old review')", WebFlowData.BILLTYPE,
				WebFlowData.MAKER, WebFlowData.HR, WebFlowData.HR + ",OPERATOR");
	}

	/**
	 * Ordering by pk_checkflow keeps the notes in WBN1, WBN2, WBN3 order, which the row checks
	 * index by position.
	 */
	@SuppressWarnings("unchecked")
	private static WorkflownoteVO[] notes(String bill) throws Exception {
		SQLParameter param = new SQLParameter();
		param.addParam(bill);
		Collection<WorkflownoteVO> notes = new BaseDAO().retrieveByClause(WorkflownoteVO.class,
				"billversionpk = ? order by pk_checkflow", param);
		return notes.toArray(new WorkflownoteVO[0]);
	}

	@Test
	public void theNotesOfABillBecomeItsHistoryRowsInOrderWithNamesAndDurations() throws Exception {
		WorkflownoteVO[] notes = notes(WebFlowData.BILL);
		// Three notes give three rows in the same order.
		HistorymsgVO[] rows = FlowHistoryUtil.convertHistorymsgVOs(WebFlowData.BILLTYPE, notes);
		assertEquals(3, rows.length);
		String[][] expected = { { "WBN1", "Submit", "Mia Maker", "N" }, { "WBN2", "Manager approval", "Li Manager", "Y" },
				{ "WBN3", "HR approval", "Wang HR", "N" } };
		for (int i = 0; i < 3; i++) {
			assertEquals(expected[i][0], rows[i].getPk_historymsg());
			assertEquals(expected[i][1], rows[i].getApprovelink());
			assertEquals(expected[i][2], rows[i].getActor());
			assertEquals(expected[i][3], rows[i].getIsYhtUser());
			// Every note was made by an operator, so every row shows the Operator type name.
			assertEquals(OrganizeUnitTypes.Operator.showName(), rows[i].getActortype());
		}
		assertEquals(WebFlowData.MANAGER, rows[1].getDealman());
		assertEquals("ok", rows[1].getChecknote());
		assertEquals(WFTask.resolveApproveResult("Y"), rows[1].getApproveresult());
		// The duration is deal time minus send time split into units with DurationUnit labels,
		// here 2 hours 30 minutes for the manager's note.
		assertEquals("2 " + DurationUnit.HOUR + " 30 " + DurationUnit.MINUTE, rows[1].getDuration());
		assertEquals("Leave", rows[1].getBilltypename());
		// The HR note is still pending, so it has no deal date.
		assertNull(rows[2].getDealdate());

		Map<String, String> links = new HashMap<String, String>();
		Map<String, String> acts = new HashMap<String, String>();
		for (String[] row : expected)
			links.put(row[0], row[1]);
		acts.put("WBN1", "a_submit");
		acts.put("WBN2", "a_mgr");
		acts.put("WBN3", "a_hr");
		// Both maps are keyed by note key; step names and activity ids come from the process
		// activities the notes point to.
		assertEquals(links, FlowHistoryUtil.getLinksName(notes));
		assertEquals(acts, FlowHistoryUtil.getLinkActId(notes));

		NCCFlowInstanceVO instance = (NCCFlowInstanceVO) new BaseDAO().retrieveByPK(NCCFlowInstanceVO.class,
				WebFlowData.INSTANCE);
		// Three other conversion forms must give the same link names and durations as the plain
		// form.
		HistorymsgVO[][] forms = { FlowHistoryUtil.convertHistorymsgVOsForApproveDetail(WebFlowData.BILLTYPE, notes),
				FlowHistoryUtil.convertHistorymsgVOs(WebFlowData.BILLTYPE, notes, instance),
				FlowHistoryUtil.convertHistorymsgVOs4NCC(WebFlowData.BILLTYPE, notes) };
		for (HistorymsgVO[] form : forms) {
			for (int i = 0; i < 3; i++) {
				assertEquals(expected[i][1], form[i].getApprovelink());
				assertEquals(rows[i].getDuration(), form[i].getDuration());
			}
		}
		// Only the form given the flow instance names the actor.
		assertEquals("Li Manager", forms[1][1].getActor());
		assertNull("convertHistorymsgVOs4NCC names no actor", forms[2][1].getActor());
	}

	@Test
	public void aNoteWhoseActivityIsGoneShowsTheActorAndLinkItRecorded() throws Exception {
		// Mixes a note of the current bill with the old note whose task is gone.
		WorkflownoteVO[] notes = { notes(WebFlowData.BILL)[1], notes("WBBILLOLD")[0] };
		HistorymsgVO[] rows = FlowHistoryUtil.convertHistorymsgVOs(WebFlowData.BILLTYPE, notes);
		assertEquals("Manager approval", rows[0].getApprovelink());
		// With no activity to read, the step name comes from approvelinkname on the note, and the
		// actor from the user before the comma in the actor column.
		assertEquals("Old review", rows[1].getApprovelink());
		assertEquals("Wang HR", rows[1].getActor());
		assertEquals("1 " + DurationUnit.DAY, rows[1].getDuration());
		assertEquals("Old review", FlowHistoryUtil.getLinksName(notes).get("WBN9"));
		// No activity exists for the old note, so it has no activity id and the 4NCC form gives it
		// no link name.
		assertNull(FlowHistoryUtil.getLinkActId(notes).get("WBN9"));
		assertNull(FlowHistoryUtil.convertHistorymsgVOs4NCC(WebFlowData.BILLTYPE, notes)[1].getApprovelink());
		// An empty note array gives null rather than an empty array.
		assertNull(FlowHistoryUtil.convertHistorymsgVOs(WebFlowData.BILLTYPE, new WorkflownoteVO[0]));
	}

	@Test
	public void aWorkflowUserGroupStepIsNamedByItsGroup() throws Exception {
		// Deleting first lets the group be inserted again on a rerun.
		WebFlowData.sql("delete from pub_wfgroup where pk_wfgroup = 'WBWFGROUP'");
		WebFlowData.sql("insert into pub_wfgroup (pk_wfgroup, code, name, deftype, pk_group) values ('WBWFGROUP', 'wb', "
				+ "'HR team', '0', ?)", PlatformStart.GROUP_ID);
		assertEquals("HR team", PfHistoryMsgUtil.getPerformerName3("WBWFGROUP", "WFUSERGROUP", WebFlowData.BILLTYPE));
		// Rewrites the XPDL so step a_hr's participant becomes the group with type WFUSERGROUP
		// instead of the HR operator. The search text must match the XPDL exactly, or the process
		// is parsed unchanged.
		BasicWorkflowProcess p = UfXPDLParser.getInstance().parseProcess(WebFlowData.XPDL.replace("\"" + WebFlowData.HR
				+ "\"/><ExtendedAttribute Name=\"OrganizeUnitType\" Value=\"OPERATOR\"",
				"\"WBWFGROUP\"/><ExtendedAttribute Name=\"OrganizeUnitType\" Value=\"WFUSERGROUP\""));
		assertEquals("HR team", PfHistoryMsgUtil.getPerformerName2(p, p.findActivityByID("a_hr"), WebFlowData.BILLTYPE));
	}

	@Test
	public void aCustomRuleOrAnUnknownParticipantTypeIsNamedWithoutAReferenceModel() throws Exception {
		// Expected names are read from the language resource, so the test follows the current
		// translation.
		String customRule = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFCustomzdygs-0001");
		String noModel = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WFSSCgxfwyh-0001");
		assertEquals(customRule, PfHistoryMsgUtil.getPerformerName3("WBRULE", "CUSTOMRULE", WebFlowData.BILLTYPE));
		assertEquals(noModel, PfHistoryMsgUtil.getPerformerName3("WBSSC", "SSCUSER", WebFlowData.BILLTYPE));
		BasicWorkflowProcess p = UfXPDLParser.getInstance().parseProcess(WebFlowData.XPDL.replace("\"" + WebFlowData.HR
				+ "\"/><ExtendedAttribute Name=\"OrganizeUnitType\" Value=\"OPERATOR\"",
				"\"WBSSC\"/><ExtendedAttribute Name=\"OrganizeUnitType\" Value=\"SSCUSER\""));
		assertEquals(noModel, PfHistoryMsgUtil.getPerformerName2(p, p.findActivityByID("a_hr"), WebFlowData.BILLTYPE));
	}
}
