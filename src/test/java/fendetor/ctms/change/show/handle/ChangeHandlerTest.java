/*
 * Integration tests of the business-flow and workflow change handlers, which seed the rows and
 * then check the display rows built from change items. The asserts expect three cases. An item
 * whose row still exists is shown from the live row, with codes turned into names. One whose row
 * is gone is shown from the copy in its data. One with neither shows only its operation fields.
 * Rows come back in the order of the items.
 */
package fendetor.ctms.change.show.handle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import fendetor.ctms.change.dto.BusiflowDTO;
import fendetor.ctms.change.dto.WorkFlowDTO;
import fendetor.ctms.change.vo.ChangeItemVO;
import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

/** A business flow and a workflow definition of the bill type CHLA (transaction type CHLA-01) in org CHLORG. */
public class ChangeHandlerTest {
	@BeforeClass
	public static void insertRows() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// Deleting first lets the seed run again on the same database without duplicate keys; the
		// pattern CHLA% matches both CHLA and CHLA-01.
		for (String sql : new String[] { "delete from bd_billtype where pk_billtypecode like 'CHLA%'",
				"delete from bd_busitype where pk_busitype like 'CHL%'", "delete from pub_wf_def where pk_wf_def like 'CHL%'",
				"delete from org_orgs where pk_org = 'CHLORG'",
				"insert into bd_billtype (pk_billtypeid, pk_billtypecode, billtypename) values ('CHLA', 'CHLA', 'order'), "
						+ "('CHLA01', 'CHLA-01', 'rush order')",
				"insert into org_orgs (pk_org, code, name) values ('CHLORG', 'CHLORG', 'east plant')",
				"insert into bd_busitype (pk_busitype, busicode, businame, busiprop, primarybilltype, version) values "
						+ "('CHLB1', 'B1', 'buy', 0, 'CHLA', '2')",
				"insert into pub_wf_def (pk_wf_def, node_name, billtype, pk_billtypeid, pk_org, version, workflow_type) values "
						+ "('CHLW1', 'approve order', 'CHLA', 'CHLA01', 'CHLORG', '3', 2)" })
			dao.executeUpdate(sql);
	}

	/**
	 * The note is the type, a space and the key, so item("CHLB1", "edit", null) gives "edit
	 * CHLB1"; the user is always admin.
	 */
	private static ChangeItemVO item(String pk, String type, Object data) {
		ChangeItemVO item = new ChangeItemVO();
		item.setOpItemPk(pk);
		item.setOpType(type);
		item.setOpUser("admin");
		item.setNote(type + " " + pk);
		item.setData(data);
		return item;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void businessFlowChangesShowTheRowOrElseTheRecordedCopy() {
		// CHLB2 is never inserted, so the handler can only show this copy. Its first org, CHLORG,
		// is expected to show as east plant, and busiprop 1 as sale.
		BusitypeVO gone = new BusitypeVO();
		gone.setPk_busitype("CHLB2");
		gone.setBusicode("B2");
		gone.setBusiname("sell");
		gone.setBusiprop(1);
		gone.setPk_orgs(new String[] { "CHLORG" });
		List<BusiflowDTO> rows = (List<BusiflowDTO>) new BusiflowChangeHandler()
				.handle(Arrays.asList(item("CHLB1", "edit", null), item("CHLB2", "delete", gone))).getData();
		assertEquals(2, rows.size());
		BusiflowDTO b1 = rows.get(0), b2 = rows.get(1);
		assertEquals("buy", b1.getBusiname());
		assertEquals("order", b1.getPrimarybilltype());
		// The seeded busiprop 0 is expected to show as purchase, and the primary bill type CHLA as
		// its name, order.
		assertEquals("purchase", b1.getBusiprop());
		assertEquals("2", b1.getVersion());
		assertEquals("edit CHLB1", b1.getOpNote());
		// The seeded business flow row has no org column set, so no org name is expected.
		assertNull(b1.getPk_org());
		assertEquals("sell", b2.getBusiname());
		assertEquals("sale", b2.getBusiprop());
		assertEquals("east plant", b2.getPk_org());
		assertEquals("delete", b2.getOpType());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void workflowChangesShowNamesForTheirTypesAndOrg() {
		WorkflowDefinitionVO gone = new WorkflowDefinitionVO();
		gone.setPk_wf_def("CHLW2");
		gone.setNode_name("old flow");
		gone.setBilltype("CHLX");
		List<WorkFlowDTO> rows = (List<WorkFlowDTO>) new WorkFlowChangeHandler()
				.handle(Arrays.asList(item("CHLW1", "add", null), item("CHLW2", "delete", gone))).getData();
		WorkFlowDTO w1 = rows.get(0), w2 = rows.get(1);
		assertEquals("approve order", w1.getNodeName());
		assertEquals("order", w1.getBillType());
		// The transaction type pk CHLA01 is expected to show as the name of that bill type row,
		// rush order.
		assertEquals("rush order", w1.getTranstype());
		assertEquals("east plant", w1.getPkOrg());
		// The workflow type keeps its code, 2, instead of being turned into a name.
		assertEquals(Integer.valueOf(2), w1.getWorkflowType());
		assertEquals("CHLW1", w1.getPkWfDef());
		// an unknown bill type keeps no name
		assertEquals("old flow", w2.getNodeName());
		assertNull(w2.getBillType());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aChangeOfARowGoneWithoutARecordedCopyShowsItsOperationOnly() {
		// The missing row with no copy comes first, and the order of the items is kept; that row
		// shows its note but no name.
		List<BusiflowDTO> flows = (List<BusiflowDTO>) new BusiflowChangeHandler()
				.handle(Arrays.asList(item("CHLB4", "delete", null), item("CHLB1", "edit", null))).getData();
		assertEquals(2, flows.size());
		assertEquals("delete CHLB4", flows.get(0).getOpNote());
		assertNull(flows.get(0).getBusiname());
		assertEquals("buy", flows.get(1).getBusiname());
		List<WorkFlowDTO> defs = (List<WorkFlowDTO>) new WorkFlowChangeHandler()
				.handle(Arrays.asList(item("CHLW4", "delete", null), item("CHLW1", "add", null))).getData();
		assertEquals(2, defs.size());
		assertEquals("delete CHLW4", defs.get(0).getOpNote());
		assertNull(defs.get(0).getNodeName());
		assertEquals("approve order", defs.get(1).getNodeName());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void aBusinessFlowWithoutABusinessPropertyShowsNoneForIt() {
		// busiprop is never set on this copy, and the shown property is expected to be null, not
		// the purchase that code 0 gives.
		BusitypeVO gone = new BusitypeVO();
		gone.setPk_busitype("CHLB3");
		gone.setBusiname("lend");
		List<BusiflowDTO> rows = (List<BusiflowDTO>) new BusiflowChangeHandler()
				.handle(Arrays.asList(item("CHLB3", "delete", gone))).getData();
		assertEquals("lend", rows.get(0).getBusiname());
		assertNull(rows.get(0).getBusiprop());
	}
}
