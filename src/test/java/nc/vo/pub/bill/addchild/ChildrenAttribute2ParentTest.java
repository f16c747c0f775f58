package nc.vo.pub.bill.addchild;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import nc.vo.pf.change.ConvTestBills.Bill;
import nc.vo.pf.change.ConvTestBills.Body;
import nc.vo.pf.change.ConvTestBills.Head;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

public class ChildrenAttribute2ParentTest {

	/**
	 * The header has a bill number but no customer. Only the second row carries a split key.
	 */
	private static Bill bill() {
		Body first = new Body("r1", "2025-01-05"), second = new Body("r2", "2025-02-05");
		first.customer = "C1";
		second.customer = "C2";
		second.splitkeyvalue = "k2";
		return new Bill(new Head("B1", null), first, second);
	}

	/** Job 5: empty header fields take the first row's value; set ones stay, later rows are not read. */
	@Test
	public void fillsEmptyHeaderFieldsFromTheFirstRow() {
		Bill bill = bill();
		// The cast to Object picks the overload that works out the kind of bill itself.
		ChildrenAttribute2Parent.setChildrenAttribute2Parent((Object) bill);
		assertEquals("C1", bill.getParentVO().customer);
		assertEquals("B1", bill.getParentVO().billno);
		assertNull(bill.getParentVO().splitkeyvalue); // only the second row has one
	}

	/** Application bills and arrays of them go the same way; a null element is skipped. */
	@Test
	public void fillsApplicationBills() {
		Bill inner = bill();
		AbstractBill app = new AbstractBill() {
			@Override
			public Object getParent() {
				return inner.getParentVO();
			}

			@Override
			public Object[] getChildrenVO() {
				return inner.getChildrenVO();
			}
		};
		// The null element comes first to show it is skipped. The wrapper shares the inner bill's
		// header, so the fill shows on inner.
		ChildrenAttribute2Parent.setChildrenAttribute2Parent((Object) new AbstractBill[] { null, app });
		assertEquals("C1", inner.getParentVO().customer);
	}
}
