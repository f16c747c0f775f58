/*
 * Registers workflow message template types and reads them back through the query service. A bill
 * type is placed under its module's type, WF plus the upper-cased system code, and that is placed
 * under the root type. Each is created once, and a repeat returns the existing type. The bill type
 * gets template variables from pub_function rows. The seed rows decide which become variables: the
 * test expects only amount and vendor. The last test checks that wrong parameter types are refused
 * with exact messages.
 */
package nc.ui.pub.workflownote.msgtemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.TreeSet;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.message.mestemptype.itf.IMestemptypeQueryService;
import nc.message.templet.vo.MsgtempvarVO;
import nc.message.templet.vo.MsgtmptypeVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.billtype.BilltypeVO;

/**
 * Message template types of the workflow: root, module and bill type, each registered once, the
 * bill type with its functions as variables.
 */
public class WorkflowMsgTempTypeRegister2Test {

	@BeforeClass
	public static void rows() throws Exception {
		PlatformStart.start();
		// A module row for system code MTPU, so the bill types below, with system code mtpu,
		// resolve to a module.
		update("insert into dap_dapsystem (systypecode, systypename, moduleid) values ('MTPU', 'Purchase', '4004')");
		String fn = "insert into pub_function (pk_function, code, pk_billtype, functionnote, functionnote_resid, iscomp)"
				+ " values (?, ?, ?, ?, ?, ?)";
		// The bill type's own function MTF1 and its parent's MTF4 are expected as variables. MTF2,
		// MTF3 and MTF5 are not: MTF2 has a note in angle brackets, MTF3 is flagged composite, and
		// MTF5 belongs to another bill type.
		update(fn, "MTF1", "amount", "MT01", "Amount", "res1", null);
		update(fn, "MTF2", "hidden", "MT01", "<internal>", null, "N");
		update(fn, "MTF3", "comp", "MT01", "Composite", null, "Y");
		update(fn, "MTF4", "vendor", "MT00", "Vendor", null, "N");
		update(fn, "MTF5", "other", "MT99", "Other", null, "N");
	}

	/**
	 * Values are bound to the ? markers in the order given; null values are bound as well.
	 */
	private static void update(String sql, Object... values) throws Exception {
		SQLParameter param = new SQLParameter();
		for (Object v : values)
			param.addParam(v);
		new BaseDAO().executeUpdate(sql, param);
	}

	/**
	 * Returns null unless exactly one type has the code, so a duplicate registration shows up as a
	 * NullPointerException in the checks that follow.
	 */
	private static MsgtmptypeVO type(String code) throws Exception {
		MsgtmptypeVO[] vos = NCLocator.getInstance().lookup(IMestemptypeQueryService.class)
				.queryMsgtmptypeVOByCondition("tempcode='" + code + "'");
		return vos.length == 1 ? vos[0] : null;
	}

	private static BilltypeVO billtype(String code, String parent) {
		BilltypeVO vo = new BilltypeVO();
		vo.setPk_billtypecode(code);
		vo.setBilltypename("Bill " + code);
		// Lower case here while the module type code is WF_MTPU, so the code is upper-cased when
		// the module type is built.
		vo.setSystemcode("mtpu");
		vo.setParentbilltype(parent);
		return vo;
	}

	@Test
	public void aBillTypeIsRegisteredUnderItsModuleUnderTheRootOnceEach() throws Exception {
		new WorkflowMsgTempTypeRegister2().registerMsgTempType(billtype("MT01", "MT00"));
		// The repeat call must return the type created by the first call, not a second one.
		MsgtmptypeVO again = new WorkflowMsgTempTypeRegister2().registerMsgTempType(billtype("MT01", "MT00"));
		// With no parent bill type and no function rows, MT02 still lands under the module but has
		// no variables.
		new WorkflowMsgTempTypeRegister2().registerMsgTempType(billtype("MT02", null));
		MsgtmptypeVO root = type("root-workflow"), module = type("WF_MTPU"), bill = type("MT01");
		assertNull(root.getParentpk());
		assertEquals("Workflow", root.getName());
		assertEquals(root.getPrimaryKey(), module.getParentpk());
		assertEquals(module.getPrimaryKey(), bill.getParentpk());
		assertEquals(module.getPrimaryKey(), type("MT02").getParentpk());
		assertEquals(bill.getPrimaryKey(), again.getPrimaryKey());
		assertEquals("Bill MT01", bill.getName());
		// A TreeSet sorts the entries, so the string comparison does not depend on query order.
		TreeSet<String> vars = new TreeSet<String>();
		for (MsgtempvarVO var : bill.getTmpvars())
			vars.add(var.getVarcode() + "=" + var.getName());
		assertEquals("[amount=Amount, vendor=Vendor]", vars.toString());
		assertEquals(0, type("MT02").getTmpvars().length);
	}

	@Test
	public void aModuleIsRegisteredByItsIdAndAnythingElseIsRejected() throws Exception {
		// No dapsystem row exists for mtsc; the module type is built from the id itself.
		MsgtmptypeVO module = new WFModuleMsgTempTypeRegister().registerMsgTempType("mtsc");
		assertEquals("WF_MTSC", module.getTempcode());
		assertEquals(type("root-workflow").getPrimaryKey(), module.getParentpk());
		assertEquals(Arrays.asList("WF_MTSC", "WF_MTSC"), Arrays.asList(module.getName(), module.getName6()));
		try {
			// Only a String module id is accepted; the message quotes the rejected value.
			new WFModuleMsgTempTypeRegister().registerMsgTempType(Integer.valueOf(1));
			fail();
		} catch (ValidationException e) {
			assertEquals("1 is not a proper moduleid", e.getMessage());
		}
		try {
			// The bill-type register needs a BilltypeVO, and a bare code string is refused.
			new WorkflowMsgTempTypeRegister2().registerMsgTempType("MT01");
			fail();
		} catch (ValidationException e) {
			assertEquals("param is not a billtype: MT01", e.getMessage());
		}
	}
}
