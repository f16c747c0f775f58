/*
 * Drives the workflow statistics report hooks as the report engine would, then checks which
 * instances or notes the resulting where clauses select. Class setup starts the platform and
 * writes instance, task, note and time-limit rows keyed with an RH prefix, and class teardown
 * removes them by that prefix. Each test builds a MapContext, a one-field report model from
 * model() and drill rows from row(), and passes them to a condition processor. The where clause it
 * returns is fed to the matching instance query, and keys() reduces the results to primary keys
 * for comparison.
 */
package nc.bs.pf.pub;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.ufida.dataset.IContext;
import com.ufida.iufo.table.exarea.ExtendAreaCell;
import com.ufida.iufo.table.exarea.ExtendAreaModel;
import com.ufida.report.anareport.base.BaseSearchTemplateCondition;
import com.ufida.report.anareport.base.BaseSearchTemplateConditionItem;
import com.ufida.report.anareport.base.FreeReportDrillParam;
import com.ufida.report.anareport.base.FreeReportDrillParam.TraceData;
import com.ufida.report.anareport.model.AnaRepField;
import com.ufida.report.anareport.model.AnaReportModel;
import com.ufsoft.table.AreaPosition;
import com.ufsoft.table.CellPosition;
import com.ufsoft.table.CellsModel;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.bs.pub.workflowqry.impl.AllWorkflowDetailInstanceQuery;
import nc.bs.pub.workflowqry.impl.AllWorkflowRejectDetailInstanceQuery;
import nc.bs.pub.workflowqry.impl.WorkNoteOverDueDetailInstanceQuery;
import nc.bs.rbac.report.ReportQueryCondition;
import nc.itf.iufo.freereport.extend.IQueryCondition;
import nc.pub.smart.metadata.Field;
import nc.ui.querytemplate.filter.AbstractFilter;
import nc.ui.querytemplate.filter.IFilter;
import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.operator.EqOperator;
import nc.ui.querytemplate.operator.IOperator;
import nc.ui.querytemplate.querytree.QueryScheme;
import nc.ui.querytemplate.value.DefaultFieldValue;
import nc.ui.querytemplate.value.DefaultFieldValueElement;
import nc.ui.querytemplate.value.IFieldValue;
import nc.vo.pub.query.ConditionVO;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

/**
 * The statistics report hooks called as the report engine calls them: a search template's
 * conditions become the report's condition, and a drill on a row of bill type RHBT in org RHORG
 * selects that row's instances and notes.
 */
public class ReportHooksTest {

	/**
	 * Runs once before any test, and the platform is started first so that BaseDAO can reach the
	 * database. RHI1 has bill type RHBT and RHI2 has bill type RHBX; both are in org RHORG and
	 * committed by RHU1. Only RHI1 gets task RHT1, so both notes written through note() belong to
	 * RHI1. RHN1 has status 4, result R and a time-limit row of 1, while RHN2 has status 0, no
	 * result and no limit row.
	 */
	@BeforeClass
	public static void insertFlows() throws Exception {
		PlatformStart.start();
		sql("insert into pub_wf_instance (pk_wf_instance, billversionpk, billno, billtype, billcommiter, pk_org, startts, procstatus, workflow_type) values ('RHI1', 'RHB1', 'NO1', 'RHBT', 'RHU1', 'RHORG', '2026-01-02 10:00:00', 0, 2)");
		sql("insert into pub_wf_instance (pk_wf_instance, billversionpk, billno, billtype, billcommiter, pk_org, startts, procstatus, workflow_type) values ('RHI2', 'RHB2', 'NO2', 'RHBX', 'RHU1', 'RHORG', '2026-01-03 10:00:00', 0, 2)");
		sql("insert into pub_wf_task (pk_wf_task, pk_wf_instance) values ('RHT1', 'RHI1')");
		note("RHN1", "RHU2", 4, "R", "2026-01-04 10:00:00");
		note("RHN2", "RHU3", 0, null, "2026-01-05 10:00:00");
		sql("insert into pub_wf_timelimit (pk_object, timelimit, timeremind) values ('RHN1', 1, 0)");
	}

	/**
	 * Removes the rows insertFlows added, matching instances and notes by prefix, so the shared
	 * workflow tables hold none of them between runs.
	 */
	@AfterClass
	public static void deleteFlows() throws Exception {
		sql("delete from pub_wf_instance where pk_wf_instance like 'RHI%'");
		sql("delete from pub_wf_task where pk_wf_task='RHT1'");
		sql("delete from pub_workflownote where pk_checkflow like 'RHN%'");
		sql("delete from pub_wf_timelimit where pk_object='RHN1'");
	}

	@Test
	public void searchConditionsBecomeTheReportConditionAndADrillSelectsTheRowsNotes() throws Exception {
		MapContext context = new MapContext();
		// The template holds a time_type item and a pk_org item, and the pk_org item names the
		// same org as the scheme filter below.
		context.setAttribute("FreeReport_All_Condition", new BaseSearchTemplateCondition(Arrays.asList(
				new BaseSearchTemplateConditionItem("time_type", "=", "1"), new BaseSearchTemplateConditionItem("pk_org", "=", "RHORG"))));
		QueryScheme scheme = new QueryScheme();
		scheme.put("filters", new IFilter[] { filter("pk_org", "RHORG") });
		// model() is called twice here, so the processor lookup and the query each get their own
		// model instance.
		ReportQueryCondition cond = (ReportQueryCondition) new AllWorkflowRejectDetailReportAdjust().getConditionProcessor(context, model())
				.doQueryByWebScheme(context, model(), scheme);
		// One equality filter becomes one parenthesised term.
		assertEquals("(pk_org = 'RHORG')", cond.getUserObject());
		// The processor is also expected to leave ConditionVOs in the context, and the first of
		// them carries the org value.
		assertEquals("RHORG", ((ConditionVO[]) context.getAttribute("freereport_querycondition_vos"))[0].getValue());
		// a drill on the rejected count of bill type RHBT gives that row's rejected note
		FreeReportDrillParam drill = new FreeReportDrillParam(cond, "link_rejectdetail", row(null, "PK_ORG", "RHORG", "BILLTYPE", "RHBT"));
		// Of the two notes on RHI1, only RHN1 carries result R, so it alone is expected from the
		// reject clause built for org RHORG and bill type RHBT.
		String where = (String) ((ReportQueryCondition) new AllWorkflowRejectDetailReportProcessor().doQueryByWebDrill(context, model(), drill)).getUserObject();
		assertEquals(Arrays.asList("RHN1"), keys(new AllWorkflowRejectDetailInstanceQuery().getFieldValuesByPKs(where)));
	}

	/** Each statistics report with its own drill rule, the send-date window of the template included. */
	@Test
	public void drillsOfTheDetailAndOverdueReports() throws Exception {
		MapContext context = new MapContext();
		// Only a senddate lower bound is set; RHN2 was sent on or after it and RHN1 before it.
		context.setAttribute("freereport_all_condition", new BaseSearchTemplateCondition(Arrays.asList(
				new BaseSearchTemplateConditionItem("senddate", ">=", "2026-01-05 00:00:00"))));
		// On its own this clause would match only RHN1, the note whose checkman is RHU2.
		ReportQueryCondition src = new ReportQueryCondition(true);
		src.setUserObject("t.checkman = 'RHU2'");
		// RHN2 comes back although the source clause names RHN1's checkman, which shows that the
		// senddate window applies and the source clause does not.
		IQueryCondition cond = new WorkNoteOverDueDetailAdjust().getConditionProcessor(context, model()).doQueryByWebDrill(context, model(),
				new FreeReportDrillParam(src, "link_worknote", row("BILLNO", "PK_ORG", "RHORG", "BILLTYPE", "RHBT", "BILLID", "RHB1")));
		String where = (String) ((ReportQueryCondition) cond).getUserObject();
		assertEquals(Arrays.asList("RHN2"), keys(new WorkNoteOverDueDetailInstanceQuery().getFieldValuesByPKs(where)));
		// the work-item drill leaves the source condition out; the detail report's drill keeps the source condition and selects the row's instances
		src.setUserObject("t.billcommiter = 'RHU1'");
		cond = new AllWorkflowDetailReportAdjust().getConditionProcessor(context, model()).doQueryByWebDrill(context, model(),
				new FreeReportDrillParam(src, "link_detail", row(null, "PK_ORG", "RHORG", "billtype", "RHBX")));
		assertEquals(Arrays.asList("RHI2"), keys(new AllWorkflowDetailInstanceQuery().getFieldValuesByPKs((String) ((ReportQueryCondition) cond).getUserObject())));
		// the summary report keeps the source condition on a drill
		assertEquals(src, new AllWorkflowReportAdjust().getConditionProcessor(context, model()).doQueryByWebDrill(context, model(),
				new FreeReportDrillParam(src, "link_detail")));
		// the count drills, without the window: RHN1 is past its one-day limit, RHN2 has none
		context.setAttribute("freereport_all_condition", null);
		// Each pair names the drilled count column and the one note key it must select.
		for (String[] countAndNote : new String[][] { { "OVERDUECOUNT", "RHN1" }, { "UNOVERDUECOUNT", "RHN2" } }) {
			cond = new WorkNoteOverDueDetailAdjust().getConditionProcessor(context, model()).doQueryByWebDrill(context, model(),
					new FreeReportDrillParam(src, "link_worknote", row(countAndNote[0], "PK_ORG", "RHORG", "BILLTYPE", "RHBT", "BILLID", "RHB1")));
			assertEquals(Arrays.asList(countAndNote[1]), keys(new WorkNoteOverDueDetailInstanceQuery().getFieldValuesByPKs((String) ((ReportQueryCondition) cond).getUserObject())));
		}
	}

	/** A detail drill whose source condition is not a report condition selects the row's instances. */
	@Test
	public void detailDrillWithoutASourceCondition() throws Exception {
		// Called directly rather than through getConditionProcessor, with a null source, so the
		// drill row alone must yield RHI2.
		IQueryCondition cond = new AllWorkflowDetailReportConditionProcessor().doQueryByWebDrill(new MapContext(), model(),
				new FreeReportDrillParam(null, "link_detail", row(null, "PK_ORG", "RHORG", "billtype", "RHBX")));
		assertEquals(Arrays.asList("RHI2"), keys(new AllWorkflowDetailInstanceQuery().getFieldValuesByPKs((String) ((ReportQueryCondition) cond).getUserObject())));
	}

	/** A reject drill whose source condition has no where clause selects the row's rejected note. */
	@Test
	public void rejectDrillWithAnEmptySourceCondition() throws Exception {
		// The source condition is built without setUserObject, so the clause can come only from
		// the row's PK_ORG and BILLTYPE.
		IQueryCondition cond = new AllWorkflowRejectDetailReportProcessor().doQueryByWebDrill(new MapContext(), model(),
				new FreeReportDrillParam(new ReportQueryCondition(true), "link_rejectdetail", row(null, "PK_ORG", "RHORG", "BILLTYPE", "RHBT")));
		assertEquals(Arrays.asList("RHN1"), keys(new AllWorkflowRejectDetailInstanceQuery().getFieldValuesByPKs((String) ((ReportQueryCondition) cond).getUserObject())));
	}

	@Test
	public void graphicExtensionsPassTheSchemesWhereToTheNode() {
		QueryScheme scheme = new QueryScheme();
		scheme.put("filters", new IFilter[] { filter("pk_org", "RHORG"), filter("billtype", "RHBT") });
		Map<String, Object> busi = new HashMap<String, Object>();
		busi.put("queryScheme", scheme);
		MapContext context = new MapContext();
		// The business map carries the scheme under queryScheme, and the last argument is passed
		// as null.
		new AllWorkflownoteOverDueQueryExtend().busiExtend(context, busi, null);
		// Two equality filters are joined with AND inside one pair of parentheses, in the order
		// the filters were given.
		assertEquals("(pk_org = 'RHORG' AND billtype = 'RHBT')",
				((ReportQueryCondition) context.getAttribute("FreeReport_QueryCondition_inNode")).getUserObject());
		// The extension also leaves the marker remove under querySchemeForBusiSet.
		assertEquals("remove", context.getAttribute("querySchemeForBusiSet"));
	}

	/**
	 * Builds a new model on each call: one extend-area cell from AreaPosition(0, 0, 1, 2), whose
	 * cells model stores a pk_org AnaRepField at (0, 0) under the AnaRepFieldInfo format key.
	 */
	private static AnaReportModel model() {
		CellsModel cells = new CellsModel();
		cells.setBsFormat(new CellPosition(0, 0), "AnaRepFieldInfo", new AnaRepField(new Field("pk_org", 0)));
		return new AnaReportModel(new ExtendAreaModel(new ExtendAreaCell(new AreaPosition(0, 0, 1, 2), cells)));
	}

	/**
	 * Reads keysAndValues as alternating key and value, so row(null, "PK_ORG", "RHORG") gives the
	 * map {PK_ORG=RHORG} with no drilled field. An odd count throws ArrayIndexOutOfBoundsException
	 * when it reaches the last key.
	 */
	private static TraceData row(String field, String... keysAndValues) {
		Map<String, Object> data = new HashMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			data.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		return new TraceData(field, data);
	}

	/**
	 * Returns an equality filter whose field code and name are both code and whose value holds one
	 * element. fv is built once, so getFieldValue returns the same object on every call.
	 */
	private static IFilter filter(final String code, String value) {
		final DefaultFieldValue fv = new DefaultFieldValue();
		fv.add(new DefaultFieldValueElement(value));
		return new AbstractFilter() {
			public IFilterMeta getFilterMeta() {
				return new IFilterMeta() {
					public String getFieldCode() {
						return code;
					}

					public String getFieldName() {
						return code;
					}
				};
			}

			public IOperator getOperator() {
				return EqOperator.getInstance();
			}

			public IFieldValue getFieldValue() {
				return fv;
			}
		};
	}

	/**
	 * Keeps result order, so the list assertions would also catch a changed order if several rows
	 * came back.
	 */
	private static List<String> keys(List<WorkflowQueryResult> rows) {
		List<String> keys = new ArrayList<String>();
		for (WorkflowQueryResult row : rows) {
			keys.add(row.getPrimaryKey());
		}
		return keys;
	}

	/**
	 * Every note is tied to task RHT1 and bill RHB1 of type RHBT in org RHORG, with action type Z.
	 * A null result is written as SQL null, and the other values are pasted into the statement
	 * inside quotes, so they must contain no quote.
	 */
	private static void note(String pk, String checkman, int status, String result, String senddate) throws Exception {
		sql("insert into pub_workflownote (pk_checkflow, pk_wf_task, pk_billtype, billversionpk, pk_org, checkman, approvestatus, approveresult, senddate, actiontype, workflow_type) values ('"
				+ pk + "', 'RHT1', 'RHBT', 'RHB1', 'RHORG', '" + checkman + "', " + status + ", " + (result == null ? "null" : "'" + result + "'") + ", '" + senddate + "', 'Z', 2)");
	}

	/**
	 * Runs one statement through a new BaseDAO, and any exception propagates to fail setup,
	 * teardown or the test.
	 */
	private static void sql(String sql) throws Exception {
		new BaseDAO().executeUpdate(sql);
	}

	/**
	 * IContext over a HashMap: keys are case-sensitive, an absent key reads as null, and setting
	 * null stores null under that key.
	 */
	private static class MapContext implements IContext {
		private final Map<String, Object> attributes = new HashMap<String, Object>();

		public Object getAttribute(String key) {
			return attributes.get(key);
		}

		public void setAttribute(String key, Object value) {
			attributes.put(key, value);
		}
	}
}
