/*
 * Tests the conversion formulas stored in pub_vochange with their rule and split rows. Formulas
 * are found and ranked by SQL and by IPFConfig, picked by matching in memory, copied from product
 * presets into a group, and have their rules merged on upgrade. The upgrade helper class is also
 * created by name. Every test writes its own rows through the shared dao, and setUp first
 * registers the CV bill types through ConvTestBills and deletes every CV formula, so each test
 * sees only the rows it inserts.
 */
package nc.vo.pf.change;

import static nc.vo.pf.change.ConvTestBills.GLOBAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.start.PlatformStart;
import nc.itf.uap.pf.IPFConfig;
import nc.itf.uap.pf.IPFExchangeUpgradeEx;
import nc.jdbc.framework.generator.SequenceGenerator;
import nc.vo.uap.pf.PFBusinessException;

public class PFExchangeUtilTest {
	/**
	 * The platform's own group, used as the group-level pk_group beside the GLOBAL one from
	 * ConvTestBills.
	 */
	private static final String GROUP = PlatformStart.GROUP_ID;

	/**
	 * JUnit makes a new test object for each test method, so each test gets its own DAO.
	 */
	private final BaseDAO dao = new BaseDAO();

	@Before
	public void setUp() throws Exception {
		// CV30 is the global source bill type; CV30-01 and CV30-99 are its transaction types in
		// GROUP; CV5X and CVZZ are global targets built on ExBill.
		ConvTestBills.billtype("CV30", null, GLOBAL, ConvTestBills.Bill.class, true);
		ConvTestBills.billtype("CV30-01", "CV30", GROUP, null, true);
		ConvTestBills.billtype("CV30-99", "CV30", GROUP, null, true);
		ConvTestBills.billtype("CV5X", null, GLOBAL, ConvTestBills.ExBill.class, true);
		ConvTestBills.billtype("CVZZ", null, GLOBAL, ConvTestBills.ExBill.class, true);
		// CVZZ gets systemcode 'zz'. The product query in productAndStrictMatchSql is for "cv",
		// and that test expects the CV30 to CVZZ formula not to be found.
		dao.executeUpdate("update bd_billtype set systemcode='zz' where pk_billtypecode='CVZZ'");
		// Child rows go first because their delete finds its parents through a subquery on
		// pub_vochange. If pub_vochange were emptied first, the subquery would match nothing and
		// the children would stay behind.
		for (String t : new String[] { "pub_vochange_b", "pub_vochange_s", "pub_vochange_b_upgrade" })
			dao.executeUpdate("delete from " + t + " where pk_vochange in (select pk_vochange from pub_vochange where src_billtype like 'CV%')");
		dao.executeUpdate("delete from pub_vochange where src_billtype like 'CV%'");
		// Interface definitions are written by copiesPresetFormulasAndInterfaceDefinitionsToAGroup
		// and must not carry over into the next test.
		dao.executeUpdate("delete from pub_billitfdef where src_billtype like 'CV%'");
	}

	/**
	 * Builds an ExchangeVO that is not saved, for the in-memory matching tests; null types stay
	 * null here, unlike in insert.
	 */
	private static ExchangeVO vo(String src, String srcTrans, String dest, String group, String busitype) {
		ExchangeVO vo = new ExchangeVO();
		vo.setSrc_billtype(src);
		vo.setSrc_transtype(srcTrans);
		vo.setDest_billtype(dest);
		vo.setPk_group(group);
		vo.setPk_busitype(busitype);
		return vo;
	}

	/** Stored as the platform stores it: "~" for no transaction type. */
	private String insert(String src, String srcTrans, String dest, String group, String busitype) throws Exception {
		// The target transaction type is always "~". The returned pk is what the tests pass to
		// rule, attrs and the assertions.
		ExchangeVO vo = vo(src, srcTrans == null ? "~" : srcTrans, dest, group, busitype);
		vo.setDest_transtype("~");
		return dao.insertVO(vo);
	}

	/**
	 * Adds one MOVE rule that fills destAttr from data under the given formula.
	 */
	private void rule(String pk_vochange, String destAttr, String data) throws Exception {
		ExchangeRuleVO r = new ExchangeRuleVO();
		r.setPk_vochange(pk_vochange);
		r.setDest_attr(destAttr);
		r.setRuleData(data);
		r.setRuleType(RuleTypeEnum.MOVE.toInt());
		dao.insertVO(r);
	}

	/**
	 * Gives each rule as "attr=data", for example "billno=mycode", in a sorted set. Two formulas'
	 * rules can then be compared without regard to row order or keys.
	 */
	private TreeSet<String> attrs(String pk_vochange) throws Exception {
		TreeSet<String> s = new TreeSet<>();
		for (Object o : dao.retrieveByClause(ExchangeRuleVO.class, "pk_vochange='" + pk_vochange + "'"))
			s.add(((ExchangeRuleVO) o).getDest_attr() + "=" + ((ExchangeRuleVO) o).getRuleData());
		return s;
	}

	/**
	 * A sorted set of pks, so results compare with an expected TreeSet whatever order the query
	 * returns.
	 */
	private static Collection<String> pks(Collection<?> vos) {
		TreeSet<String> s = new TreeSet<>();
		for (Object o : vos)
			s.add(((ExchangeVO) o).getPk_vochange());
		return s;
	}

	/** Job 1: the blur SQL finds the formulas a 30-01 source may use; the flow configuration ranks them and gives the 30-01 rules, and a business type's own. */
	@SuppressWarnings("unchecked")
	@Test
	public void findsAndRanksTheFormulaOfATransactionType() throws Exception {
		// Three global formulas to CV5X: one with no transaction type, one for CV30-01 and one for
		// CV30-99, each with its own billno rule.
		String bill = insert("CV30", null, "CV5X", GLOBAL, "~");
		String t01 = insert("CV30", "CV30-01", "CV5X", GLOBAL, "~");
		String t99 = insert("CV30", "CV30-99", "CV5X", GLOBAL, "~");
		rule(bill, "billno", "billno");
		rule(t01, "billno", "vcode01");
		rule(t99, "billno", "vcode99");
		// The blur condition is appended to the pre-exchange condition. For source CV30-01 the
		// test expects the bill-level formula and the CV30-01 one, and not the CV30-99 one.
		Collection<ExchangeVO> found = dao.retrieveByClause(ExchangeVO.class, PFExchangeUtil.getPreExchangeCondSQL(true)
				+ PFExchangeUtil.getBlurMatchExchangeByBillTypeSQL("CV30-01", "CV5X"));
		assertEquals(new TreeSet<>(Arrays.asList(bill, t01)), pks(found));
		// Asking for CV30-01 in GROUP with no business type expects the CV30-01 formula's rule
		// (vcode01) first.
		List<ExchangeRuleVO> rules = NCLocator.getInstance().lookup(IPFConfig.class).getMappingRelation("CV30-01", "CV5X", null, GROUP);
		assertEquals("vcode01", rules.get(0).getRuleData());
		// Asking for plain CV30 expects the bill-level rule instead.
		rules = NCLocator.getInstance().lookup(IPFConfig.class).getMappingRelation("CV30", "CV5X", null, GROUP);
		assertEquals("billno", rules.get(0).getRuleData());
		// A group formula with business type BT1 is added. Asking with BT1 expects its rule to win
		// over the global bill-level one.
		String bt1 = insert("CV30", null, "CV5X", GROUP, "BT1");
		rule(bt1, "billno", "vcodeBT1");
		rules = NCLocator.getInstance().lookup(IPFConfig.class).getMappingRelation("CV30", "CV5X", "BT1", GROUP);
		assertEquals("vcodeBT1", rules.get(0).getRuleData());
	}

	/** The target-type check must not undo the source-type check: a 30-99 formula never serves 30-01. */
	@Test
	public void mostMatchSkipsAnotherSourceTransactionType() {
		ExchangeVO bill = vo("CV30", null, "CV5X", GLOBAL, null);
		// The pks are set by hand because these VOs are never saved, and the assertion tells them
		// apart by pk.
		bill.setPk_vochange("bill");
		ExchangeVO t99 = vo("CV30", "CV30-99", "CV5X", GLOBAL, null);
		t99.setPk_vochange("t99");
		ExchangeVO wanted = vo("CV30", "CV30-01", "CV5X", GROUP, null);
		// The wanted formula is for CV30-01, so the CV30-99 candidate is out even though its
		// target matches, which leaves the bill-level "bill".
		assertEquals("bill", PFExchangeUtil.getMostMatchExchangeVO(wanted, Arrays.asList(bill, t99)).getPk_vochange());
	}

	/** Among equal types a formula with a business type wins, a group one beats a global one, and the excluded one is skipped. */
	@Test
	public void mostExactPrefersBusinessTypeThenGroup() {
		ExchangeVO global = vo("CV30", null, "CV5X", GLOBAL, null);
		global.setPk_vochange("g");
		ExchangeVO group = vo("CV30", null, "CV5X", GROUP, null);
		group.setPk_vochange("p");
		ExchangeVO busi = vo("CV30", null, "CV5X", GLOBAL, "B1");
		busi.setPk_vochange("b");
		// Same types everywhere: the global formula with business type B1 beats the group and
		// global ones without one.
		assertEquals("b", PFExchangeUtil.getMostExactExchangeVO(Arrays.asList(busi, group, global), null).getPk_vochange());
		// With no business type present, the GROUP formula "p" beats the GLOBAL "g".
		assertEquals("p", PFExchangeUtil.getMostExactExchangeVO(Arrays.asList(group, global), null).getPk_vochange());
		// The second argument excludes busi, so the result falls back to the group formula "p".
		assertEquals("p", PFExchangeUtil.getMostExactExchangeVO(Arrays.asList(group, global, busi), busi).getPk_vochange());
	}

	/** The product and strict-match SQL select the preset formulas of a product and the group formulas that copy one. */
	@Test
	public void productAndStrictMatchSql() throws Exception {
		// Only this row is expected from the product query. The CVZZ row, the one with transaction
		// type and B1, and the group row are left out.
		String cv = insert("CV30", null, "CV5X", GLOBAL, "~");
		insert("CV30", null, "CVZZ", GLOBAL, "~");
		insert("CV30", "CV30-01", "CV5X", GLOBAL, "B1");
		String copy = insert("CV30", null, "CV5X", GROUP, "~");
		assertEquals(Arrays.asList(cv), new ArrayList<>(pks(dao.retrieveByClause(ExchangeVO.class,
				PFExchangeUtil.getProductPreExchangeCondSQL("cv", true) + " and src_billtype like 'CV%'"))));
		// Self-join pairing group rows (a) with global rows (b). Only the group copy of the
		// bill-level CV30 to CV5X formula is expected to strictly match a global one.
		List<?> strict = (List<?>) dao.executeQuery("select a.pk_vochange from pub_vochange a, pub_vochange b where "
				+ PFExchangeUtil.getStrictMatchByTypeSQL("a", "b") + " and a.pk_group='" + GROUP + "' and b.pk_group"
				+ nc.vo.pf.pub.util.SQLUtil.getGlobalInSQL(), new nc.jdbc.framework.processor.ColumnListProcessor());
		assertEquals(Arrays.asList(copy), strict);
	}

	/** Job 2: preset formulas of a product are copied into a group with their rules and split items, except those the group has. */
	@SuppressWarnings("unchecked")
	@Test
	public void copiesPresetFormulasAndInterfaceDefinitionsToAGroup() throws Exception {
		// Preset g1 has two rules and one split item on customer; preset g2 for CV30-01 has one
		// rule.
		String g1 = insert("CV30", null, "CV5X", GLOBAL, "~");
		rule(g1, "items.ddate", "items.ddate");
		rule(g1, "customer", "customer");
		ExchangeSplitVO split = new ExchangeSplitVO();
		split.setPk_vochange(g1);
		split.setItem("customer");
		dao.insertVO(split);
		String g2 = insert("CV30", "CV30-01", "CV5X", GLOBAL, "~");
		rule(g2, "billno", "billno");
		// The group already has a CV30-01 formula, so queryNotNeedCopiedVOChange expects g2, the
		// preset the group already holds.
		insert("CV30", "CV30-01", "CV5X", GROUP, "~");
		assertEquals(Arrays.asList(g2), PFExchangeUtil.queryNotNeedCopiedVOChange(GROUP, "cv"));

		// Copies every "cv" product preset into GROUP. Afterwards the group is expected to hold
		// its own CV30-01 formula plus one copy, not two copies.
		PFExchangeUtil.copyGroupExchangeVO(GROUP, "cv", dao.retrieveByClause(ExchangeVO.class,
				PFExchangeUtil.getProductPreExchangeCondSQL("cv", true) + " and src_billtype like 'CV%'"), null);
		Collection<ExchangeVO> inGroup = dao.retrieveByClause(ExchangeVO.class, "pk_group='" + GROUP + "' and src_billtype='CV30'");
		assertEquals(2, inGroup.size());
		String copied = null;
		// The copy is the group formula with no transaction type, since the existing group one is
		// for CV30-01.
		for (ExchangeVO vo : inGroup)
			if ("~".equals(vo.getSrc_transtype()))
				copied = vo.getPk_vochange();
		// The copy must carry the same rules as g1 under its own pk, and its one split item.
		assertEquals(attrs(g1), attrs(copied));
		assertEquals(1, dao.retrieveByClause(ExchangeSplitVO.class, "pk_vochange='" + copied + "'").size());

		List<BillItfDefVO> defs = new ArrayList<>();
		// Three interface definitions whose source transaction type is null, a single space, and
		// CV30-01.
		for (String[] t : new String[][] { { "CV30", null }, { "CV30", " " }, { "CV30", "CV30-01" } }) {
			BillItfDefVO d = new BillItfDefVO();
			d.setSrc_billtype(t[0]);
			d.setSrc_transtype(t[1]);
			d.setDest_billtype("CV5X");
			d.setPk_group(GLOBAL);
			dao.insertVO(d);
			defs.add(d);
		}
		// The blank transaction type is expected to be keyed as "~", and so is the target
		// transaction type that was never set.
		assertEquals("CV30$$~$$CV5X$$~", BillItfDefUtil.getItfKey(defs.get(1)));
		// The exclusion entry is the CV30-01 definition's pk followed by a space. The test expects
		// exactly one group row from the three definitions.
		BillItfDefUtil.copyBillItfDefToGroup(GROUP, defs, Arrays.asList(defs.get(2).getPrimaryKey() + " "), dao);
		assertEquals(1, dao.retrieveByClause(BillItfDefVO.class, "pk_group='" + GROUP + "' and src_billtype='CV30'").size());
	}

	/** An upgrade replaces the group's preset rules by the new preset ones and keeps the rules on ignored attributes. */
	@Test
	public void upgradeReplacesPresetRulesAndKeepsIgnoredOnes() throws Exception {
		// The old and new presets are both global bill-level formulas; the group formula stands
		// for what a group copied earlier.
		String old = insert("CV30", null, "CV5X", GLOBAL, "~");
		String newPre = insert("CV30", null, "CV5X", GLOBAL, "~");
		String group = insert("CV30", null, "CV5X", GROUP, "~");
		// The old preset's rules are written straight into the upgrade table under the old pk:
		// billno=billno and customer=customer.
		dao.executeUpdate("insert into pub_vochange_b_upgrade (pk_vochange_b_upgrade, pk_vochange, dest_attr, ruledata, ruletype) values "
				+ "('u1','" + old + "','billno','billno',2), ('u2','" + old + "','customer','customer',2)");
		rule(newPre, "customer", "vcust");
		rule(newPre, "items.ddate", "items.ddate");
		rule(newPre, "billno", "vcode");
		rule(group, "billno", "mycode");
		rule(group, "customer", "customer");
		rule(group, "memo", "memo");
		ExchangeVO newVO = vo("CV30", null, "CV5X", GLOBAL, null);
		newVO.setPk_vochange(newPre);
		ExchangeVO groupVO = vo("CV30", null, "CV5X", GROUP, null);
		groupVO.setPk_vochange(group);
		ExchangeVO oldVO = vo("CV30", null, "CV5X", GLOBAL, null);
		oldVO.setPk_vochange(old);
		// fillUpgradeVOChangeChildSets fills these two maps and processUpgradeVOChangeChild reads
		// them, so the calls must run in this order.
		Map<String, Collection<ExchangeRuleVO>> add = new HashMap<>();
		Map<String, String> delete = new HashMap<>();
		// billno is passed as an ignored target attribute.
		PFExchangeUtil.fillUpgradeVOChangeChildSets(newVO, oldVO, ExchangeRuleVO.class, "dest_attr",
				new String[] { "billno" }, "pub_vochange_b_upgrade", null, add, null, delete);
		PFExchangeUtil.processUpgradeVOChangeChild(newVO, groupVO, "pub_vochange_b", add, delete, new SequenceGenerator());
		// Worked result: billno stays mycode because it is ignored. customer matched the old
		// preset, so it takes the new preset's vcust. items.ddate is new in the preset and is
		// added. memo was never in the old preset, so the group keeps it.
		assertEquals(new TreeSet<>(Arrays.asList("billno=mycode", "customer=vcust", "items.ddate=items.ddate", "memo=memo")), attrs(group));
	}

	/**
	 * A public static class with the default constructor, so getExchangeUpgradeEx can create it
	 * from its class name.
	 */
	public static class Upgrade implements IPFExchangeUpgradeEx {
		@Override
		public String[] getIgnoreDestAttrs(String a, String b, String c, String d) {
			return null;
		}
	}

	/** The upgrade class is created by name; none gives null, a class that does not load an error. */
	@Test
	public void createsTheUpgradeClass() throws Exception {
		ExchangeVO vo = vo("CV30", null, "CV5X", GLOBAL, null);
		// The literal text "null" is expected to mean no upgrade class.
		vo.setUpgradeExClass("null");
		assertNull(PFExchangeUtil.getExchangeUpgradeEx(vo));
		vo.setUpgradeExClass(Upgrade.class.getName());
		assertTrue(PFExchangeUtil.getExchangeUpgradeEx(vo) instanceof Upgrade);
		// A class name that does not load is expected to raise PFBusinessException with the name
		// in its message.
		vo.setUpgradeExClass("nc.NoSuchUpgrade");
		try {
			PFExchangeUtil.getExchangeUpgradeEx(vo);
			fail();
		} catch (PFBusinessException e) {
			assertTrue(e.getMessage().contains("nc.NoSuchUpgrade"));
		}
	}
}
