/*
 * Checks publishing a bill type's function node as copies for its transaction type, and removing a
 * published copy. setUp clears every PFFC-prefixed row from the function, menu, parameter,
 * bill-type, link and plug-in tables, then seeds one source function and one menu. The first test
 * publishes four copies in a fixed order, so the generated codes PFFC1001 to PFFC1004 depend on
 * that order. It then deletes them through deleteFuncregVO. The second test expects an unknown
 * node and a blank menu name to be refused without writing any rows, and runs the insert and
 * delete plug-in hooks before and after bd_billtype2 rows exist.
 */
package nc.bs.uap.pf.functioncopy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.jdbc.framework.processor.ColumnProcessor;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.transtype.TranstypePublishNodeVO;
import nc.vo.uap.pf.PFBusinessException;

/** The bill type PFFC has the node PFFC10; its transaction type PFFC-01 gets copies of that node. */
public class PFFunctionCopyUtilsTest {
	/**
	 * One DAO is shared by setUp, the helpers and the tests; it is created only after the platform
	 * has started.
	 */
	private BaseDAO dao;
	/**
	 * parent is the bill type that owns node PFFC10 and trans is its transaction type; both are
	 * inserted fresh for each test.
	 */
	private BilltypeVO parent, trans;

	@Before
	public void setUp() throws Exception {
		// BaseDAO and the publishing code need a running platform, so this must come before any
		// database call.
		PlatformStart.start();
		dao = new BaseDAO();
		// The deletes run before the inserts so each run starts from the same rows. The seeded
		// PFFC10 has fun_property 0, which the copies are compared against later.
		for (String sql : new String[] { "delete from sm_funcregister where funcode like 'PFFC%'",
				"delete from sm_menuitemreg where funcode like 'PFFC%'", "delete from sm_menuregister where menucode='PFFCMENU'",
				"delete from sm_paramregister where paramvalue like 'PFFC%'", "delete from bd_billtype where pk_billtypecode like 'PFFC%'",
				"delete from bd_billtype_func where billtype like 'PFFC%'", "delete from pub_funccodetocode where billtype like 'PFFC%'",
				"delete from bd_billtype2 where pk_billtype like 'PFFC%'",
				"insert into sm_funcregister (funcode, cfunid, fun_name, fun_property) values ('PFFC10', 'PFFCF10', 'order', 0)",
				"insert into sm_menuregister (pk_menu, menucode, isenable) values ('PFFCMENU', 'PFFCMENU', 'Y')" })
			dao.executeUpdate(sql);
		// The parent carries the node to copy, while the transaction type starts with none, so any
		// node code it gets later was written by the publishing code.
		parent = billtype("PFFCID", "PFFC", "PFFC10");
		trans = billtype("PFFCID01", "PFFC-01", null);
		// The publishing code uses this name as the copied function's fun_name, as checked right
		// after the first publish.
		trans.setBilltypename("order PFFC-01");
	}

	/**
	 * Inserts the VO as well as building it, so the code under test finds a bd_billtype row for
	 * each code.
	 */
	private BilltypeVO billtype(String id, String code, String nodecode) throws Exception {
		BilltypeVO vo = new BilltypeVO();
		vo.setPk_billtypeid(id);
		vo.setPk_billtypecode(code);
		vo.setNodecode(nodecode);
		dao.insertVO(vo);
		return vo;
	}

	/**
	 * ColumnProcessor returns the first column of the first row, which suits these single-value
	 * checks.
	 */
	private Object value(String sql) throws Exception {
		return dao.executeQuery(sql, new ColumnProcessor());
	}

	/**
	 * Each copy is numbered from the source code plus a two-digit sequence, so the first publish
	 * gives PFFC1001 and each later one adds 1.
	 */
	@Test
	public void publishesCopiesOfTheNodeAndRemovesThem() throws Exception {
		// web form: a copy of the parent's node with property 6, filling the web node code once
		assertEquals("PFFC1001", PFFunctionCopyUtils.publishFuncNode(parent, trans, "M01", false));
		assertEquals(6, ((Number) value("select fun_property from sm_funcregister where funcode='PFFC1001'")).intValue());
		assertEquals("order PFFC-01", value("select fun_name from sm_funcregister where funcode='PFFC1001'"));
		assertEquals("PFFC1001", value("select webnodecode from bd_billtype where pk_billtypeid='PFFCID01'"));
		// The copy gets a parameter row named transtype, holding the transaction type code and
		// linked through the copy's cfunid.
		assertEquals("PFFC-01", value("select paramvalue from sm_paramregister p join sm_funcregister f on p.parentid=f.cfunid "
				+ "where f.funcode='PFFC1001' and p.paramname='transtype'"));
		assertEquals("PFFCMENU", value("select pk_menu from sm_menuitemreg where funcode='PFFC1001'"));
		// execution form from a given node: the first recorded node stays the main one
		assertEquals("PFFC1002", PFFunctionCopyUtils.publishFuncNode(parent, trans, "PFFC10", "M02", true));
		assertEquals("PFFC1002", value("select nodecode from bd_billtype where pk_billtypeid='PFFCID01'"));
		// pub_funccodetocode maps the new node to PFFC1001, the first node recorded, not to the
		// source PFFC10.
		assertEquals("PFFC1001", value("select mainnodecode from pub_funccodetocode where nodecode='PFFC1002'"));
		// menu form: the last make-bill node is the only make-bill row
		TranstypePublishNodeVO node = new TranstypePublishNodeVO();
		node.setFuncode("PFFC10");
		node.setMenuCode("M03");
		node.setMenuName("make order");
		node.setMakeBill(true);
		// With setBoth true the copy is expected to give two bd_billtype_func rows, which is why
		// PFFC1003 appears twice in the list below.
		node.setBoth(true);
		assertEquals("PFFC1003", PFFunctionCopyUtils.publishFuncNode(parent, trans, node));
		node.setBoth(false);
		node.setWebNode(true);
		assertEquals("PFFC1004", PFFunctionCopyUtils.publishFuncNode(parent, trans, node));
		// only the web node carries property 6; the other keeps its source's property
		assertEquals(0, ((Number) value("select fun_property from sm_funcregister where funcode='PFFC1003'")).intValue());
		assertEquals(6, ((Number) value("select fun_property from sm_funcregister where funcode='PFFC1004'")).intValue());
		// The || concatenation makes one "code:flag" string per row; order by 1 fixes the order.
		// PFFC1003's make-bill flags read N although it was published with setMakeBill(true),
		// because only PFFC1004, published last, keeps Y.
		assertEquals(List.of("PFFC1003:N", "PFFC1003:N", "PFFC1004:Y"), dao.executeQuery(
				"select funcode || ':' || ismakebill from bd_billtype_func where billtype='PFFC-01' order by 1", new ColumnListProcessor()));

		// removal of a published type's node and its links
		trans.setIsPublished(UFBoolean.TRUE);
		// One entry is expected back for the one transaction type passed in.
		assertEquals(1, PFFunctionCopyUtils.deleteFuncregVO(new BilltypeVO[] { trans }).size());
		assertEquals(0, ((Number) value("select count(*) from sm_funcregister where funcode='PFFC1004'")).intValue());
		assertEquals(0, ((Number) value("select count(*) from bd_billtype_func where funcode='PFFC1004'")).intValue());
	}

	@Test
	public void refusesAnUnknownNodeOrANamelessMenuAndRunsTheCopyPlugin() throws Exception {
		// The funcode matches no sm_funcregister row, so publishing must fail before any copy is
		// made.
		TranstypePublishNodeVO node = new TranstypePublishNodeVO();
		node.setFuncode("PFFC99");
		try {
			PFFunctionCopyUtils.publishFuncNode(parent, trans, node);
			fail("unknown node published");
		} catch (PFBusinessException e) {
		}
		node.setFuncode("PFFC10");
		// A name of only a space counts as blank and is rejected.
		node.setMenuName(" ");
		try {
			PFFunctionCopyUtils.publishFuncNode(parent, trans, node);
			fail("nameless menu published");
		} catch (BusinessException e) {
		}
		// Only the seeded PFFC10 remains, so neither refused publish left a half-written function
		// row.
		assertEquals(1, ((Number) value("select count(*) from sm_funcregister where funcode like 'PFFC%'")).intValue());

		// no plug-in: nothing happens; the sample plug-in runs; a missing class fails
		PFFunctionCopyUtils.executePluginWhenInsert(parent, trans);
		// classtype 4 rows name a plug-in class for the parent and another for the transaction
		// type.
		dao.executeUpdate("insert into bd_billtype2 (pk_billtype, classtype, classname) values "
				+ "('PFFC', 4, 'nc.bs.pf.functioncopy.SampleFunctionCopyPlugin'), ('PFFC-01', 4, 'nc.bs.pf.functioncopy.NoPlugin')");
		// Even with the transaction type's row present, the insert hook is expected to complete.
		PFFunctionCopyUtils.executePluginWhenInsert(parent, trans);
		PFFunctionCopyUtils.executePluginWhenDelete(parent, "PFFC");
		try {
			// Deleting for the transaction type reaches its row, whose class is expected to fail
			// with PFBusinessException.
			PFFunctionCopyUtils.executePluginWhenDelete(trans, "PFFC");
			fail("missing plug-in class ran");
		} catch (PFBusinessException e) {
		}
	}
}
