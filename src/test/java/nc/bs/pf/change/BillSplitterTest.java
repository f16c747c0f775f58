/*
 * Tests the bill splitter around a conversion from bill type CV30 to CV5X. Source bills are split
 * into single bills by split items, then converted by move rules, then merged back into target
 * bills. The set-up registers both bill types, replaces the CV exchange with four move rules, and
 * registers the bill function CVFUNC, which points at upper here. The other tests call
 * BillSplitHelper directly on bills whose split key values are set by hand. They cover merging
 * heads, 30-day periods of row and head dates, and batches holding a bill whose split table is
 * empty.
 */
package nc.bs.pf.change;

import static nc.vo.pf.change.ConvTestBills.GLOBAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.md.data.access.NCObject;
import nc.vo.pf.change.ChangeVOAdjustContext;
import nc.vo.pf.change.ConvTestBills;
import nc.vo.pf.change.ConvTestBills.Bill;
import nc.vo.pf.change.ConvTestBills.Body;
import nc.vo.pf.change.ConvTestBills.ExBill;
import nc.vo.pf.change.ConvTestBills.Head;
import nc.vo.pf.change.ConvTestBills.Note;
import nc.vo.pf.change.ExchangeRuleVO;
import nc.vo.pf.change.ExchangeVO;
import nc.vo.pf.change.PfBillMappingUtil;
import nc.vo.pf.change.RuleTypeEnum;
import nc.vo.pf.change.SplitItemVO;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;

public class BillSplitterTest {
	private final BaseDAO dao = new BaseDAO();

	private final ArrayList<ExchangeRuleVO> rules = new ArrayList<>();

	/** A bill function for the split: the business type in capitals. */
	public static String upper(String busitype) {
		return busitype.toUpperCase();
	}

	@Before
	public void setUp() throws Exception {
		ConvTestBills.billtype("CV30", null, GLOBAL, Bill.class, true);
		ConvTestBills.billtype("CV5X", null, GLOBAL, ExBill.class, true);
		// The rule rows go first, since they belong to the exchange rows deleted next.
		dao.executeUpdate("delete from pub_vochange_b where pk_vochange in (select pk_vochange from pub_vochange where src_billtype like 'CV%')");
		dao.executeUpdate("delete from pub_vochange where src_billtype like 'CV%'");
		ExchangeVO ex = new ExchangeVO();
		ex.setSrc_billtype("CV30");
		ex.setDest_billtype("CV5X");
		ex.setPk_group(GLOBAL);
		String pk = dao.insertVO(ex);
		// Each rule moves an attribute to the same-named target attribute; items.csrcid carries
		// the row ids that the results are keyed by.
		for (String attr : new String[] { "billno", "customer", "items.csrcid", "items.ddate" }) {
			ExchangeRuleVO r = new ExchangeRuleVO();
			r.setPk_vochange(pk);
			r.setDest_attr(attr);
			r.setRuleData(attr);
			r.setRuleType(RuleTypeEnum.MOVE.toInt());
			dao.insertVO(r);
			rules.add(r);
		}
		dao.executeUpdate("delete from pub_function where pk_function='CVFUNC'");
		FunctionVO f = new FunctionVO();
		f.setPk_function("CVFUNC");
		f.setClassname(BillSplitterTest.class.getName());
		f.setMethodname("upper");
		f.setArguments("busitype");
		dao.insertVO(f);
	}

	private static SplitItemVO item(String item, int type, int timespace) {
		SplitItemVO vo = new SplitItemVO();
		vo.setItem(item);
		// The type selects how item is read: the tests pair 1 with attribute paths and 2 with the
		// function code.
		vo.setItemtype(type);
		vo.setTimeSpace(timespace);
		return vo;
	}

	private static Bill bill(String billno, String customer, Body... rows) {
		Head head = new Head(billno, customer);
		head.busitype = "bt1";
		return new Bill(head, rows);
	}

	/** The bills keyed by their rows' csrcid list. */
	private static Map<String, AggregatedValueObject> byRows(AggregatedValueObject[] bills) {
		// TreeMap sorts the keys, so the asserted key lists are in string order; a key joins the
		// csrcid of every row, such as "r1r3".
		Map<String, AggregatedValueObject> map = new TreeMap<>();
		for (AggregatedValueObject b : bills) {
			StringBuilder key = new StringBuilder();
			for (CircularlyAccessibleValueObject row : b.getChildrenVO())
				key.append(row.getAttributeValue("csrcid"));
			map.put(key.toString(), b);
		}
		return map;
	}

	/**
	 * Job 4: source rows are split by customer, a bill function and 30-day periods of the row date, converted, and
	 * the target bills merged back: rows of one customer and period from two bills share a bill.
	 */
	@Test
	public void splitsBySplitItemsAndPeriodsOverSeveralBills() throws Exception {
		Bill a = bill("A1", "C1", new Body("r1", "2025-01-05"), new Body("r2", "2025-03-05"));
		Bill b = bill("B1", "C1", new Body("r3", "2025-01-20"));
		Bill c = bill("C1", "C2", new Body("r4", "2025-01-06"));
		AggregatedValueObject[] srcs = { a, b, c };
		ChangeVOAdjustContext ctx = new ChangeVOAdjustContext();
		ctx.setSrcBilltype("CV30");
		ctx.setDestBilltype("CV5X");
		ctx.getSplitVOList().add(item("items.ddate", 1, 30));
		ctx.getSplitVOList().add(item("CVFUNC", 2, 0));
		ctx.getSplitVOList().add(item("customer", 1, 0));
		BillSplitter splitter = new BillSplitter();

		// Four single bills come out: r1 and r2 of bill A fall into different 30-day periods, and
		// B and C add one each.
		AggregatedValueObject[] singles = splitter.splitBeforProc(srcs, ctx);
		assertEquals(4, singles.length);
		BillMappingConvertor bmc = new BillMappingConvertor(rules);
		AggregatedValueObject[] dests = PfBillMappingUtil.initDestBillVOs("CV30", "CV5X", singles, bmc);
		// Each dest is filled by the move rules from the single bill at the same index, and gets
		// one note holding that source's bill number, so merged bills show how many sources they
		// hold.
		for (int i = 0; i < dests.length; i++) {
			NCObject src = NCObject.newInstance(singles[i]), dest = NCObject.newInstance(dests[i]);
			for (String[] move : bmc.getMoveRules())
				dest.setAttributeValue(move[0], src.getAttributeValue(move[1]));
			Note note = new Note();
			note.text = ((Head) singles[i].getParentVO()).billno;
			((ExBill) dests[i]).setTableVO("notes", new Note[] { note });
		}
		Map<String, AggregatedValueObject> result = byRows(splitter.splitAfterProc(srcs, dests, ctx));

		// r1 (5 January) and r3 (20 January) share customer C1 and one period, so they merge; r2
		// (5 March) and r4 (customer C2) stay alone.
		assertEquals("[r1r3, r2, r4]", result.keySet().toString());
		ExBill merged = (ExBill) result.get("r1r3");
		// The merged sources had bill numbers A1 and B1, which differ, so the merged head's bill
		// number is cleared; the shared customer C1 is kept.
		assertNull(merged.getParentVO().billno);
		assertEquals("C1", merged.getParentVO().customer);
		assertEquals(2, merged.getNotes().length);
		assertEquals("A1", ((ExBill) result.get("r2")).getParentVO().billno);
		assertEquals("C2", ((ExBill) result.get("r4")).getParentVO().customer);

		// After the whole split the split key values written on heads and rows must be removed
		// again.
		splitter.clearSplitChange(srcs, ctx);
		assertNull(a.getParentVO().splitkeyvalue);
		assertNull(a.getItems()[1].splitkeyvalue);
	}

	private static Bill keyed(String billno, String customer, String headKey, String[] rowKeys, String... dates) {
		Body[] rows = new Body[dates.length];
		for (int i = 0; i < dates.length; i++) {
			// A row's csrcid is the bill number plus its index, so rows of X1 are X10 and X11.
			rows[i] = new Body(billno + i, dates[i]);
			rows[i].splitkeyvalue = rowKeys[i];
		}
		Bill bill = bill(billno, customer, rows);
		bill.getParentVO().splitkeyvalue = headKey;
		return bill;
	}

	/** Merging heads clears differing fields in the merged bill, not in a source head that later rows still copy. */
	@Test
	public void mergeClearsTheMergedHeadOnly() {
		Bill x = keyed("X1", "C1", "H", new String[] { "k1", "k2" }, null, null);
		Bill y = keyed("Y1", "C2", "H", new String[] { "k1", "k3" }, null, null);
		Map<String, AggregatedValueObject> result = byRows(new BillSplitHelper().splitBill(new AggregatedValueObject[] { x, y }));
		// Both bills share head key H, and their first rows share k1, so those rows merge; X11
		// (k2) and Y11 (k3) stay apart.
		assertEquals("[X10Y10, X11, Y11]", result.keySet().toString());
		assertNull(((Head) result.get("X10Y10").getParentVO()).billno);
		// Y11's bill still shows Y1 and C2, so clearing fields when X10 and Y10 merged did not
		// touch Y's own head.
		assertEquals("Y1", ((Head) result.get("Y11").getParentVO()).billno);
		assertEquals("C2", ((Head) result.get("Y11").getParentVO()).customer);
	}

	/** Rows of one bill fall into the 30-day period of their own date, counted from the earliest date. */
	@Test
	public void periodSplitPutsEachRowInItsOwnPeriod() {
		String[] same = { "k", "k", "k" };
		Bill bill = keyed("A1", "C1", "H_timespace_items.ddate=30#", same, "2025-01-05", "2025-03-05", "2025-01-20");
		Map<String, AggregatedValueObject> result = byRows(new BillSplitHelper().splitBill(new AggregatedValueObject[] { bill }));
		// 5 January is the earliest date; 20 January is 15 days later, in the same period; 5 March
		// is 59 days later, in the next one.
		assertEquals("[A10A12, A11]", result.keySet().toString());
	}

	/** A bill whose split table is empty does not break the split of the batch it is in. */
	@Test
	public void emptySplitTableDoesNotBreakTheBatch() {
		Bill a = keyed("A1", "C1", "H", new String[] { "k" }, (String) null);
		ExBill full = new ExBill(), empty = new ExBill();
		full.setParentVO(a.getParentVO());
		full.setTableVO("items", a.getItems());
		empty.setParentVO(new Head("B1", "C1"));
		empty.setTableVO("items", new Body[0]);
		// Splitting with an empty list of split items must still return one bill for each source
		// bill, here two.
		AggregatedValueObject[] result = new BillSplitHelper().splitLastBill(new AggregatedValueObject[] { full, empty }, new ArrayList<SplitItemVO>());
		assertEquals(2, result.length);
	}

	/** An empty split table beside another table's rows keeps the body class of the split rows of the batch. */
	@Test
	public void emptySplitTableBesideOtherRowsKeepsTheSplitRowsClass() {
		Note n = new Note();
		n.splitkeyvalue = "k";
		ExBill full = new ExBill(), empty = new ExBill();
		full.setParentVO(new Head("A1", "C1"));
		full.getParentVO().splitkeyvalue = "H";
		full.setTableVO("notes", new Note[] { n });
		empty.setParentVO(new Head("B1", "C1"));
		empty.setTableVO("items", new Body[] { new Body("r1", null) });
		// The second bill has rows in items but none in notes, the table that is split on; the
		// first has only notes.
		empty.setTableVO("notes", new Note[0]);
		ArrayList<SplitItemVO> items = new ArrayList<SplitItemVO>();
		items.add(item("notes.text", 1, 0));
		AggregatedValueObject[] result = new BillSplitHelper().splitLastBill(new AggregatedValueObject[] { full, empty }, items);
		assertEquals(2, result.length);
	}

	/** Head dates are counted from the earliest head date too: 1 and 20 February share a 30-day period. */
	@Test
	public void headPeriodsStartAtTheEarliestDate() {
		Bill b1 = keyed("A1", "C1", "H_timespace_dbilldate=30#", new String[] { "k" }, (String) null);
		Bill b2 = keyed("B1", "C1", "H_timespace_dbilldate=30#", new String[] { "k" }, (String) null);
		b1.getParentVO().dbilldate = new nc.vo.pub.lang.UFDate("2025-02-01");
		b2.getParentVO().dbilldate = new nc.vo.pub.lang.UFDate("2025-02-20");
		// 1 and 20 February are 19 days apart, inside one 30-day period counted from 1 February,
		// so the two bills become one.
		assertEquals(1, new BillSplitHelper().splitBill(new AggregatedValueObject[] { b1, b2 }).length);
	}
}
