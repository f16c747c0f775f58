/*
 * Checks how bill types are resolved between the current group and global rows. Transaction type
 * CVTT is stored globally under CV30 and again in the platform group under CV31. CVOT exists only
 * in another group. The assertions trace which parent each lookup returns, and whether the cache
 * sees another group's type.
 */
package nc.bs.pf.pub;

import static nc.vo.pf.change.ConvTestBills.GLOBAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nc.bs.framework.start.PlatformStart;
import nc.vo.pf.change.ConvTestBills;
import nc.vo.pf.change.PfUtilBaseTools;

public class PfDataCacheTest {

	/** A type is read in the current group first, then globally; another group's type is not seen. */
	@Test
	public void readsTypesOfTheGroupBeforeGlobalOnes() throws Exception {
		ConvTestBills.billtype("CV30", null, GLOBAL, null, true);
		ConvTestBills.billtype("CV31", null, GLOBAL, null, true);
		ConvTestBills.billtype("CVTT", "CV30", GLOBAL, null, true);
		new nc.bs.dao.BaseDAO().executeUpdate("delete from bd_billtype where pk_billtypecode='CVOT'");
		// The first row overrides CVTT for the platform group with parent CV31; the second puts
		// CVOT only in OTHERGROUP.
		new nc.bs.dao.BaseDAO().executeUpdate("insert into bd_billtype (pk_billtypeid, pk_billtypecode, parentbilltype, istransaction, pk_group)"
				+ " values ('CVTTG','CVTT','CV31','Y','" + PlatformStart.GROUP_ID + "'), ('CVOTH','CVOT','CV30','Y','OTHERGROUP')");
		// The platform group's own CVTT row wins over the global one, giving CV31.
		assertEquals("CV31", PfUtilBaseTools.getRealBilltype("CVTT"));
		// OTHERGROUP has no CVTT row of its own, so the global row's parent CV30 is used.
		assertEquals("CV30", PfUtilBaseTools.getRealBilltypeByGroup("OTHERGROUP", "CVTT"));
		assertEquals("CVTTG", PfDataCache.getBillTypeInfo("CVTTG").getPk_billtypeid());
		// The cache reads only the current group and global rows, so the other group's CVOT is not
		// found.
		assertNull(PfDataCache.getBillType("CVOT"));
		assertEquals("CV30", PfUtilBaseTools.getRealBilltypeByGroup("OTHERGROUP", "CVOT"));
		assertTrue(PfUtilBaseTools.isTranstype("CVTT"));
		assertFalse(PfUtilBaseTools.isTranstype("CV30"));
		// An unknown code is returned unchanged as its own real bill type.
		assertEquals("CVNONE", PfUtilBaseTools.getRealBilltype("CVNONE"));
	}
}
