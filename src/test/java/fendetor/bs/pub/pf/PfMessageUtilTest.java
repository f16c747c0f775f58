/*
 * Integration tests that start the platform once, store work notes through BaseDAO, call
 * PfMessageUtil and then read the message tables back with SQL. Notices are expected in
 * sm_msg_notice with an inbox row in sm_msg_user. Approve messages are expected in sm_msg_approve
 * with a JSON detail that lists the enabled actions. The note helper gives every note the same
 * sender, bill type and flow type 2, changing only the key and the checkman, and the FM-prefixed
 * keys let each test find its own rows.
 */
package fendetor.bs.pub.pf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.message.vo.MessageVO;
import nc.message.vo.NCMessage;
import nc.vo.pub.msg.MessageinfoVO;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.pf.WfTaskInfo;
import nc.vo.pub.workflownote.WorkflownoteVO;

import fendetor.itf.uap.pf.NCCWorkFlowService;
import fendetor.message.vo.NCCApproveMessageVO;
import fendetor.message.vo.NCCMessage;
import fendetor.message.vo.NCCMessageVO;
import uap.iweb.wf.vo.WebFlowData;

/**
 * Work items' messages in the web message centre: notices of stored notes, business messages,
 * conversions and deletion.
 */
public class PfMessageUtilTest {

	/**
	 * The platform must be running before BaseDAO or NCLocator are used, so it is started once
	 * before any test.
	 */
	@BeforeClass
	public static void start() {
		PlatformStart.start();
	}

	@SuppressWarnings("unchecked")
	static List<Object[]> query(String sql, Object... values) throws Exception {
		// Each value becomes a positional parameter in the given order, matching the ? marks; each
		// row comes back as an Object[] in the order of the selected columns.
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		return (List<Object[]>) new BaseDAO().executeQuery(sql, param, new ArrayListProcessor());
	}

	/**
	 * A workflow_type of 2 is the approve flow code in WorkflowTypeEnum; tests that need another
	 * action type or status overwrite the public fields afterwards.
	 */
	static WorkflownoteVO note(String pk, String checkman) {
		WorkflownoteVO note = new WorkflownoteVO();
		note.pk_checkflow = pk;
		note.checkman = checkman;
		note.senderman = "FMSENDER";
		note.actiontype = "BIZ";
		note.messagenote = "Bill FM-" + pk + " passed";
		note.pk_billtype = "FM01";
		note.billid = "BILL-" + pk;
		note.billno = "FM-" + pk;
		note.workflow_type = 2;
		return note;
	}

	@Test
	public void notesOfABatchBecomeNoticesInTheReceiversInboxes() throws Exception {
		WorkflownoteVO stored = note("FMN1", "FMUSER1");
		// Only the first note is inserted, and FMN2 is passed to the batch without ever being
		// stored.
		new BaseDAO().insertVO(stored);
		PfMessageUtil.sendMessageOfWorknoteBatch("notice", new WorkflownoteVO[] { stored, note("FMN2", "FMUSER2") }, null);
		List<Object[]> rows = query("select m.subject, m.receiver, m.billid, m.billtype, m.msgsourcetype, u.isread"
				+ " from sm_msg_notice m join sm_msg_user u on u.pk_message = m.pk_message and u.destination = 'inbox'"
				+ " where m.pk_detail in ('FMN1', 'FMN2')");
		// One row is expected, for the stored note alone: its notice carries the note's
		// messagenote as subject, null bill id and type, source type pfbizmsg and an unread flag
		// N.
		assertEquals(1, rows.size());
		assertArrayEquals(new Object[] { "Bill FM-FMN1 passed", "FMUSER1", null, null, "pfbizmsg", "N" },
				rows.get(0));
	}

	@Test
	public void aVirtualFirstCheckmanLeavesOnlyHisOwnNoteOutOfTheBatch() throws Exception {
		// The test gives FMUSERV a user_type of -1 to make that user virtual; the note for that
		// user gets no notice, but the other note in the same batch still gets one.
		new BaseDAO().executeUpdate("insert into sm_user (cuserid, user_code, user_type) values ('FMUSERV', 'fmv', -1)");
		WorkflownoteVO virtual = note("FMN9", "FMUSERV"), real = note("FMN10", "FMUSER8");
		new BaseDAO().insertVO(virtual);
		new BaseDAO().insertVO(real);
		PfMessageUtil.sendMessageOfWorknoteBatch("notice", new WorkflownoteVO[] { virtual, real }, null);
		assertEquals(1, query("select pk_message from sm_msg_notice where pk_detail = 'FMN10'").size());
		assertEquals(0, query("select pk_message from sm_msg_notice where pk_detail = 'FMN9'").size());
	}

	@Test
	public void businessMessagesGoToTheirKindsTable() throws Exception {
		MessageinfoVO notice = new MessageinfoVO(), item = new MessageinfoVO();
		// A type 6 message is expected as a notice, and a type 1 message as an approve message
		// with source type worklist and a detail of billid@billtype@billno, here FMBILL3@FM01@FM3.
		notice.setType(6);
		item.setType(1);
		for (MessageinfoVO info : new MessageinfoVO[] { notice, item }) {
			info.setCheckman("FMUSER3");
			info.setTitle("Stock " + info.getType());
			info.setBillid("FMBILL3");
			info.setPk_billtype("FM01");
			info.setBillno("FM3");
		}
		PfMessageUtil.insertBizMessages(new MessageinfoVO[] { notice, item });
		assertArrayEquals(new Object[] { "Stock 6", "FMBILL3", "FM01", "FM3" },
				query("select subject, billid, billtype, billno from sm_msg_notice where receiver='FMUSER3'").get(0));
		assertArrayEquals(new Object[] { "Stock 1", "worklist", "FMBILL3@FM01@FM3" },
				query("select subject, msgsourcetype, detail from sm_msg_approve where receiver='FMUSER3'").get(0));
	}

	@Test
	public void aShortMessageKeepsOnlyItsLabelsAndValuesAndANoticeReadsTheBillFromTheDetail() {
		MessageVO vo = new MessageVO();
		vo.setMsgtype("sms");
		// The expected content drops the span tags and the line break, which leaves "No.PO1"
		// followed by two spaces.
		vo.setContent("<span class=\"labeltext\">No.</span >\n<span  class=\"normaltext\">PO1</span >");
		// The detail is expected to split on @ into bill id B1, bill type T1 and bill number N1;
		// the fourth part is not checked. The notice type bill is expected to come back as
		// nccbill.
		vo.setDetail("B1@T1@N1@F1");
		vo.setMsgNoticeType("bill");
		vo.setPk_detail("FMNONE");
		NCMessage ncmsg = new NCMessage();
		ncmsg.setMessage(vo);
		NCCMessage ncc = PfMessageUtil.convertToNCCMsgVo("notice", "APP1", ncmsg, "p=1");
		NCCMessageVO o = ncc.getMessage();
		assertEquals("notice", ncc.getMessageType());
		assertArrayEquals(new Object[] { "No.PO1  ", "B1", "T1", "N1", "nccbill", "APP1", "p=1" }, new Object[] {
				o.getContent(), o.getBillid(), o.getBilltype(), o.getBillno(), o.getMsgNoticeType(), o.getFunccode(),
				o.getParams() });
	}

	@Test
	public void deletingANotesMessagesRemovesItsApproveMessagesOnly() throws Exception {
		NCCMessage approve = new NCCMessage();
		approve.setMessage(new NCCApproveMessageVO());
		approve.getMessage().setPk_detail("FMN4");
		approve.getMessage().setReceiver("FMUSER4");
		// One approve message and one notice are sent for the same note key FMN4 and receiver
		// FMUSER4.
		fendetor.message.util.MessageCenter.sendMessage(new NCCMessage[] { approve,
				PfMessageUtil.convertToNCCMsgVo("notice", message("FMN4")) }, true);
		PfMessageUtil.deleteMessagesOfWorknote(new WorkflownoteVO[] { note("FMN4", "FMUSER4") });
		assertEquals(0, query("select pk_message from sm_msg_approve where pk_detail='FMN4'").size());
		assertEquals(1, query("select pk_message from sm_msg_notice where pk_detail='FMN4'").size());
		// After the delete, the approve row is gone, but the notice and exactly one user row for
		// FMUSER4 remain.
		assertEquals(1, query("select u.pk_message from sm_msg_user u where u.cuserid='FMUSER4'").size());
	}

	private static NCMessage message(String pk_detail) {
		MessageVO vo = new MessageVO();
		vo.setPk_detail(pk_detail);
		vo.setReceiver("FMUSER4");
		vo.setDetail("FMBILL4@FM01@FM4");
		NCMessage ncmsg = new NCMessage();
		ncmsg.setMessage(vo);
		return ncmsg;
	}

	@Test
	public void waitingNotesBecomeApproveMessagesBatchableUnlessPassingNeedsAnAssignment() throws Exception {
		WorkflownoteVO plain = note("FMN5", "FMUSER5"), assign = note("FMN6", "FMUSER5");
		for (WorkflownoteVO n : new WorkflownoteVO[] { plain, assign }) {
			// The test uses action type Z with approve status 0 for notes that are still waiting
			// for approval.
			n.actiontype = "Z";
			n.approvestatus = 0;
			new BaseDAO().insertVO(n);
		}
		AssignableInfo ai = new AssignableInfo();
		// A pass criterion on FMN6's task means that passing it needs an assignment, so its
		// message is expected with canbatch N, while FMN5 gets Y.
		ai.setCheckResultCriterion(AssignableInfo.CRITERION_PASS);
		assign.setTaskInfo(new WfTaskInfo());
		assign.getTaskInfo().addAssignableInfo(ai);
		PfMessageUtil.sendMessageOfWorknoteBatch("approve", new WorkflownoteVO[] { plain, assign }, null);
		List<Object[]> rows = query("select pk_detail, canbatch, detail, billid from sm_msg_approve where pk_detail in"
				+ " ('FMN5', 'FMN6') order by pk_detail");
		assertEquals("[FMN5, Y]", Arrays.asList(rows.get(0)).subList(0, 2).toString());
		assertEquals("[FMN6, N]", Arrays.asList(rows.get(1)).subList(0, 2).toString());
		// FMN5's detail is expected to list pass, nopass and reject as actions, with usedefpass Y
		// and SubmitRejectBillMode 0; its billid column BILL-FMN5 comes from the note helper.
		JSONObject detail = JSON.parseObject((String) rows.get(0)[2]);
		assertEquals("[\"pass\",\"nopass\",\"reject\"]", detail.getJSONArray("enableActions").toJSONString());
		assertEquals("Y", detail.get("usedefpass"));
		assertEquals(0, detail.get("SubmitRejectBillMode"));
		assertEquals("BILL-FMN5", rows.get(0)[3]);
	}

	@Test
	public void anApproveMessageIsSentInABatchWhenTheActionQueryFindsNone() throws Exception {
		WorkflownoteVO n = note("FMN7", "FMUSER7");
		n.actiontype = "Z";
		new BaseDAO().insertVO(n);
		// The real service is kept so that the proxy can forward every call except queryActions,
		// which returns null. The finally block registers the real service again, so later tests
		// get it even if sending throws.
		NCCWorkFlowService service = NCLocator.getInstance().lookup(NCCWorkFlowService.class);
		NCLocator.register(NCCWorkFlowService.class, (NCCWorkFlowService) Proxy.newProxyInstance(
				NCCWorkFlowService.class.getClassLoader(), new Class[] { NCCWorkFlowService.class },
				(proxy, method, args) -> "queryActions".equals(method.getName()) ? null : method.invoke(service, args)));
		try {
			PfMessageUtil.sendMessageOfWorknoteBatch("approve", new WorkflownoteVO[] { n }, null);
		} finally {
			NCLocator.register(NCCWorkFlowService.class, service);
		}
		JSONObject detail = JSON.parseObject((String) query("select detail from sm_msg_approve where pk_detail = 'FMN7'")
				.get(0)[0]);
		// When queryActions returns null, the message is still written, with an empty action list
		// and usedefpass N.
		assertEquals("[]", detail.getJSONArray("enableActions").toJSONString());
		assertEquals("N", detail.get("usedefpass"));
	}

	@Test
	public void aWorkFlowsMessagesNameTheStepInPlaceOfPassAndItsNoticeCarriesTheApp() throws Exception {
		// The shared fixture is reset, and then the bill type is marked as a light bill, the HR
		// user gets type 0, the bill type is mapped to the app WBAPP, and a notice note WBN4 is
		// copied from the HR note. Both notes are then switched to work flow type 4.
		WebFlowData.reset();
		WebFlowData.sql("update bd_billtype set islightbill = 'Y' where pk_billtypeid = 'WBLVTYPE'");
		WebFlowData.sql("update sm_user set user_type = 0 where cuserid = ?", WebFlowData.HR);
		WebFlowData.sql("insert into bd_billtype_func (pk_billtype_func, funcode, ismakebill, billtype) values ('WBF1', "
				+ "'WBAPP', 'N', ?)", WebFlowData.BILLTYPE);
		WebFlowData.sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_billtype, billid, billno, checkman, "
				+ "actiontype, messagenote) select 'WBN4', pk_wf_task, pk_billtype, billid, billno, checkman, 'BIZ', 'Leave "
				+ "LV001' from pub_workflownote where pk_checkflow = ?", WebFlowData.N_HR);
		WebFlowData.sql("update pub_workflownote set workflow_type = 4 where pk_checkflow in (?, 'WBN4')", WebFlowData.N_HR);
		WorkflownoteVO approve = (WorkflownoteVO) new BaseDAO().retrieveByPK(WorkflownoteVO.class, WebFlowData.N_HR);
		WorkflownoteVO notice = (WorkflownoteVO) new BaseDAO().retrieveByPK(WorkflownoteVO.class, "WBN4");
		// This calls the one-argument overload in nc.bs.pub.pf, not the PfMessageUtil of this
		// test's own package.
		nc.bs.pub.pf.PfMessageUtil.sendMessageOfWorknoteBatch(new WorkflownoteVO[] { approve, notice });
		// In a work flow, the first enabled action is expected to be the step's name, HR approval,
		// in place of pass.
		assertEquals("[\"HR approval\",\"nopass\",\"reject\"]", JSON.parseObject((String) query(
				"select detail from sm_msg_approve where pk_detail = ?", WebFlowData.N_HR).get(0)[0])
				.getJSONArray("enableActions").toJSONString());
		// The notice carries the app code, and its params show pagecode=null because no page code
		// was mapped.
		assertArrayEquals(new Object[] { "WBAPP", "appcode=WBAPP&pagecode=null" },
				query("select funccode, params from sm_msg_notice where pk_detail = 'WBN4'").get(0));
	}
}
