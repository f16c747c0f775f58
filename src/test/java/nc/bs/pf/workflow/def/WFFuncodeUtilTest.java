/*
 * Checks how function node codes and app codes are found for workflow notes and bill types, using
 * the shared web-flow fixture. Before each test the fixture is reset, WBLV-01 is added as a
 * transaction type under the fixture's bill type, and that bill type gets one make-bill function
 * row and one other row. The tests then change the light-bill flag or add rows for the transaction
 * type, which is why setup runs before every test.
 */
package nc.bs.pf.workflow.def;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.vo.pub.workflownote.WorkflownoteVO;
import uap.iweb.wf.vo.WebFlowData;

/**
 * Function nodes (and, for light bills, apps) of the leave bill's activities: the submit activity
 * names the default make-bill node, the approvals their own.
 */
public class WFFuncodeUtilTest {
	private static final String TRANSTYPE = "WBLV-01";

	@Before
	public void data() throws Exception {
		WebFlowData.reset();
		WebFlowData.sql("delete from bd_billtype_func where pk_billtype_func like 'WB%'");
		WebFlowData.sql("insert into bd_billtype (pk_billtypeid, pk_billtypecode, parentbilltype, istransaction, pk_group) "
				+ "values ('WBLVTT01', ?, ?, 'Y', ?)", TRANSTYPE, WebFlowData.BILLTYPE, PlatformStart.GROUP_ID);
		WebFlowData.sql("insert into bd_billtype_func (pk_billtype_func, billtype, funcode, ismakebill) values "
				+ "('WBF1', ?, 'WB0101', 'Y'), ('WBF2', ?, 'WBAPPROVE', 'N')", WebFlowData.BILLTYPE, WebFlowData.BILLTYPE);
	}

	private static WorkflownoteVO note(String pk) throws Exception {
		return (WorkflownoteVO) new BaseDAO().retrieveByPK(WorkflownoteVO.class, pk);
	}

	@Test
	public void eachActivityGivesItsFunctionNodeOrForALightBillItsApp() throws Exception {
		WorkflownoteVO[] notes = { note(WebFlowData.N_SUBMIT), note(WebFlowData.N_MANAGER), new WorkflownoteVO() };
		// A note with no data gives an empty string, not null, in its place in the array.
		assertArrayEquals(new String[] { "WB0101", "WB0102", "" }, WFFuncodeUtil.getActivityFuncode(notes));
		assertEquals("WB0103", WFFuncodeUtil.getActivityFuncode(note(WebFlowData.N_HR)));
		assertEquals("", WFFuncodeUtil.getActivityFuncode(new WorkflownoteVO()));

		// Once the bill type is marked light, apps are returned instead of function nodes, and the
		// submit note now gives the non-make-bill row WBAPPROVE.
		WebFlowData.sql("update bd_billtype set islightbill = 'Y' where pk_billtypeid = 'WBLVTYPE'");
		assertArrayEquals(new String[] { "WBAPPROVE", "WBAPP02", "" }, WFFuncodeUtil.getActivityFuncode(notes));
		// an approval without an app of its own gives none
		assertEquals("", WFFuncodeUtil.getActivityFuncode(note(WebFlowData.N_HR)));
	}

	@Test
	public void aTransactionTypeFallsBackToItsBillTypesDefaults() throws Exception {
		// WBLV-01 has no function rows yet, so both codes come from its parent bill type.
		assertEquals("WB0101", WFFuncodeUtil.handleDefaultFuncode(TRANSTYPE));
		assertEquals("WBAPPROVE", WFFuncodeUtil.handleDefaultAppcode(TRANSTYPE));
		WebFlowData.sql("insert into bd_billtype_func (pk_billtype_func, billtype, funcode, ismakebill) values "
				+ "('WBF3', ?, 'WB0111', 'Y'), ('WBF4', ?, 'WBAPPROVE1', 'N')", TRANSTYPE, TRANSTYPE);
		// Once the transaction type has rows of its own they are used, and the parent keeps its
		// own codes.
		assertEquals("WB0111", WFFuncodeUtil.handleDefaultFuncode(TRANSTYPE));
		assertEquals("WBAPPROVE1", WFFuncodeUtil.handleDefaultAppcode(TRANSTYPE));
		assertEquals("WB0101", WFFuncodeUtil.handleDefaultFuncode(WebFlowData.BILLTYPE));
		assertEquals("WBAPPROVE", WFFuncodeUtil.handleDefaultAppcode(WebFlowData.BILLTYPE));
		// An unknown type gives null for the default node.
		assertNull(WFFuncodeUtil.handleDefaultFuncode("WBNOTYPE"));
	}
}
