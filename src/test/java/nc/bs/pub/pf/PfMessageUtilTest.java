/*
 * Checks PfMessageUtil against the message centre and the pub_wf_messagemeta table. rows() seeds a
 * user with a content language, a user of type -1 that gets no messages, an ordinary bill type of
 * system "pu" and a light bill type. note() derives every key of a work note from one pk, so each
 * test reads back only its own messages by pk_detail. Messages are fetched through
 * IMessageQueryService, and metadata through IPFMessageMetaService or by direct queries on
 * pub_wf_messagemeta.
 */
package nc.bs.pub.pf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.start.PlatformStart;
import nc.itf.uap.pf.IPFMessageMetaService;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.message.itf.IMessageQueryService;
import nc.message.vo.MessageVO;
import nc.message.vo.NCMessage;
import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.msg.CommonMessageVO;
import nc.vo.pub.msg.MessageinfoVO;
import nc.vo.pub.msg.UserNameObject;
import nc.vo.pub.workflownote.WorkflownoteVO;

import fendetor.message.vo.NCCApproveMessageVO;
import fendetor.message.vo.NCCMessage;

/**
 * Work items' messages in the message centre: sent from a note, read back, handled and deleted.
 */
public class PfMessageUtilTest {

	@BeforeClass
	public static void rows() throws Exception {
		PlatformStart.start();
		// MSUSER1's contentlang refers to this row.
		update("insert into pub_multilang (pk_multilang, langcode) values ('MSLANG1', 'english')");
		update("insert into sm_user (cuserid, user_code, user_type, contentlang) values ('MSUSER1', 'u1', 0, 'MSLANG1')");
		// user_type -1 makes MSUSER2 the checkman whose notes produce no message, whether sent
		// alone or in a batch.
		update("insert into sm_user (cuserid, user_code, user_type) values ('MSUSER2', 'u2', -1)");
		// systemcode 'pu' is what the sent message shows as its domain flag.
		update("insert into bd_billtype (pk_billtypeid, pk_billtypecode, systemcode, pk_group) values ('MSBT1', 'MS01', 'pu', '~')");
		// islightbill 'Y' makes MS02 the light bill type. Its batch notes get no metadata row, and
		// its approve messages are kept in sm_msg_approve.
		update("insert into bd_billtype (pk_billtypeid, pk_billtypecode, pk_group, islightbill) values ('MSBT2', 'MS02', '~', 'Y')");
	}

	/**
	 * Binds the values in order to one statement and returns the affected row count.
	 */
	static int update(String sql, Object... values) throws Exception {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		return new BaseDAO().executeUpdate(sql, param);
	}

	@SuppressWarnings("unchecked")
	static List<Object[]> query(String sql, Object... values) throws Exception {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		return (List<Object[]>) new BaseDAO().executeQuery(sql, param, new ArrayListProcessor());
	}

	/**
	 * Every key is built from pk; for example, "MSN1" gives billid "BILL-MSN1", billno "PO-MSN1"
	 * and billVersionPK "BILLV-MSN1". pk_checkflow is pk itself, and it becomes the message's
	 * pk_detail.
	 */
	static WorkflownoteVO note(String pk, String checkman) {
		WorkflownoteVO note = new WorkflownoteVO();
		note.pk_checkflow = pk;
		note.checkman = checkman;
		note.senderman = "MSSENDER";
		note.actiontype = "Z";
		note.messagenote = "Approve {UPPpfworkflow-000001} PO-" + pk;
		note.pk_billtype = "MS01";
		note.billid = "BILL-" + pk;
		note.billno = "PO-" + pk;
		note.billVersionPK = "BILLV-" + pk;
		note.pk_group = PlatformStart.GROUP_ID;
		note.senddate = new UFDateTime("2026-12-01 09:00:00");
		return note;
	}

	private static NCMessage[] messages(String pk_detail) throws Exception {
		// pk_detail is pasted into the where clause between quotes, so it must not contain a
		// quote.
		return NCLocator.getInstance().lookup(IMessageQueryService.class).queryNCMessages("pk_detail='" + pk_detail + "'");
	}

	@Test
	public void aNotesMessageReachesTheCentreIsHandledAndDeleted() throws Exception {
		WorkflownoteVO note = note("MSN1", "MSUSER1");
		PfMessageUtil.sendMessageOfWorknote(note);
		NCMessage[] msgs = messages("MSN1");
		assertEquals(1, msgs.length);
		MessageVO vo = msgs[0].getMessage();
		// The braces of the note text are dropped from the subject. The detail has the form
		// billid@billtype@billno@, giving "BILL-MSN1@MS01@PO-MSN1@", and the domain flag is the
		// bill type's system code.
		assertArrayEquals(new Object[] { "Approve UPPpfworkflow-000001 PO-MSN1", "MSUSER1", "MSSENDER", "worklist", "Z",
				"BILL-MSN1@MS01@PO-MSN1@", "pu", false },
				new Object[] { vo.getSubject(), vo.getReceiver(), vo.getSender(), vo.getMsgsourcetype(), vo.getContenttype(),
						vo.getDetail(), vo.getDomainflag(), vo.getIshandled().booleanValue() });
		// Metadata is looked up by bill type and the note's billVersionPK, not by its billid.
		List<MessageMetaVO> metas = NCLocator.getInstance().lookup(IPFMessageMetaService.class).queryMessageOfBill("MS01",
				"BILLV-MSN1");
		assertEquals(1, metas.size());
		assertEquals(vo.getPk_message(), metas.get(0).getPk_message());
		assertEquals("nc-workitem", metas.get(0).getMessage_type());

		PfMessageUtil.setHandled(note);
		assertEquals(true, messages("MSN1")[0].getMessage().getIshandled().booleanValue());

		// Deleting removes both the message and its metadata row.
		PfMessageUtil.deleteMessagesOfWorknote(new WorkflownoteVO[] { note });
		assertEquals(0, messages("MSN1").length);
		assertEquals(0, NCLocator.getInstance().lookup(IPFMessageMetaService.class).queryMessageOfBill("MS01", "BILLV-MSN1")
				.size());
	}

	@Test
	public void aVirtualCheckmanGetsNoMessageInOneOrInABatch() throws Exception {
		PfMessageUtil.sendMessageOfWorknote(note("MSN2", "MSUSER2"));
		PfMessageUtil.sendMessageOfWorknoteBatch(new WorkflownoteVO[] { note("MSN3", "MSUSER2"), note("MSN4", "MSUSER1") });
		// Neither the lone note nor the batch's first note gets a message, because both go to the
		// type -1 user.
		assertEquals(0, messages("MSN2").length + messages("MSN3").length);
		// the batch's non-virtual checkman gets his message (it once got none: a virtual first checkman stopped the batch)
		assertEquals(1, messages("MSN4").length);
	}

	@Test
	public void aBatchOfLightAndOrdinaryBillsPairsEachOrdinaryNoteWithItsMetadata() throws Exception {
		WorkflownoteVO light = note("MSN13", "MSUSER1");
		light.pk_billtype = "MS02";
		// Of the three notes, MSN13 is a light bill and MSN15 goes to the type -1 user. Only MSN14
		// may get a metadata row, and it must carry that message's key.
		PfMessageUtil.sendMessageOfWorknoteBatch(new WorkflownoteVO[] { light, note("MSN14", "MSUSER1"), note("MSN15", "MSUSER2") });
		assertEquals(messages("MSN14")[0].getMessage().getPk_message(), query(
				"select pk_message from pub_wf_messagemeta where pk_checkflow=?", "MSN14").get(0)[0]);
		assertEquals(0, query("select pk_message from pub_wf_messagemeta where pk_checkflow in ('MSN13', 'MSN15')").size());
		assertEquals(0, messages("MSN15").length);
	}

	@Test
	public void aBatchSendsEachNoteAndPairsItsMetadata() throws Exception {
		// MSUSER3 has no row from rows(), yet its message is still sent with it as receiver.
		PfMessageUtil.sendMessageOfWorknoteBatch(new WorkflownoteVO[] { note("MSN5", "MSUSER1"), note("MSN6", "MSUSER3") });
		NCMessage m5 = messages("MSN5")[0], m6 = messages("MSN6")[0];
		assertEquals("MSUSER3", m6.getMessage().getReceiver());
		assertEquals(m5.getMessage().getPk_message(), query("select pk_message from pub_wf_messagemeta where pk_checkflow=?",
				"MSN5").get(0)[0]);
		assertEquals(m6.getMessage().getPk_message(), query("select pk_message from pub_wf_messagemeta where pk_checkflow=?",
				"MSN6").get(0)[0]);
	}

	@Test
	public void aNoticeGoesOnceToEachReceiverWithMetadataPerEntry() throws Exception {
		CommonMessageVO msg = new CommonMessageVO();
		// MSUSER1 appears twice among three entries. The result is two messages, one per distinct
		// receiver, but three metadata rows, one per entry.
		msg.setReceiver(new UserNameObject[] { new UserNameObject("MSUSER1"), new UserNameObject("MSUSER3"),
				new UserNameObject("MSUSER1") });
		msg.setTitle("Bill returned");
		msg.setBillid("MSBILL7");
		msg.setBilltype("MS01");
		msg.setBillno("PO7");
		msg.setPk_wf_msg("WFMSG7");
		msg.setPk_wf_task("TASK7");
		PfMessageUtil.sendNoticeMessage(msg);
		// A notice's pk_detail is pk_wf_msg@pk_wf_task@billtype.
		NCMessage[] msgs = messages("WFMSG7@TASK7@MS01");
		assertEquals(2, msgs.length);
		assertEquals("notice", msgs[0].getMessage().getMsgsourcetype());
		assertEquals("BIZ", msgs[0].getMessage().getContenttype());
		assertEquals("MSBILL7@MS01@PO7", msgs[0].getMessage().getDetail());
		assertEquals(3, NCLocator.getInstance().lookup(IPFMessageMetaService.class).queryMessageOfBill("MS01", "MSBILL7")
				.size());
	}

	@Test
	public void aBusinessMessageComesBackAsAClientMessageAndAPullMessageIsDeleted() throws Exception {
		MessageinfoVO info = new MessageinfoVO();
		// For this business message of type 6, the pk_detail read back below is
		// "WFMSG8@TASK8@6@6@".
		info.setType(6);
		info.setCheckman("MSUSER1");
		info.setTitle("Stock low");
		info.setPk_wf_msg("WFMSG8");
		info.setPk_wf_task("TASK8");
		info.setBillid("MSBILL8");
		info.setPk_billtype("MS01");
		info.setBillno("PO8");
		PfMessageUtil.insertBizMessages(new MessageinfoVO[] { info });
		NCMessage msg = messages("WFMSG8@TASK8@6@6@")[0];
		assertEquals("notice", msg.getMessage().getMsgsourcetype());
		// Converting back restores the bill key, type and number. It gives a null funcode, "BIZ"
		// as the action type and the checkman as checker.
		nc.vo.pub.msg.MessageVO back = PfMessageUtil.transferNCMessageToMessageVO(msg);
		assertArrayEquals(new Object[] { "MSBILL8", "MS01", "PO8", null, "BIZ", "MSUSER1" }, new Object[] {
				back.getBillPK(), back.getPk_billtype(), back.getBillNO(), back.getFuncode(), back.getActionTypeCode(),
				back.getCheckerCode() });

		MessageVO pull = new MessageVO();
		pull.setPk_detail("MSBILL9");
		pull.setContenttype("BIZ_PULL");
		NCMessage ncmsg = new NCMessage();
		ncmsg.setMessage(pull);
		// This message is sent straight through the message centre with content type BIZ_PULL, so
		// that deletePullMessage can remove it by pk_detail alone.
		nc.message.util.MessageCenter.sendMessage(new NCMessage[] { ncmsg }, true);
		PfMessageUtil.deletePullMessage("MSBILL9");
		assertEquals(0, messages("MSBILL9").length);
	}

	/**
	 * Sends a light bill's approve message through the other message centre with "pass" as its
	 * only enabled action.
	 */
	private static void approveMessage(String pk_detail) throws Exception {
		NCCMessage msg = new NCCMessage();
		msg.setMessage(new NCCApproveMessageVO());
		msg.getMessage().setPk_detail(pk_detail);
		msg.getMessage().setReceiver("MSUSER1");
		msg.getMessage().setDetail("{\"enableActions\":[\"pass\"]}");
		fendetor.message.util.MessageCenter.sendMessage(new NCCMessage[] { msg }, true);
	}

	/**
	 * Joins the approve row to its receiver row and returns the first match.
	 */
	private static Object[] approveState(String pk_detail) throws Exception {
		return query("select a.detail, a.canbatch, u.isread, u.isreject from sm_msg_approve a join sm_msg_user u"
				+ " on u.pk_message = a.pk_message where a.pk_detail=?", pk_detail).get(0);
	}

	@Test
	public void aLightBillsApproveMessageIsHandledOrRejectedThenDeleted() throws Exception {
		approveMessage("MSN10");
		approveMessage("MSN11");
		WorkflownoteVO handled = note("MSN10", "MSUSER1"), rejected = note("MSN11", "MSUSER1");
		handled.pk_billtype = rejected.pk_billtype = "MS02";
		PfMessageUtil.setHandled(handled);
		// Handling turns the enabled actions into "unapprove", stored with a leading space. It
		// leaves canbatch null and marks the message read and not rejected.
		assertArrayEquals(new Object[] { " {\"enableActions\":[\"unapprove\"]}", null, "Y", "N" }, approveState("MSN10"));
		// Marking the rejection before handling leaves an empty action list, canbatch "N" and
		// isreject "Y".
		PfMessageUtil.setRejectApproveMessage("MSN11");
		PfMessageUtil.setHandled(rejected);
		assertArrayEquals(new Object[] { "{\"enableActions\":[]}", "N", "Y", "Y" }, approveState("MSN11"));
		PfMessageUtil.deleteMessagesOfWorknote(new WorkflownoteVO[] { handled, rejected });
		assertEquals(0, query("select pk_message from sm_msg_approve where pk_detail in ('MSN10', 'MSN11')").size());
	}

	@Test
	public void aWorkItemsMetadataNamesItsTasksActivityAndInstance() throws Exception {
		// This task row supplies the activity and instance that the metadata copies.
		update("insert into pub_wf_task (pk_wf_task, pk_wf_instance, activitydefid) values ('MSTASK1', 'MSINST1', 'act3')");
		WorkflownoteVO note = note("MSN12", "MSUSER1");
		note.actiontype = "BIZ";
		// Action type "BIZ" gives message type "nc-notice", where "Z" gave "nc-workitem". The
		// metadata's billid is the note's billVersionPK.
		MessageMetaVO meta = PfMessageUtil.createMessageMeta(note, PfMessageUtil.getWFTask("MSTASK1"), "MSG12");
		assertArrayEquals(new Object[] { "nc-notice", "act3", "MSINST1", "MSG12", "BILLV-MSN12" }, new Object[] {
				meta.getMessage_type(), meta.getActivity_id(), meta.getPk_wf_instance(), meta.getPk_message(),
				meta.getBillid() });
		// An unknown task key gives null rather than an exception.
		assertEquals(null, PfMessageUtil.getWFTask("MSNOTASK"));
	}
}
