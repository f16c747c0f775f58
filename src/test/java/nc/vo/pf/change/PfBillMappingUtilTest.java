/*
 * Tests PfBillMappingUtil, which builds empty target bills from source bills for a list of mapping
 * rules, and its table of environment fields. The rules helper turns (target attribute, rule type,
 * rule data) triples into a BillMappingConvertor. The source helper builds a CV30 Bill with one
 * head and two bodies, each carrying a split key derived from one key. setUp registers the CV bill
 * types with the ConvTestBills classes each one builds.
 */
package nc.vo.pf.change;

import static nc.vo.pf.change.ConvTestBills.GLOBAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import nc.bs.pf.change.BillMappingConvertor;
import nc.vo.pf.change.ConvTestBills.Body;
import nc.vo.pf.change.ConvTestBills.ExBill;
import nc.vo.pf.change.ConvTestBills.Head;
import nc.vo.pf.change.ConvTestBills.Note;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.uap.pf.PFBusinessException;

public class PfBillMappingUtilTest {

	@Before
	public void setUp() throws Exception {
		ConvTestBills.billtype("CV30", null, GLOBAL, ConvTestBills.Bill.class, true);
		ConvTestBills.billtype("CV30-01", "CV30", GLOBAL, null, true);
		ConvTestBills.billtype("CV5X", null, GLOBAL, ExBill.class, true);
		ConvTestBills.billtype("CV5Y", null, GLOBAL, ExBill.class, true);
		// CVHD is built on Head alone, for the case where the target is not an aggregate bill.
		ConvTestBills.billtype("CVHD", null, GLOBAL, Head.class, true);
	}

	/**
	 * Each array is {target attribute, rule type as a number, rule data}, and rule type is parsed
	 * with Integer.valueOf.
	 */
	private static BillMappingConvertor rules(String[]... destTypeData) {
		List<ExchangeRuleVO> list = new ArrayList<>();
		for (String[] r : destTypeData) {
			ExchangeRuleVO vo = new ExchangeRuleVO();
			vo.setDest_attr(r[0]);
			vo.setRuleType(Integer.valueOf(r[1]));
			vo.setRuleData(r[2]);
			list.add(vo);
		}
		return new BillMappingConvertor(list);
	}

	/**
	 * Split keys follow the pattern key, key-1 and key-2. For "K2" the head gets "K2" and the
	 * bodies "K2-1" and "K2-2", so a test can see which source row a target row came from.
	 */
	private static ConvTestBills.Bill source(String key) {
		Head head = new Head("B1", "C1");
		head.splitkeyvalue = key;
		Body b1 = new Body("r1", "2025-01-05"), b2 = new Body("r2", "2025-03-05");
		b1.splitkeyvalue = key + "-1";
		b2.splitkeyvalue = key + "-2";
		return new ConvTestBills.Bill(head, b1, b2);
	}

	/** Job 3: one empty target bill per source bill, with rows for the tables the rules fill and the split keys carried over. */
	@Test
	public void buildsEmptyTargetBills() throws Exception {
		// Rules fill the items table, a head field, and the notes table from a formula on head
		// fields.
		BillMappingConvertor bmc = rules(new String[] { "items.ddate", "2", "items.ddate" },
				new String[] { "customer", "2", "customer" }, new String[] { "notes.text", "3", "billno+\"-\"+iif(customer,1,2)" });
		AggregatedValueObject[] dest = PfBillMappingUtil.initDestBillVOs("CV30-01", "CV5X",
				new AggregatedValueObject[] { source("K1"), source("K2") }, bmc);
		assertTrue(dest instanceof ExBill[]);
		assertEquals(2, dest.length);
		ExBill bill = (ExBill) dest[1];
		// The second target comes from the second source, so it carries head key K2 and one item
		// row per source body, up to K2-2.
		assertEquals("K2", bill.getParentVO().splitkeyvalue);
		assertEquals(2, bill.getItems().length);
		assertEquals("K2-2", bill.getItems()[1].splitkeyvalue);
		// Only empty bills are built: the rule for items.ddate is not applied yet.
		assertNull(bill.getItems()[1].ddate);
		assertEquals(1, bill.getNotes().length);
		// The notes rule reads no source table, so one note row with no split key is expected.
		assertNull(bill.getNotes()[0].splitkeyvalue);

		// With only a head rule and the extra argument 2, the head split key is still carried but
		// no items table is expected.
		dest = PfBillMappingUtil.initDestBillVOs("CV30", "CV5X", new AggregatedValueObject[] { source("K3") },
				rules(new String[] { "customer", "2", "customer" }), 2);
		assertEquals("K3", ((ExBill) dest[0]).getParentVO().splitkeyvalue);
		assertNull(((ExBill) dest[0]).getItems());
	}

	/** Rules may not fill one target table from two source tables, and the target must be an aggregate bill. */
	@Test
	public void refusesMixedSourceTablesAndSingleVOTargets() throws Exception {
		ExBill src = new ExBill();
		src.setParentVO(new Head("B1", "C1"));
		src.setTableVO("items", new Body[] { new Body("r1", null) });
		src.setTableVO("notes", new Note[] { new Note() });
		try {
			PfBillMappingUtil.initDestBillVOs("CV5X", "CV5Y", new AggregatedValueObject[] { src },
					rules(new String[] { "items.ddate", "2", "items.ddate" }, new String[] { "items.csrcid", "2", "notes.text" }));
			fail();
		} catch (PFBusinessException e) {
			assertTrue(e.getMessage().contains("busitypehint-000034")); // wraps the conflict (000035)
		}
		try {
			// CVHD's class is Head, which is not an aggregate bill, so this expects the
			// busitypehint-000009 error.
			PfBillMappingUtil.initDestBillVOs("CV30", "CVHD", new AggregatedValueObject[] { source("K") }, rules());
			fail();
		} catch (PFBusinessException e) {
			assertTrue(e.getMessage().contains("busitypehint-000009"));
		}
	}

	@Test
	public void environmentFields() {
		// ENV_CODES and getEnvNames are parallel arrays: the name at index 4 belongs to the code
		// DESTBILLTYPE, and a bill field such as billno has no name.
		assertEquals(PfBillMappingUtil.ENV_CODES.length, PfBillMappingUtil.getEnvNames().length);
		assertEquals(PfBillMappingUtil.getEnvNames()[4], PfBillMappingUtil.getEnvNameByCode("DESTBILLTYPE"));
		assertNull(PfBillMappingUtil.getEnvNameByCode("billno"));
		assertTrue(PfBillMappingUtil.isSystemEnvField("BUZIDATE"));
		assertFalse(PfBillMappingUtil.isSystemEnvField("billno"));
	}
}
