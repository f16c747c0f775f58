/*
 * Checks how MailApproveUtil shapes data for approval mails. data() inserts a user named 张三, a
 * process definition whose XPDL declares activity MA_A7 with a display name, and an instance that
 * ties bill MA_BILL1 of type MA01 to that definition. extractAssignableInfo uses these rows to
 * name activities and users. The button test renders the buttons with DefMailApproveHtmlFactory to
 * see whether a no-pass choice appears.
 */
package nc.bs.pub.pf.mailapprove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.mailapprove.bs.defprovider.DefMailApproveHtmlFactory;
import nc.vo.pf.term.ApproveTermConfig;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

public class MailApproveUtilTest {

	/**
	 * Only MA_A7 is declared, so it is the only activity whose name can come from the process.
	 * Other activities fall back to their description.
	 */
	private static final String XPDL = "<Package xmlns=\"http://www.wfmc.org/2002/XPDL1.0\" Id=\"mail\" Name=\"mail\">"
			+ "<WorkflowProcesses><WorkflowProcess Id=\"mailwf\" Name=\"mail\"><ProcessHeader/><Activities>"
			+ "<Activity Id=\"MA_A7\" Name=\"经理审批\"/></Activities></WorkflowProcess></WorkflowProcesses></Package>";

	@BeforeClass
	public static void data() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		UserVO user = new UserVO();
		user.setCuserid("MA_U1");
		user.setUser_name("张三");
		dao.insertVO(user);
		SQLParameter p = new SQLParameter();
		p.addParam("MA_WFD1");
		p.addParam(XPDL);
		dao.executeUpdate("insert into pub_wf_def (pk_wf_def, content) values (?, ?)", p);
		p = new SQLParameter();
		p.addParam("MA_WFI1");
		p.addParam("MA_WFD1");
		p.addParam("MA01");
		p.addParam("MA_BILL1");
		// This bill type and billversionpk are the arguments that extractAssignableInfo is later
		// called with.
		dao.executeUpdate("insert into pub_wf_instance (pk_wf_instance, processdefid, billtype, billversionpk) values (?, ?, ?, ?)", p);
	}

	private static OrganizeUnit ou(String pk, String name) {
		OrganizeUnit ou = new OrganizeUnit();
		ou.setPk(pk);
		ou.setName(name);
		return ou;
	}

	private static AssignableInfo info(String activity, String desc, OrganizeUnit... users) {
		AssignableInfo ai = new AssignableInfo();
		ai.setActivityDefId(activity);
		ai.setDesc(desc);
		// With no users the list is null rather than empty, which is how MA_A8 is built.
		ai.setOuUsers(users.length == 0 ? null : new Vector<OrganizeUnit>(java.util.Arrays.asList(users)));
		return ai;
	}

	@Test
	public void assignableUsersByActivityNameOfTheBillsProcess() {
		Vector<AssignableInfo> infos = new Vector<AssignableInfo>();
		infos.add(info("MA_A7", "manager step", ou("MA_U1", "u1"), ou("MA_U2", "李四")));
		infos.add(info("MA_A9", "人事审批", ou("MA_U3", "王五")));
		// MA_A8 has no users, so it is left out of the result.
		infos.add(info("MA_A8", "nobody"));

		Map<String, Map<String, String>> map = MailApproveUtil.extractAssignableInfo("MA01", "MA_BILL1", infos);

		Map<String, Map<String, String>> expected = new LinkedHashMap<String, Map<String, String>>();
		Map<String, String> a7 = new LinkedHashMap<String, String>();
		a7.put("张三", "MA_U1#MA_A7"); // name of the user record
		a7.put("李四", "MA_U2#MA_A7"); // no user record: the unit's name
		expected.put("经理审批", a7); // the activity's name in the process
		Map<String, String> a9 = new LinkedHashMap<String, String>();
		a9.put("王五", "MA_U3#MA_A9");
		expected.put("人事审批", a9); // not in the process: the description
		assertEquals(expected, map);
		// Activity keys keep the order in which the infos were given.
		assertEquals("[经理审批, 人事审批]", map.keySet().toString());
		// An empty vector gives null, not an empty map.
		assertNull(MailApproveUtil.extractAssignableInfo("MA01", "MA_BILL1", new Vector<AssignableInfo>()));
	}

	@Test
	public void noPassIsOfferedForApprovalFlowsOnly() throws Exception {
		WorkflownoteVO note = new WorkflownoteVO();
		// Approveflow is the type under which a no-pass button is rendered.
		note.setAttributeValue("workflow_type", WorkflowTypeEnum.Approveflow.getIntValue());
		Map<String, Map<String, String>> btn = MailApproveUtil.extractApproveBtnInfo(note);
		assertEquals("true", btn.get("pass").get("visible"));
		assertEquals(ApproveTermConfig.getInstance().getText("pass"), btn.get("pass").get("text"));
		assertEquals(ApproveTermConfig.getInstance().getText("nopass"), btn.get("nopass").get("text"));
		// value="N" is the no-pass choice in the rendered form.
		assertTrue(html(btn).contains("value=\"N\""));

		note.setAttributeValue("workflow_type", WorkflowTypeEnum.Workflow.getIntValue());
		btn = MailApproveUtil.extractApproveBtnInfo(note);
		assertFalse(html(btn).contains("value=\"N\""));
	}

	private static String html(Map<String, Map<String, String>> btn) throws Exception {
		// Every argument except the button map is fixed; only the buttons decide whether "N"
		// appears.
		return new DefMailApproveHtmlFactory().constructHTMLString("SID", "MA_BILL1", "<p/>", "design", "WN", "MA_U1",
				"zs", "张三", "pw", "flow@localhost", null, btn);
	}
}
