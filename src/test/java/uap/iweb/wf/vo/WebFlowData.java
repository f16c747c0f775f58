/*
 * Seeds the database with one leave bill in a four-activity approval flow for the web workflow
 * tests. reset() removes every row whose key starts with WB. It then inserts four users, the bill
 * type, the bill, the process definition built from XPDL, the running instance and three steps.
 * Each step adds an activity instance, a task and a work item that share one suffix, so WBA3, WBT3
 * and WBN3 belong together. The constants are the keys the tests use to act on these rows and
 * check them.
 */
package uap.iweb.wf.vo;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.vo.general.rule.GeneralRuleVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

/**
 * A leave bill (type WBLV, rows of pub_generalrule) in an approval flow: submit (maker), manager
 * approval (finished, "ok"), HR approval (pending), each with its task, activity instance and work
 * item, then an archive step whose user the HR approver assigns. reset() lays it out anew.
 */
public class WebFlowData {
	/**
	 * Every user id shares the six-character prefix WBUSER, which user() strips to form a
	 * lowercase login code, so WBUSERHR becomes hr. The N_ and T_ keys follow step()'s WBN and WBT
	 * naming.
	 */
	public static final String MAKER = "WBUSERMAKER", MANAGER = "WBUSERMANAGER", HR = "WBUSERHR", OTHER = "WBUSEROTHER",
			BILLTYPE = "WBLV", BILL = "WBBILL1", DEF = "WBDEF1", INSTANCE = "WBINS1", N_SUBMIT = "WBN1",
			N_MANAGER = "WBN2", N_HR = "WBN3", T_HR = "WBT3";

	/** The bill: its head is a general rule row. */
	public static class LeaveBill extends AggregatedValueObject {
		private static final long serialVersionUID = 1L;

		/**
		 * The cast expects the head to be a GeneralRuleVO. The bill type row names this class as
		 * its component.
		 */
		@Override
		public GeneralRuleVO getParentVO() {
			return (GeneralRuleVO) super.getParentVO();
		}
	}

	/**
	 * The activities form a straight chain: submit, manager, HR, archive. Participants map to
	 * users through OrganizeUnitPK. Only the archive activity gets Assigned=true, which replace
	 * splices into that activity's own attribute list, just before its closing tag. Workflow type
	 * 2 matches the workflow_type written by reset and step.
	 */
	public static final String XPDL = "<Package xmlns=\"http://www.wfmc.org/2002/XPDL1.0\" Id=\"wb\" Name=\"wb\">"
			+ "<WorkflowProcesses><WorkflowProcess Id=\"WBDEF1\" Name=\"Leave\"><ProcessHeader/><Participants>"
			+ participant("p_emp", MAKER) + participant("p_mgr", MANAGER) + participant("p_hr", HR)
			+ "</Participants><Activities>"
			+ activity("a_submit", "Submit", "MAKEBILL_ID", "p_emp", "DEFAULT_MAKEBILL_FUNCODE", "DEFAULT_MAKEBILL_FUNCODE")
			+ activity("a_mgr", "Manager approval", "CHECKBILL_ID", "p_mgr", "WB0102", "WBAPP02")
			+ activity("a_hr", "HR approval", "CHECKBILL_ID", "p_hr", "WB0103", null)
			+ activity("a_arch", "Archive", "CHECKBILL_ID", "p_emp", "WB0104", null).replace("</ExtendedAttributes>",
					"<ExtendedAttribute Name=\"Assigned\" Value=\"true\"/></ExtendedAttributes>")
			+ "</Activities><Transitions>" + transition("t1", "a_submit", "a_mgr") + transition("t2", "a_mgr", "a_hr")
			+ transition("t3", "a_hr", "a_arch")
			+ "</Transitions><ExtendedAttributes><ExtendedAttribute Name=\"WorkflowType\" Value=\"2\"/>"
			+ "</ExtendedAttributes></WorkflowProcess></WorkflowProcesses></Package>";

	private static String participant(String id, String user) {
		// Declares a human participant whose organize unit is a single operator, identified by the
		// user id passed in.
		return "<Participant Id=\"" + id + "\" Name=\"" + id + "\"><ParticipantType Type=\"HUMAN\"/><ExtendedAttributes>"
				+ "<ExtendedAttribute Name=\"OrganizeUnitPK\" Value=\"" + user + "\"/>"
				+ "<ExtendedAttribute Name=\"OrganizeUnitType\" Value=\"OPERATOR\"/></ExtendedAttributes></Participant>";
	}

	private static String activity(String id, String name, String tool, String performer, String funcode, String appcode) {
		// Writes the tool, the performer and the Funcode. The NccAppcode attribute is omitted when
		// appcode is null, as it is for the HR and archive activities.
		return "<Activity Id=\"" + id + "\" Name=\"" + name + "\"><Implementation><Tool Id=\"" + tool
				+ "\" Type=\"APPLICATION\"/></Implementation><Performer>" + performer + "</Performer><ExtendedAttributes>"
				+ "<ExtendedAttribute Name=\"Funcode\" Value=\"" + funcode + "\"/>"
				+ (appcode == null ? "" : "<ExtendedAttribute Name=\"NccAppcode\" Value=\"" + appcode + "\"/>")
				+ "</ExtendedAttributes></Activity>";
	}

	private static String transition(String id, String from, String to) {
		return "<Transition Id=\"" + id + "\" From=\"" + from + "\" To=\"" + to + "\"/>";
	}

	public static void reset() throws BusinessException {
		PlatformStart.start();
		// Every delete matches only WB-prefixed keys, so rows outside this fixture are left
		// untouched.
		sql("delete from pub_workflownote where billversionpk like 'WB%'");
		sql("delete from pub_wf_task where pk_wf_instance like 'WB%'");
		sql("delete from pub_wf_actinstance where pk_wf_instance like 'WB%'");
		sql("delete from pub_wf_instance where pk_wf_instance like 'WB%'");
		sql("delete from pub_wf_def where pk_wf_def like 'WB%'");
		sql("delete from sm_user where cuserid like 'WB%'");
		sql("delete from bd_billtype where pk_billtypeid like 'WB%'");
		sql("delete from pub_generalrule where pk_generalrule like 'WB%'");
		user(MAKER, "Mia Maker");
		user(MANAGER, "Li Manager");
		user(HR, "Wang HR");
		user(OTHER, "Olga Other");
		// The bill type's key is WBLVTYPE but its code is WBLV, and the bill, definition, instance
		// and work items refer to it by that code.
		sql("insert into bd_billtype (pk_billtypeid, pk_billtypecode, billtypename, component, pk_group, istransaction) "
				+ "values ('WBLVTYPE', ?, 'Leave', ?, ?, 'N')", BILLTYPE, LeaveBill.class.getName(), PlatformStart.GROUP_ID);
		sql("insert into pub_generalrule (pk_generalrule, code, billtype) values (?, 'WBLEAVE1', ?)", BILL, BILLTYPE);
		sql("insert into pub_wf_def (pk_wf_def, processdefid, billtype, workflow_type, content) values (?, ?, ?, 2, ?)", DEF,
				DEF, BILLTYPE, XPDL);
		// The bill's key serves as both billid and billversionpk, which the work-item delete in
		// reset matches. The instance starts at procstatus 0; a recall in the tests moves it to 4.
		sql("insert into pub_wf_instance (pk_wf_instance, processdefid, billid, billversionpk, billno, billtype, billmaker, "
				+ "billcommiter, pk_org, pk_group, startts, procstatus, workflow_type) values (?, ?, ?, ?, 'LV001', ?, ?, ?, "
				+ "'WBORG', ?, '2026-03-02 09:00:00', 0, 2)", INSTANCE, DEF, BILL, BILL, BILLTYPE, MAKER, MAKER,
				PlatformStart.GROUP_ID);
		// The submit and manager steps are finished, with status 1 and result Y. The HR step is
		// pending: status 0, no result, note or deal date, with the manager as sender. Task type 1
		// marks the submit step and 2 the approvals.
		step("1", "a_submit", 1, 1, "MAKEBILL", MAKER, MAKER, 1, "Y", "submitted", "2026-03-02 09:00:00", "2026-03-02 09:00:00");
		step("2", "a_mgr", 1, 2, "Z", MAKER, MANAGER, 1, "Y", "ok", "2026-03-02 09:00:00", "2026-03-02 11:30:00");
		step("3", "a_hr", 0, 2, "Z", MANAGER, HR, 0, null, null, "2026-03-02 11:30:00", null);
	}

	/** An activity with its instance, its task and one work item. */
	private static void step(String n, String act, int status, int taskType, String actiontype, String sender,
			String checkman, int approvestatus, String result, String note, String sent, String dealt) throws BusinessException {
		// All three rows take their keys from n, so step "3" yields WBA3, WBT3 and WBN3. The
		// task's status and result repeat the activity status and the work item's result.
		sql("insert into pub_wf_actinstance (pk_wf_actinstance, pk_wf_instance, activitydefid, actstatus) values (?, ?, ?, ?)",
				"WBA" + n, INSTANCE, act, status);
		sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance, pk_wf_actinstance, processdefid, activitydefid, "
				+ "taskstatus, taskresult, tasktype, createtime) values (?, ?, ?, ?, ?, ?, ?, ?, ?)", "WBT" + n, INSTANCE,
				"WBA" + n, DEF, act, status, result, taskType, sent);
		// The work item's ts is set to its send time. Its actiontype is MAKEBILL for the submit
		// step and Z for the approvals.
		sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_billtype, billid, billno, billversionpk, pk_org, "
				+ "pk_group, senderman, senddate, checkman, dealdate, approvestatus, approveresult, checknote, actiontype, "
				+ "workflow_type, ts) values (?, ?, ?, ?, 'LV001', ?, 'WBORG', ?, ?, ?, ?, ?, ?, ?, ?, ?, 2, ?)", "WBN" + n,
				"WBT" + n, BILLTYPE, BILL, BILL, PlatformStart.GROUP_ID, sender, sent, checkman, dealt, approvestatus,
				result, note, actiontype, sent);
	}

	private static void user(String id, String name) throws BusinessException {
		// user_code is the id after its first six characters, in lower case. An id shorter than
		// six characters makes substring throw StringIndexOutOfBoundsException.
		sql("insert into sm_user (cuserid, user_code, user_name, pk_group) values (?, ?, ?, ?)", id, id.substring(6).toLowerCase(),
				name, PlatformStart.GROUP_ID);
	}

	/**
	 * Binds the values in order to the ? placeholders and returns the number of rows changed. The
	 * tests also call this directly for their own inserts and deletes.
	 */
	public static int sql(String sql, Object... values) throws BusinessException {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		return new BaseDAO().executeUpdate(sql, param);
	}
}
