/*
 * Checks PfBusinessLock through several ILockData forms, and the consistency checks it can run
 * while holding a lock. insertBills registers bill type PTLK with GeneralRuleVO as its component
 * and inserts two rules, a and b. Both are reread from the database so they carry their stored ts.
 * A lock keeps its keys until unLock, so any later lock touching a held key fails with
 * PFBusinessException, whichever wrapper carries the key.
 */
package nc.bs.pub.pflock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.uap.pf.metadata.BillEntityLockData;
import nc.vo.general.rule.GeneralRuleVO;
import nc.vo.pub.SuperVO;
import nc.vo.uap.pf.PFBusinessException;

/**
 * Bills of the bill type PTLK are general rule rows: their lock key is their primary key.
 */
public class PfBusinessLockTest {
	private static GeneralRuleVO a, b;

	@BeforeClass
	public static void insertBills() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// Earlier PTLK rows are deleted first, so the class can run again on the same database.
		dao.deleteByClause(GeneralRuleVO.class, "code like 'PTLK%'");
		SQLParameter param = new SQLParameter();
		param.addParam(PlatformStart.GROUP_ID);
		dao.executeUpdate("delete from bd_billtype where pk_billtypeid = 'PTLKTYPE'");
		dao.executeUpdate("insert into bd_billtype (pk_billtypeid, pk_billtypecode, component, pk_group) values "
				+ "('PTLKTYPE', 'PTLK', 'nc.vo.general.rule.GeneralRuleVO', ?)", param);
		a = rule(dao, "PTLKA");
		b = rule(dao, "PTLKB");
	}

	@Test
	public void aHeldKeyCannotBeLockedAgainUntilReleased() throws Exception {
		PfBusinessLock first = new PfBusinessLock();
		first.lock(new VOLockData(a, "PTLK"), new VOsConsistenceCheck(new Object[] { a }, "PTLK"));
		// b is free but a is held, so the whole batch fails.
		assertLockFails(new VOsLockData(new Object[] { b, a }, "PTLK"));
		assertLockFails(new WFSuperVOLockData(a));
		assertLockFails(new BillEntityLockData(new Object[] { a }));
		PfBusinessLock other = new PfBusinessLock();
		// A null check means the lock is taken without a consistency check.
		other.lock(new BillEntityLockData(b), null);
		// The lock keys are the primary keys, in the order the objects were given.
		assertArrayEquals(new String[] { a.getPrimaryKey(), b.getPrimaryKey() },
				new VOsLockData(new Object[] { a, b }, "PTLK").getLockPks());

		first.unLock();
		other.unLock();
		PfBusinessLock again = new PfBusinessLock();
		// Once both locks are released, the two keys can be taken together.
		again.lock(new VOsLockData(new Object[] { a, b }, "PTLK"), null);
		again.unLock();
	}

	@Test
	public void aBillChangedOrDeletedSinceItWasReadFailsTheCheckUnderTheLock() throws Exception {
		BaseDAO dao = new BaseDAO();
		GeneralRuleVO stale = (GeneralRuleVO) dao.retrieveByPK(GeneralRuleVO.class, b.getPrimaryKey());
		SQLParameter param = new SQLParameter();
		param.addParam(b.getPrimaryKey());
		// Changing ts in the table leaves the earlier-read copy stale.
		dao.executeUpdate("update pub_generalrule set ts = '2000-01-01 00:00:00' where pk_generalrule = ?", param);
		PfBusinessLock lock = new PfBusinessLock();
		try {
			lock.lock(new WFSuperVOLockData(stale), new VOsConsistenceCheck(new Object[] { stale }, "PTLK"));
			fail("a changed bill passed");
		} catch (PFBusinessException e) {
			// the key stays held until unLock
			assertLockFails(new WFSuperVOLockData(stale));
		} finally {
			// The lock is released even when the check fails, so the key does not stay held for
			// later tests.
			lock.unLock();
		}
		GeneralRuleVO gone = rule(dao, "PTLKC");
		dao.deleteVO(gone);
		try {
			// A bill deleted after it was read fails the check even without a lock.
			new VOConsistenceCheck(gone, "PTLK").checkConsistence();
			fail("a deleted bill passed");
		} catch (PFBusinessException e) {
		}
	}

	/** A bill whose metadata maps IPfBillLock is locked on its lock-id field, not on its key. */
	@Test
	public void aBillWithALockIdFieldIsLockedOnIt() throws Exception {
		LockedBill bill = new LockedBill();
		bill.pk_bill = "PTLKKEY";
		bill.lockid = "PTLKID";
		assertArrayEquals(new String[] { "PTLKID" }, new BillEntityLockData(bill).getLockPks());
	}

	/**
	 * A minimal SuperVO whose key field is pk_bill. Its lockid field is the one locked on instead.
	 */
	public static class LockedBill extends SuperVO {
		public String pk_bill, lockid;

		@Override
		public String getPKFieldName() {
			return "pk_bill";
		}
	}

	/**
	 * A fresh PfBusinessLock is used for each attempt, so the failure comes from keys held by
	 * another lock object.
	 */
	private static void assertLockFails(ILockData data) throws Exception {
		try {
			new PfBusinessLock().lock(data, null);
			fail("locked a held key");
		} catch (PFBusinessException e) {
		}
	}

	private static GeneralRuleVO rule(BaseDAO dao, String code) throws Exception {
		GeneralRuleVO vo = new GeneralRuleVO();
		vo.setCode(code);
		vo.setBilltype("PTLK");
		dao.insertVO(vo);
		// Rereading returns the row with its stored ts, which the stale-bill test changes to make
		// the check fail.
		return (GeneralRuleVO) dao.retrieveByPK(GeneralRuleVO.class, vo.getPrimaryKey());
	}
}
