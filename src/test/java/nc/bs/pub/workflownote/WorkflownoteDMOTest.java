/*
 * Checks WorkflownoteDMO by inserting two notes for one bill, querying them by example with
 * queryByVO, and deleting them one at a time. The Boolean argument chooses how the condition's set
 * fields combine. TRUE requires all of them, giving one note for bill and USER1. FALSE accepts any
 * of them, giving both notes for bill or USER2.
 */
package nc.bs.pub.workflownote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import nc.bs.framework.start.PlatformStart;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflownote.WorkflownoteVO;

public class WorkflownoteDMOTest {
	private static final String BILL = "WFNOTEDMOTESTBILL";

	@Test
	public void insertQueryAndDeleteNotes() throws Exception {
		PlatformStart.start();
		WorkflownoteDMO dmo = new WorkflownoteDMO();
		WorkflownoteVO first = note("USER1"), second = note("USER2");
		String pk = dmo.insert(first);
		dmo.insert(second);
		// The generated key is 20 characters long.
		assertEquals(20, pk.length());

		WorkflownoteVO cond = new WorkflownoteVO();
		cond.billid = BILL;
		cond.checkman = "USER1";
		WorkflownoteVO[] found = dmo.queryByVO(cond, Boolean.TRUE);
		assertEquals(1, found.length);
		assertEquals(pk, found[0].getPk_checkflow());
		assertEquals(Integer.valueOf(2), found[0].getApprovestatus());
		assertEquals(first.getSenddate(), found[0].getSenddate());
		assertEquals(UFBoolean.FALSE, found[0].getReceivedeleteflag());

		// joined by or: the bill matches both notes, each comes once
		cond.checkman = "USER2";
		assertEquals(2, dmo.queryByVO(cond, Boolean.FALSE).length);

		dmo.delete(first);
		// With checkman null, only billid constrains the query.
		cond.checkman = null;
		found = dmo.queryByVO(cond, Boolean.TRUE);
		assertEquals(1, found.length);
		assertEquals("USER2", found[0].getCheckman());
		dmo.delete(second);
		assertEquals(0, dmo.queryByVO(cond, Boolean.TRUE).length);
	}

	/**
	 * All notes share BILL, so queries by billid find only the notes made here.
	 */
	private static WorkflownoteVO note(String checkman) {
		WorkflownoteVO note = new WorkflownoteVO();
		note.billid = BILL;
		note.pk_billtype = "TEST";
		note.checkman = checkman;
		note.approvestatus = 2;
		note.receivedeleteflag = UFBoolean.FALSE;
		note.senddate = new UFDateTime("2026-12-01 09:30:00");
		return note;
	}
}
