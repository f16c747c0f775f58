/*
 * Writes business log entries for a plain bill type, a transaction type, a publish and a workflow
 * sync through the logging utilities. It then reads each entry back from sm_busilog by business
 * object key and operation key and compares its columns. PlatformStart.start runs before every
 * test so the DAO and the logging user are in place.
 */
package nc.vo.pub.busilog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ArrayListProcessor;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.busilog.operation.BillTypeOperaEnum;
import nc.vo.pub.busilog.operation.PFOperaEnum;
import nc.vo.pub.busilog.operation.WorkFlowOperaEnum;
import nc.vo.pub.lang.UFBoolean;

/**
 * Business log entries of the workflow platform, read back from the log table.
 */
public class BillTypeBusiLogUtilTest {

	@Before
	public void start() {
		PlatformStart.start();
	}

	/**
	 * Selects five columns in a fixed order (code, name, object type key, message, user), so
	 * callers read row[2] as the object type key and row[3] as the message.
	 */
	@SuppressWarnings("unchecked")
	private static Object[] entry(String pk_busiobj, String pk_operation) throws Exception {
		SQLParameter param = new SQLParameter();
		param.addParam(pk_busiobj);
		param.addParam(pk_operation);
		List<Object[]> rows = (List<Object[]>) new BaseDAO().executeQuery("select busiobjcode, busiobjname,"
				+ " typepk_busiobj, logmsg, pk_user from sm_busilog where pk_busiobj=? and pk_operation=?", param,
				new ArrayListProcessor());
		// Exactly one row must match the object and operation, so a leftover entry with the same
		// keys from an earlier run fails this check.
		assertEquals(1, rows.size());
		return rows.get(0);
	}

	/**
	 * The name is built from the code, e.g. "LG01" gives "Order LG01", which is the text the
	 * expected messages carry in brackets; the transaction flag selects the message form checked
	 * in the second test.
	 */
	private static BilltypeVO billtype(String id, String code, boolean transaction) {
		BilltypeVO vo = new BilltypeVO();
		vo.setPk_billtypeid(id);
		vo.setPk_billtypecode(code);
		vo.setBilltypename("Order " + code);
		vo.setIstransaction(UFBoolean.valueOf(transaction));
		return vo;
	}

	@Test
	public void addingABillTypeWritesItsLogEntry() throws Exception {
		// A plain bill type added: the row holds its code, its derived name, the logging user from
		// PlatformStart and a message with the code and the name in brackets.
		BillTypeBusiLogUtil.writeBaseLog(billtype("BTLOG1", "LG01", false), PFOperaEnum.Add);
		assertArrayEquals(new Object[] { "LG01", "Order LG01", "b0fa41cd-a649-4309-b685-d341a5d1b0ed",
				"0pfworkflow630005 BillTypeBusiLogUtil-000003BillTypeBusiLogUtil-000006[LG01],"
						+ "BillTypeBusiLogUtil-000005[Order LG01]", PlatformStart.USER_ID },
				entry("BTLOG1", "c8d4bd6b-e38f-4c16-bd07-c9ce54b5ce5c"));
	}

	@Test
	public void transactionTypesAndPublishingHaveTheirOwnMessagesAndOperations() throws Exception {
		BilltypeVO vo = billtype("BTLOG2", "LG02", true);
		// For a transaction type the delete message starts with the name in brackets before the
		// code-and-name part.
		BillTypeBusiLogUtil.writeBaseLog(vo, PFOperaEnum.Delete);
		assertEquals("BillTypeBusiLogUtil-000003:[Order LG02]0pfworkflow630007 BillTypeBusiLogUtil-000000"
				+ "BillTypeBusiLogUtil-000006[LG02],BillTypeBusiLogUtil-000005[Order LG02]",
				entry("BTLOG2", "b5ef6eeb-0089-4e6d-ab7f-f5258057630b")[3]);
		// Publishing is logged on the same object under its own operation key, with the given code
		// "N0101" in brackets after the name.
		BillTypeBusiLogUtil.writePublishLog(vo, "N0101");
		assertEquals("BillTypeBusiLogUtil-000000[Order LG02]BillTypeBusiLogUtil-000001,"
				+ "BillTypeBusiLogUtil-000002[N0101]", entry("BTLOG2", "c457733b-c36f-4961-84dc-d1f5cf211574")[3]);
	}

	@Test
	public void aSyncOfWorkflowsIsLoggedOnTheGlobalObject() throws Exception {
		WorkFlowBusiLogUtil.writeSyncLog(WorkFlowOperaEnum.Sync);
		// A sync belongs to no bill type, so it is read back under the fixed global object key.
		Object[] row = entry("global00000000000000", "0c6c6902-a75e-46a5-aefc-908c2ef7d1e3");
		assertEquals("14863070-0793-4934-944b-d67bdc745196", row[2]);
		assertEquals("同步 工作流", row[3]);
	}
}
