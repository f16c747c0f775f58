/*
 * Wraps an order bill in NCObject and reads and writes its head's workflow fields through
 * FlowBizImpl, TranstypeExtImpl and GetLockDataImpl. Writes land on the same head object. The
 * checks cover type mismatches: an Integer bill number reads as text, a text status set from an
 * int no longer reads back as a status, and a field the head lacks reads null and ignores writes.
 */
package nc.uap.pf.metadata;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import nc.md.data.access.NCObject;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/** An order bill whose head carries the workflow fields under the business interfaces' names. */
public class BizInterfaceImplTest {
	/**
	 * The fields carry the names that the workflow interfaces read and write; busitype is left out
	 * on purpose.
	 */
	public static class OrderHead extends SuperVO {
		private static final long serialVersionUID = 1L;
		public String pk_order, approver, billmaker, approvestatus, approvenote, transtype, pk_transtype, pk_group;
		public Integer billno, emendenum;
		public UFDateTime approvedate;

		@Override
		public String getPKFieldName() {
			// Makes pk_order the bill key, which GetLockDataImpl returns as the lock id.
			return "pk_order";
		}
	}

	public static class Order extends AggregatedValueObject {
		private static final long serialVersionUID = 1L;

		/**
		 * Only a head is set; these tests need no item rows.
		 */
		Order(OrderHead head) {
			setParentVO(head);
		}
	}

	@Test
	public void readsAndWritesTheWorkflowFieldsOfABill() {
		OrderHead head = new OrderHead();
		head.pk_order = "ORD1";
		head.billno = 42;
		head.billmaker = "maker";
		Order bill = new Order(head);
		FlowBizImpl flow = new FlowBizImpl(NCObject.newInstance(bill));
		flow.setApprover("boss");
		flow.setApproveNote("fine");
		// A fixed timestamp, so the read-back can be compared with equals.
		UFDateTime when = new UFDateTime("2026-01-02 03:04:05");
		flow.setApproveDate(when);
		flow.setEmendEnum(3);
		flow.setTranstype("ORD-01");
		assertEquals("boss", head.approver);
		assertEquals("fine", flow.getApproveNote());
		assertEquals(when, flow.getApproveDate());
		assertEquals(Integer.valueOf(3), flow.getEmendEnum());
		assertEquals("ORD-01", flow.getTranstype());
		assertEquals("maker", flow.getBillMaker());
		// an integer bill number reads as text; unmapped fields read null and take no value
		assertEquals("42", flow.getBillNo());
		assertNull(flow.getBusitype());
		flow.setBusitype("BT");
		assertNull(flow.getBusitype());
		// a status held as text is written as text, and so no longer reads as a status
		flow.setApproveStatus(1);
		assertEquals("1", head.approvestatus);
		assertNull(flow.getApproveStatus());

		TranstypeExtImpl ext = new TranstypeExtImpl(NCObject.newInstance(bill));
		ext.setPkTranstypeId("TT01");
		assertEquals("TT01", head.pk_transtype);
		assertEquals("pk_transtype", ext.getPkTranstypeAttr());
		assertEquals("pk_group", ext.getPkGroupAttr());
	}

	@Test
	public void theLockKeyIsTheBillKey() throws Exception {
		OrderHead head = new OrderHead();
		head.pk_order = "ORD2";
		// The lock ids are a one-element array holding the head's key; a null key gives a null
		// array, not an array holding null.
		assertArrayEquals(new String[] { "ORD2" }, new GetLockDataImpl(NCObject.newInstance(new Order(head))).getLockIdAry());
		head.pk_order = null;
		assertNull(new GetLockDataImpl(NCObject.newInstance(new Order(head))).getLockIdAry());
		// A null wrapped object reads as null instead of failing.
		assertNull(new FlowBizImpl(null).getApprover());
	}
}
