/*
 * Builds small graphs of UfGraphCell vertices and edges that carry cell info beans. It checks how
 * a change on one cell fills the edges and message-drive nodes around it, how cells map to
 * business VOs through GraphCellBeanMapper and back, and what the bean infos expose. The class
 * setup writes bill type rows BFDA, BFDB and BFDB-01, and the tests read their names by code.
 */
package nc.vo.pub.buziflow.cellinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.pfflow01.BillbusinessVO;
import nc.vo.pub.graph.element.GraphCellBeanMapper;
import nc.vo.pub.graph.element.UfGraphCell;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pfflow04.MessagedriveVO;

/** Orders (BFDA) flow into invoices (BFDB, transaction type BFDB-01). */
public class BusiflowCellInfoTest {
	@BeforeClass
	public static void insertBilltypes() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// Removing every BFD-prefixed row first lets the insert run again without key clashes.
		dao.executeUpdate("delete from bd_billtype where pk_billtypecode like 'BFD%'");
		dao.executeUpdate("insert into bd_billtype (pk_billtypeid, pk_billtypecode, billtypename) values "
				+ "('BFDA', 'BFDA', 'order'), ('BFDB', 'BFDB', 'invoice'), ('BFDB01', 'BFDB-01', 'plain invoice')");
	}

	/**
	 * Only the vertex flag is set, so the graph code treats the cell as a node and not as an edge.
	 */
	private static UfGraphCell vertex(Object value) {
		UfGraphCell c = new UfGraphCell(value);
		c.setVertex(true);
		return c;
	}

	/**
	 * An edge cell that links source to target; the tests give it either a cell info bean or null
	 * as its value.
	 */
	private static UfGraphCell edge(Object value, UfGraphCell source, UfGraphCell target) {
		UfGraphCell e = new UfGraphCell(value);
		e.setEdge(true);
		e.setSource(source);
		e.setTarget(target);
		return e;
	}

	@Test
	public void anEdgeFollowsTheTypesOfItsEnds() {
		BilltypeCellInfo order = new BilltypeCellInfo();
		order.setBilltypecode("BFDA");
		BilltypeCellInfo invoice = new BilltypeCellInfo();
		invoice.setBilltypecode("BFDB");
		invoice.setTranstype("BFDB-01");
		BillsourceCellInfo source = new BillsourceCellInfo();
		UfGraphCell a = vertex(order), b = vertex(invoice);
		// The edge's value is a BillsourceCellInfo, which cellValueChanged on the order fills from
		// both of its ends.
		UfGraphCell sourceEdge = edge(source, a, b);
		BillMsgDriveCellInfo drive = new BillMsgDriveCellInfo();
		// An empty map goes in so the later assertNull shows the change cleared it, rather than
		// that it was never set.
		drive.setMsgDrivevos(new HashMap<String, ArrayList<MessagedriveVO>>());
		UfGraphCell driveEdge = edge(null, a, vertex(drive));

		// The changed order receives the edges around it. The refer side takes BFDA, and the
		// target side takes the invoice's transaction type BFDB-01 over its bill type. Names come
		// from the setup rows, giving "order->plain invoice".
		order.cellValueChanged(new UfGraphCell[] { sourceEdge, driveEdge });
		assertEquals("BFDA", source.getReferbilltype());
		assertEquals("order", source.getReferbilltypename());
		assertEquals("BFDB-01", source.getPk_billtype());
		assertEquals("plain invoice", source.getPk_billtypename());
		assertEquals("order->plain invoice", source.getDisplayName());
		// the order's type changed, so the message-drive settings that hang on it are dropped
		assertNull(drive.getMsgDrivevos());
		// Propagation resets the changed flag.
		assertFalse(order.isChanged());

		// a message-drive node forwards to every bill it points to, and takes its source's business
		BillMsgDriveCellInfo fwd = new BillMsgDriveCellInfo();
		UfGraphCell f = vertex(fwd);
		// fwd has outgoing edges to a and b and one incoming edge from a. The targets give the
		// forward list in edge order, "BFDA,BFDB-01". The source gives the source bill type and
		// the business VO.
		fwd.cellValueChanged(new UfGraphCell[] { edge(null, f, a), edge(null, f, b), edge(null, a, f) });
		assertEquals("BFDA,BFDB-01", fwd.getFwdBilltype());
		assertEquals("BFDA", fwd.getPk_sourcebilltype());
		assertEquals("BFDA", fwd.getBusinessvo().getPk_billtype());

		// a code inside one already forwarded to is still added
		BilltypeCellInfo plain = new BilltypeCellInfo();
		plain.setBilltypecode("BFDB");
		// The result has no BFDA from the earlier call, so the forward list is rebuilt from the
		// edges on every call.
		fwd.cellValueChanged(new UfGraphCell[] { edge(null, f, b), edge(null, f, vertex(plain)) });
		assertEquals("BFDB-01,BFDB", fwd.getFwdBilltype());

		// a new bill type drops the old transaction type and its name
		invoice.setBilltypecode("BFDA");
		// The mapped VO loses the transaction type name once the bill type code is set again.
		assertNull(((BillbusinessVO) invoice.getMappingObject()).getTranstypename());
	}

	@Test
	public void cellsMapToTheirBusinessObjectsAndBack() {
		BilltypeCellInfo order = new BilltypeCellInfo();
		order.setBilltypecode("BFDA");
		order.setMakebillflag(true);
		order.setPk_billbusiness("BB1");
		// The mapping object is a BillbusinessVO. It takes its primary key from pk_billbusiness
		// and turns the boolean flag into UFBoolean.TRUE.
		BillbusinessVO vo = (BillbusinessVO) order.getMappingObject();
		assertEquals("BFDA", vo.getPk_billtype());
		assertEquals(UFBoolean.TRUE, vo.getMakebillflag());
		assertEquals("BB1", vo.getPrimaryKey());
		// With a code set the cell counts as valid, and toString gives the name found for BFDA in
		// bd_billtype.
		assertTrue(order.isValidity());
		assertEquals("order", order.toString());

		// mapBeans copies matching properties into the given target and returns it.
		BilltypeCellInfo back = (BilltypeCellInfo) GraphCellBeanMapper.mapBeans(vo, new BilltypeCellInfo());
		// flags cross from UFBoolean to boolean
		assertEquals("BB1", back.getPk_billbusiness());
		assertEquals("order", back.getBilltypename());
		assertTrue(back.getMakebillflag());
		// flags of the same type on both sides are copied as they are
		assertEquals(UFBoolean.TRUE, ((BillbusinessVO) GraphCellBeanMapper.mapBeans(vo, new BillbusinessVO())).getMakebillflag());
		order.setMakebillflag(false);
		assertFalse(((BilltypeCellInfo) GraphCellBeanMapper.mapBeans(order, new BilltypeCellInfo())).getMakebillflag());
		// A null source gives null, not the untouched target.
		assertNull(GraphCellBeanMapper.mapBeans(null, back));
		// a business type keeps its budget type when it is saved
		BuziflowBeanInfo busitype = new BuziflowBeanInfo();
		busitype.setYstype("YS1");
		assertEquals("YS1", ((BusitypeVO) busitype.getMappingObject()).getYstype());
		// A router cell has no business object to map to, while an end cell still has a display
		// name.
		assertNull(new RouterCellInfo().getMappingObject());
		assertNotNull(new EndCellInfo().getDisplayName());
	}

	@Test
	public void beanInfosListTheEditableProperties() throws Exception {
		// EndBeanInfo lists "name" first and without a setter. BilltypeBeanInfo lists 12
		// properties, so adding or removing one changes this count.
		java.beans.PropertyDescriptor[] props = new EndBeanInfo().getPropertyDescriptors();
		assertEquals("name", props[0].getName());
		assertNull(props[0].getWriteMethod());
		assertEquals(12, new BilltypeBeanInfo().getPropertyDescriptors().length);
	}
}
