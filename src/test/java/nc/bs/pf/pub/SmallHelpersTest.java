/*
 * Checks a handful of small platform helpers against bill types written straight into the
 * database, plus several that need no rows at all. Class setup deletes any SHH rows and then
 * inserts a parent type SHH, its transaction type SHH-01, and listener, plug-in and share rows
 * that exist only for SHH. The first test reads these back through the cache and plug-in helpers
 * to show that SHH-01 reaches them through its parent. The nested classes are named in those rows
 * or bound into a table model, and Listener reports through the static CALLS list.
 */
package nc.bs.pf.pub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.junit.BeforeClass;
import org.junit.Test;

import fendetor.dto.baseapp.querytree.dataformat.PageInfo;
import fendetor.dto.baseapp.querytree.dataformat.QueryTreeFormatVO;
import fendetor.framework.web.pagination.IPaginationQueryService;
import fendetor.message.vo.NCCMessageVO;
import fendetor.web.riawf.workflow.pagination.PaginationModelUtilsForWorkflow;
import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.bs.pf.pub.itf.IApproveMessageHandle;
import nc.bs.pf.pub.wapper.MessageHandleWapper;
import nc.bs.pub.pf.FlowBatchSession;
import nc.bs.pub.pf.IProcessPersistListener;
import nc.bs.uap.pf.process.ProcessPersistListenerWrapper;
import nc.bs.wf.attrment.BillAttrmentUtil;
import nc.bs.wf.attrment.IBillAttrment;
import nc.bs.wfengine.engine.ext.ResponsiblityFilterInitUtil;
import nc.ui.pub.desktop.PojoTableModel;
import nc.ui.pub.desktop.PojoTableModelDescriptor;
import nc.vo.pf.mobileapp.log.PerformanceLoggerUtil;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.cache.CacheBilltype;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.util.ItfExtendManager;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

/** Bill types SHH (parent) and SHH-01 (its transaction type), each with plug-ins of its own. */
public class SmallHelpersTest {
	/**
	 * Static because Listener is registered only by class name in bd_billtype2, which leaves the
	 * test no instance to inspect; it is cleared right before the calls it records.
	 */
	static final List<String> CALLS = new ArrayList<String>();

	/**
	 * Records before and after saves with the definition keys, and afterDelete always throws so
	 * that the error reaching the caller can be checked.
	 */
	public static class Listener implements IProcessPersistListener {
		public void beforeSave(WorkflowDefinitionVO p) {
			CALLS.add("before " + p.getPk_wf_def());
		}

		public void afterSave(WorkflowDefinitionVO a, WorkflowDefinitionVO b) {
			CALLS.add("after " + a.getPk_wf_def() + " " + b.getPk_wf_def());
		}

		public void afterDelete(WorkflowDefinitionVO p) throws BusinessException {
			throw new BusinessException("in use");
		}
	}

	/**
	 * Joins bill type and bill id with a slash; for example, SHH-01 and B1 give SHH-01/B1.
	 */
	public static class Attrment implements IBillAttrment {
		public String getBillAttrRootPath(String billtype, String billID) {
			return billtype + "/" + billID;
		}
	}

	/**
	 * Bean for the table model: name has a getter and a setter, while done has only a getter.
	 */
	public static class Row {
		private String name;
		private boolean done;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public boolean isDone() {
			return done;
		}
	}

	/**
	 * Leftover SHH rows are deleted first so that the inserts do not meet existing keys. SHH goes
	 * under group '~' and SHH-01 under the platform group, and SHH-01 is then marked as a
	 * transaction type of SHH. Listener is inserted twice under class type 11, which is why the
	 * wrapper later counts two listeners.
	 */
	@BeforeClass
	public static void insertRows() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		for (String sql : new String[] { "delete from bd_billtype where pk_billtypecode like 'SHH%'",
				"delete from bd_billtype2 where pk_billtype like 'SHH%'", "delete from pub_attr_plugin where billtype like 'SHH%'",
				"delete from bd_sharebilltype where billtypecode like 'SHH%'",
				"insert into bd_billtype (pk_billtypeid, pk_billtypecode, billtypename, pk_group, systemcode) values "
						+ "('SHHID', 'SHH', 'order', '~', 'so'), ('SHH01ID', 'SHH-01', 'rush order', '" + PlatformStart.GROUP_ID + "', 'so')",
				"update bd_billtype set parentbilltype = 'SHH', istransaction = 'Y' where pk_billtypeid = 'SHH01ID'",
				"insert into bd_billtype2 (pk_billtype, classtype, classname) values ('SHH', 11, '"
						+ Listener.class.getName() + "'), ('SHH', 11, '" + Listener.class.getName() + "')",
				"insert into pub_attr_plugin (billtype, module, pluginclassname) values ('SHH', 'so', '" + Attrment.class.getName() + "')",
				"insert into bd_sharebilltype (pk_billtype, billtypecode) values ('SHHID', 'SHH')" })
			dao.executeUpdate(sql);
	}

	@Test
	public void billTypeHelpersReadTheirTablesThroughTheParentType() throws Exception {
		// the global type wins; a type is found by id too; an unknown key caches nothing
		assertEquals("SHHID", CacheBilltype.get("SHH!" + PlatformStart.GROUP_ID).getPk_billtypeid());
		// The transaction type is stored under the platform group, so its name is found under that
		// group key.
		assertEquals("rush order", CacheBilltype.get("SHH-01!" + PlatformStart.GROUP_ID).getBilltypename());
		// Looked up by its id SHHID under a different group key, yet the code SHH still comes
		// back.
		assertEquals("SHH", CacheBilltype.get("SHHID!G9").getPk_billtypecode());
		assertNull(CacheBilltype.get("SHHX!G1"));
		assertFalse(CacheBilltype.getMap().containsKey("SHHX!G1"));

		// SHH-01 has no share row of its own, but its parent SHH does.
		assertTrue(AllShareBillTypeSingle.isShareBillType("SHH-01"));
		assertFalse(AllShareBillTypeSingle.isShareBillType("SHHX"));

		BillAttrmentUtil attr = new BillAttrmentUtil();
		// SHH-01 has no plug-in row yet gets the SHH plug-in's path, while an unknown type falls
		// back to the bare bill id.
		assertEquals("SHH-01/B1", attr.getBillAttrRootPath("SHH-01", "B1"));
		assertEquals("B2", attr.getBillAttrRootPath("SHHX", "B2"));

		// Both listener rows name the same class and both are kept, giving a count of two.
		ProcessPersistListenerWrapper listeners = new ProcessPersistListenerWrapper("SHH");
		assertEquals(2, listeners.getListenerCount());
		WorkflowDefinitionVO a = new WorkflowDefinitionVO(), b = new WorkflowDefinitionVO();
		a.setPk_wf_def("A");
		b.setPk_wf_def("B");
		CALLS.clear();
		listeners.beforeSave(a);
		listeners.afterSave(a, b);
		// Each event reaches both listeners, so every entry appears twice, and the befores precede
		// the afters because the calls were made in that order.
		assertEquals(Arrays.asList("before A", "before A", "after A B", "after A B"), CALLS);
		try {
			// The BusinessException from Listener.afterDelete is expected to reach this caller
			// with its message intact.
			listeners.afterDelete(a);
		} catch (BusinessException e) {
			assertEquals("in use", e.getMessage());
		}
		// An unknown bill type gives a wrapper with no listeners rather than an error.
		assertEquals(0, new ProcessPersistListenerWrapper("SHHX").getListenerCount());
	}

	@Test
	public void aPageIsCutFromAllKeysOnce() throws Exception {
		final List<String> pks = new ArrayList<String>();
		for (int i = 0; i < 25; i++)
			pks.add("K" + i);
		// The service returns all 25 keys, and its page query returns the page's own keys, so page
		// data can be compared with page keys.
		IPaginationQueryService service = new IPaginationQueryService() {
			public List<String> getAllPks(QueryTreeFormatVO q) {
				return pks;
			}

			public Object[] queryObjectByPks(QueryTreeFormatVO q) {
				return q.getPageInfo().getPagepks();
			}
		};
		QueryTreeFormatVO query = new QueryTreeFormatVO();
		PageInfo asked = new PageInfo();
		asked.setPageSize("10");
		// Index 2 with size 10 is the third page: 25 keys split into pages of 10, 10 and 5, so
		// this page holds K20 to K24.
		asked.setPageIndex("2");
		query.setPageInfo(asked);
		PaginationModelUtilsForWorkflow paging = new PaginationModelUtilsForWorkflow(service, query);
		PageInfo page = paging.getPageInfo();
		assertEquals(25, page.getTotal());
		assertEquals(3, page.getTotalPage());
		assertArrayEquals(new String[] { "K20", "K21", "K22", "K23", "K24" }, page.getPagepks());
		assertArrayEquals(page.getPagepks(), page.getPageData());
		// The key list is emptied, yet the same PageInfo comes back, so the page is computed once
		// and then reused.
		pks.clear();
		assertSame(page, paging.getPageInfo());
		// Without a query there is no page info.
		assertNull(new PaginationModelUtilsForWorkflow(service, null).getPageInfo());
	}

	/** begin and end of a tag write two lines through the platform log, the second with the elapsed milliseconds. */
	@Test
	public void performanceLogWritesBeginAndEndWithTheElapsedTime() throws Exception {
		final List<String> lines = new ArrayList<String>();
		Handler handler = new Handler() {
			public void publish(LogRecord record) {
				// Only messages for the SHHP tag are kept, so other logging on the nc logger
				// cannot change the count.
				if (record.getMessage().startsWith("mobileapp_performance_SHHP"))
					lines.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		// The handler is removed in finally so that it never stays attached to the shared nc
		// logger after this test.
		java.util.logging.Logger.getLogger("nc").addHandler(handler);
		try {
			PerformanceLoggerUtil.begin("SHHP");
			// The sleep gives a lower bound of 20 ms for the elapsed time read back below.
			Thread.sleep(20);
			PerformanceLoggerUtil.end("SHHP");
		} finally {
			java.util.logging.Logger.getLogger("nc").removeHandler(handler);
		}
		assertEquals(2, lines.size());
		// The elapsed milliseconds are the last space-separated token of the second line, and any
		// value from 20 up to but not including 10000 is accepted.
		long elapsed = Long.parseLong(lines.get(1).substring(lines.get(1).lastIndexOf(' ') + 1));
		assertTrue(lines.get(1), elapsed >= 20 && elapsed < 10000);
	}

	@Test
	public void smallWrappersKeepTheirOwnState() {
		PojoTableModel<Row> table = new PojoTableModel<Row>(new PojoTableModelDescriptor<Row>(Row.class)
				.addColumn(String.class, "Name", "name", true).addColumn(Boolean.class, "done", "done", true));
		Row row = new Row();
		table.add(row);
		table.setValueAt("first", 0, 0);
		table.setValueAt(Boolean.TRUE, 0, 1);
		assertEquals("first", table.getValueAt(0, 0));
		// Row has no setter for done, so the write of TRUE does not stick and the column reads
		// back false.
		assertEquals(Boolean.FALSE, table.getValueAt(0, 1));

		IApproveMessageHandle handle = new IApproveMessageHandle() {
			public NCCMessageVO handleMessage(NCCMessageVO msg, String billtype, String billID) {
				return msg;
			}

			public String[] getBilltype() {
				return new String[] { "SHH" };
			}
		};
		// With no priority given the wrapper reports 1, and the second constructor keeps the value
		// it is passed.
		assertEquals(1, new MessageHandleWapper(handle).getPriority());
		assertEquals(5, new MessageHandleWapper(handle, 5).getPriority());
		assertArrayEquals(new String[] { "SHH" }, new MessageHandleWapper(handle, 5).getBilltype());

		WorkflownoteVO first = new WorkflownoteVO(), second = new WorkflownoteVO();
		FlowBatchSession.setSessionNoteVO("SHHS", first);
		// A second set under the same key does not replace the first note; the first stays until
		// the key is cleared.
		FlowBatchSession.setSessionNoteVO("SHHS", second);
		assertSame(first, FlowBatchSession.getSessionNoteVO("SHHS"));
		FlowBatchSession.clearSessionVO("SHHS");
		assertNull(FlowBatchSession.getSessionNoteVO("SHHS"));

		// The filter class is registered under a riawf- prefixed name before its singleton is
		// first obtained, after which five filter codes are expected.
		ItfExtendManager.getInstance().register(ResponsiblityFilterInitUtil.class.getName(),
				"riawf-" + ResponsiblityFilterInitUtil.class.getName());
		ResponsiblityFilterInitUtil filter = ResponsiblityFilterInitUtil.getInstance();
		assertSame(filter, ResponsiblityFilterInitUtil.getInstance());
		assertEquals(5, filter.getResponsiblityFilterCodes().size());
	}
}
