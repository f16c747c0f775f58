/*
 * Builds charts of the example leave-approval process without a display and checks what they show.
 * The charts show cells for activities, routes and sub-flows, lanes for participants, start and
 * end markers, the colours of a route taken, and tooltips naming who handled an activity. example
 * parses the XPDL file, and chart fills an NccProcessGraph from a process, optionally with flow
 * history. The other test class reuses both helpers. The class set-up starts the platform and
 * inserts three users whose names the tooltip test expects. The class tear-down deletes them by
 * their CHTEST_ prefix.
 */
package fendetor.riawf.flowchar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.jgraph.graph.GraphConstants;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import fendetor.riawf.flowchar.graph.NccActivityCell;
import fendetor.riawf.flowchar.graph.NccBlockCell;
import fendetor.riawf.flowchar.graph.NccEllipseView;
import fendetor.riawf.flowchar.graph.NccParticipantCell;
import fendetor.riawf.flowchar.graph.NccRouteCell;
import fendetor.riawf.flowchar.graph.NccStartCell;
import fendetor.riawf.flowchar.graph.NccSubflowCell;
import fendetor.riawf.flowchar.graph.NccTransitionCell;
import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.workflowqry.FlowHistoryQryResult;
import nc.vo.uap.historymsg.HistorymsgVO;
import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.BlockActivity;
import nc.vo.wfengine.core.activity.Route;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.transition.BasicTransitionEx;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.ProcessHeader;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * The chart of the README's example process (examples/leave-approval.xpdl), built headless.
 */
public class NccProcessGraphTest {

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("java.awt.headless", "true");
		PlatformStart.start();
		// The user ids match the dealman values of the history rows in the tooltip test, so the
		// tooltip can show these names.
		String[][] users = { { "CHTEST_U1", "Alice" }, { "CHTEST_U2", "Bob" }, { "CHTEST_U3", "Carol" } };
		for (String[] u : users) {
			SQLParameter p = new SQLParameter();
			p.addParam(u[0]);
			p.addParam(u[1]);
			new BaseDAO().executeUpdate("insert into sm_user (cuserid, user_name) values (?, ?)", p);
		}
	}

	@AfterClass
	public static void deleteUsers() throws Exception {
		new BaseDAO().executeUpdate("delete from sm_user where cuserid like 'CHTEST_%'");
	}

	static WorkflowProcess example() throws Exception {
		// The path is relative, so tests must run with the project root as working directory.
		String xpdl = new String(Files.readAllBytes(Paths.get("examples/leave-approval.xpdl")), StandardCharsets.UTF_8);
		return UfXPDLParser.getInstance().parseProcess(xpdl);
	}

	static NccProcessGraph chart(WorkflowProcess wp, FlowHistoryQryResult history) {
		// With history the graph is built by the two-argument constructor, which the tooltip test
		// relies on for handler names.
		NccProcessGraph g = history == null ? new NccProcessGraph(new NccUfWGraphModel())
				: new NccProcessGraph(new NccUfWGraphModel(), history);
		g.populateByWorkflowProcess(wp, true);
		return g;
	}

	@Test
	public void aProcessReadFromXpdlShowsEveryActivityTransitionAndLane() throws Exception {
		WorkflowProcess wp = example();
		NccFlowGraphManager m = chart(wp, null).getNccFlowGraphManager();

		for (Object o : wp.getActivities())
			assertNotNull(m.getNccActivityCell(((Activity) o).getId()));
		// The decision point a_days is a route and is drawn with an ellipse view, not as a box.
		assertTrue(m.getNccActivityCell("a_days") instanceof NccRouteCell);
		assertTrue(m.getView(m.getNccActivityCell("a_days")) instanceof NccEllipseView);
		assertTrue(m.getNccActivityCell("a_record") instanceof NccSubflowCell);
		// each activity sits in its performer's lane
		assertEquals(3, NccUfWGraphModel.getAllParticipantsInModel(m.graphModel()).size());
		assertEquals("p_hr", ((Participant) ((NccParticipantCell) m.getNccActivityCell("a_hr").getParent()).getUserObject()).getId());
		// a lane keeps its stored band, not the bounds of its activities
		assertEquals(new Rectangle(20, 150, 900, 130), m.getBounds(m.getNccActivityCell("a_manager").getParent(), null).getBounds());

		// the process transitions join the cells of their activities; start and end add one each
		Set<String> drawn = new HashSet<String>();
		for (Object o : NccUfWGraphModel.getAllTransitionsInModel(m.graphModel())) {
			NccTransitionCell t = (NccTransitionCell) o;
			drawn.add(id(t.getSourceActivity()) + ">" + id(t.getTargetActivity()));
		}
		// Start and end markers are not process transitions, so their two edges are added by hand
		// before comparing with the edges drawn.
		Set<String> expected = new HashSet<String>(Arrays.asList("start>a_submit", "a_record>end"));
		for (Object o : wp.getTransitions())
			expected.add(((Transition) o).getFrom() + ">" + ((Transition) o).getTo());
		assertEquals(expected, drawn);
		// The example stores a single end marker, so exactly one end cell is drawn.
		assertEquals(1, m.getEnds().size());
	}

	@Test
	public void aProcessOfAnotherDesignerGetsAGeneratedStartAndEnd() throws Exception {
		WorkflowProcess wp = example();
		wp.getPackage().setVendor("another designer");
		NccFlowGraphManager m = chart(wp, null).getNccFlowGraphManager();

		Set<String> drawn = new HashSet<String>();
		for (Object o : NccUfWGraphModel.getAllTransitionsInModel(m.graphModel())) {
			NccTransitionCell t = (NccTransitionCell) o;
			drawn.add(id(t.getSourceActivity()) + ">" + id(t.getTargetActivity()));
		}
		assertTrue(drawn.containsAll(Arrays.asList("start>a_submit", "a_record>end")));
	}

	private static String id(NccActivityCell c) {
		// Start and end cells carry no Activity, so they are named by their cell class.
		if (c.getUserObject() instanceof Activity)
			return ((Activity) c.getUserObject()).getId();
		return c instanceof NccStartCell ? "start" : "end";
	}

	@Test
	public void aBlockIsDrawnAtItsStoredPlaceAndNoStartIsDrawnWhenNoneIsStored() throws Exception {
		XpdlPackage pkg = new XpdlPackage("pkg", "pkg");
		pkg.setVendor(NccUfWConstants.APPLICATION_NAME);
		BasicWorkflowProcess wp = new BasicWorkflowProcess("wp", "wp", pkg, new ProcessHeader());
		ActivityEx r = new ActivityEx("r", "route", wp);
		r.setRoute(new Route());
		ActivityEx b = new ActivityEx("b", "block", wp);
		b.setBlockActivity(new BlockActivity());
		b.getBlockActivity().setBlockId("set1");
		// The block cell must take exactly these bounds: x 200, y 40, 90 wide and 60 high.
		b.getExtendedAttributes().put("Dimension", "200;40;90;60");
		wp.getActivities().addAll(Arrays.asList(r, b));
		BasicTransitionEx t = new BasicTransitionEx("t", "t", "r", "b");
		t.setFromActivity(r);
		t.setToActivity(b);
		wp.getTransitions().add(t);

		NccFlowGraphManager m = chart(wp, null).getNccFlowGraphManager();

		assertTrue(m.getNccActivityCell("r") instanceof NccRouteCell);
		assertTrue(m.getNccActivityCell("b") instanceof NccBlockCell);
		assertEquals(new Rectangle(200, 40, 90, 60), m.getBounds(m.getNccActivityCell("b"), null).getBounds());
		assertEquals(1, m.getNccActivityCell("b").getIncomingTransitions().size());
		assertNull(m.getStart());
		assertTrue(m.getEnds().isEmpty());
	}

	@Test
	public void theRouteTakenIsColouredUpToTheRunningActivity() throws Exception {
		NccProcessGraph g = chart(example(), null);
		NccFlowGraphManager m = g.getNccFlowGraphManager();
		ArrayList<String[]> relations = new ArrayList<String[]>();
		relations.add(new String[] { "a_submit", "a_manager" });

		// The arguments are the running activities, the route in order, the pairs walked and the
		// two colours; a_manager is running and a_submit was passed.
		g.setActivityRouteHighView(new HashSet<String>(Arrays.asList("a_manager")), new String[] { "a_submit", "a_manager" },
				relations, Color.yellow, Color.red);

		NccActivityCell manager = m.getNccActivityCell("a_manager");
		NccActivityCell submit = m.getNccActivityCell("a_submit");
		// Only the running activity is filled with the gradient colour, while every activity on
		// the route gets the border colour.
		assertEquals(Color.yellow, GraphConstants.getGradientColor(manager.getAttributes()));
		assertEquals(Color.red, GraphConstants.getBorderColor(manager.getAttributes()));
		assertNull(GraphConstants.getGradientColor(submit.getAttributes()));
		assertEquals(Color.red, GraphConstants.getBorderColor(submit.getAttributes()));
		Set<String> red = new HashSet<String>();
		for (Object o : NccUfWGraphModel.getAllTransitionsInModel(m.graphModel())) {
			NccTransitionCell t = (NccTransitionCell) o;
			if (Color.red.equals(GraphConstants.getLineColor(t.getAttributes())))
				red.add(id(t.getSourceActivity()) + ">" + id(t.getTargetActivity()));
		}
		// The edge from the start marker to a_submit is red too, though the relations list only
		// a_submit to a_manager.
		assertEquals(new HashSet<String>(Arrays.asList("start>a_submit", "a_submit>a_manager")), red);
	}

	@Test
	public void theTooltipOfAnActivityNamesWhoHandledIt() throws Exception {
		FlowHistoryQryResult history = new FlowHistoryQryResult();
		// Three history rows belong to a_manager through their check-flow keys; the third has no
		// deal date.
		history.setHistorymsgVOs(new HistorymsgVO[] { row("h1", "CHTEST_U1", true), row("h2", "CHTEST_U2", true),
				row("h3", "CHTEST_U3", false) });
		history.setMessageMetaVOs(new MessageMetaVO[] { meta("a_manager", "h1"), meta("a_manager", "h2"),
				meta("a_manager", "h3") });
		NccProcessGraph g = chart(example(), history);
		NccFlowGraphManager m = g.getNccFlowGraphManager();

		Rectangle2D r = m.getBounds(m.getNccActivityCell("a_manager"), null);
		// The point lies 5 pixels inside the lower right corner of the cell, so the tooltip comes
		// from that activity and not from its lane.
		String tip = g.getToolTipText(new MouseEvent(g, MouseEvent.MOUSE_MOVED, 0, 0, (int) r.getMaxX() - 5,
				(int) r.getMaxY() - 5, 0, false));

		assertTrue(tip, tip.startsWith("<html><strong>Name: Manager approval<br>"));
		// Carol has not handled it yet
		assertTrue(tip, tip.contains(":</strong>Alice,Bob<br><strong>Description:"));
		// a sub-flow has its tooltip too
		r = m.getBounds(m.getNccActivityCell("a_record"), null);
		assertTrue(g.getToolTipText(new MouseEvent(g, MouseEvent.MOUSE_MOVED, 0, 0, (int) r.getMaxX() - 5,
				(int) r.getMaxY() - 5, 0, false)).contains("Record leave"));
	}

	/**
	 * A row is marked handled by giving it a deal date; without one the approver is still pending.
	 */
	private static HistorymsgVO row(String pk, String user, boolean handled) {
		HistorymsgVO h = new HistorymsgVO();
		h.setPk_historymsg(pk);
		h.setDealman(user);
		h.setSendman(user);
		h.setApprovestatus("Y");
		if (handled)
			h.setDealdate(new UFDateTime());
		return h;
	}

	/**
	 * pk_checkflow ties the message metadata to a history row's pk, and activity_id ties it to the
	 * activity.
	 */
	private static MessageMetaVO meta(String activity, String checkflow) {
		MessageMetaVO vo = new MessageMetaVO();
		vo.setActivity_id(activity);
		vo.setPk_checkflow(checkflow);
		return vo;
	}
}
