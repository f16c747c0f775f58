/*
 * Edits the chart of the example process through its graph manager and then checks both sides: the
 * graph cells and the WorkflowProcess lists they mirror. Each test parses the XPDL again and
 * builds a fresh chart, so edits made in one test never reach another. Lanes come from
 * participants, and an activity's performer follows whichever lane its bounds fall in. Transitions
 * added or removed update the split and join restrictions of their end activities. Every edit goes
 * through the manager's methods, which keep the graph model, the lanes and the process in step.
 */
package fendetor.riawf.flowchar;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.PortView;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import fendetor.riawf.flowchar.graph.NccActivityCell;
import fendetor.riawf.flowchar.graph.NccParticipantCell;
import fendetor.riawf.flowchar.graph.NccTransitionCell;
import nc.bs.framework.start.PlatformStart;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.activity.NoImplementation;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.transition.SplitJoinType;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.transition.TransitionRestriction;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * Editing the chart of the README's example: cells inserted, moved and removed, with the lanes and
 * the process lists kept in step.
 */
public class NccFlowGraphManagerTest {

	private WorkflowProcess wp;

	private NccProcessGraph graph;

	private NccFlowGraphManager m;

	/**
	 * The headless property is set before the platform starts and before any AWT class is used, so
	 * charts can be built with no display.
	 */
	@BeforeClass
	public static void start() {
		System.setProperty("java.awt.headless", "true");
		PlatformStart.start();
	}

	/**
	 * The process and its chart are rebuilt before every test, because each test changes them.
	 */
	@Before
	public void chart() throws Exception {
		wp = NccProcessGraphTest.example();
		graph = NccProcessGraphTest.chart(wp, null);
		m = graph.getNccFlowGraphManager();
	}

	@Test
	public void anActivityDroppedOnALaneJoinsItAndMovesWithItsPerformer() {
		// The new lane spans y 410 to 540, below the example's bands; it is appended as the fourth
		// participant, which is why index 3 is read next.
		m.insertParticipantAndArrangeParticipants(new Rectangle(20, 410, 900, 130), null, false);
		Participant newVo = (Participant) wp.getParticipants().get(3);
		// The activity's rectangle, y 440 to 500, lies inside the new lane's band, so it is put in
		// that lane and gets its participant as performer.
		m.insertGenericAndArrangeParticipants(new Rectangle(300, 440, 90, 60), null, false);
		ActivityEx actVo = (ActivityEx) wp.getActivities().get(wp.getActivities().size() - 1);
		NccActivityCell act = m.getNccActivityCell(actVo.getId());

		NccParticipantCell lane = (NccParticipantCell) act.getParent();
		assertSame(newVo, lane.getUserObject());
		assertEquals(newVo.getId(), actVo.getPerformer());

		// At y 600 the activity lies below every lane, so it leaves the lane, its performer is
		// cleared and the lane becomes empty.
		move(act, new Rectangle(300, 600, 90, 60));
		assertNull(act.getParent());
		assertNull(actVo.getPerformer());
		assertFalse(lane.hasAnyActivity());

		// Moved back into the band (y 420), it rejoins the same lane cell and the performer is set
		// again.
		move(act, new Rectangle(500, 420, 90, 60));
		assertSame(lane, act.getParent());
		assertEquals(newVo.getId(), actVo.getPerformer());
	}

	@Test
	public void anActivityInsertedWithItsParticipantKeepsThePerformersOrganisation() {
		Participant hr = (Participant) wp.getParticipants().get(2);
		hr.getExtendedAttributes().put("OrganizeUnitPK", "ROLE_HR");
		hr.getExtendedAttributes().put("OrganizeUnitType", "ROLE");
		GenericActivityEx actVo = new GenericActivityEx("a_new", "New step", wp);
		actVo.setImplementation(new NoImplementation());
		actVo.setPerformer(hr.getId());
		// Inserting the activity together with a participant makes a new participant rather than
		// reusing hr, and the checks show that it copies hr's organisation unit key and type.
		m.insertGenericActivityAndParticipent(new Rectangle(300, 600, 90, 60), actVo, false);

		Participant part = CoreUtilities.findParticipantById(actVo.getPerformer(), wp);
		assertFalse(hr.getId().equals(part.getId()));
		assertEquals("ROLE_HR", part.getExtendedAttributes().get("OrganizeUnitPK"));
		assertEquals("ROLE", part.getExtendedAttributes().get("OrganizeUnitType"));
	}

	/**
	 * Builds the nested map the manager expects for a move, cell to attribute map, where the
	 * attribute map carries only the new bounds.
	 */
	private void move(Object cell, Rectangle to) {
		Map attrs = new Hashtable();
		GraphConstants.setBounds(attrs, to);
		Map propertyMap = new HashMap();
		propertyMap.put(cell, attrs);
		m.moveCellsAndArrangeParticipants(propertyMap);
	}

	@Test
	public void removingAnActivityTakesItAndItsTransitionsOutOfChartLaneAndProcess() {
		NccActivityCell hr = m.getNccActivityCell("a_hr");
		NccParticipantCell lane = (NccParticipantCell) hr.getParent();
		// a_hr has one incoming and one outgoing transition in the example, so removing it should
		// drop the count by two.
		int before = NccUfWGraphModel.getAllTransitionsInModel(m.graphModel()).size();

		m.removeCellsAndArrangeParticipants(new Object[] { hr });

		assertEquals(before - 2, NccUfWGraphModel.getAllTransitionsInModel(m.graphModel()).size());
		assertNull(m.getNccActivityCell("a_hr"));
		for (Object a : wp.getActivities())
			assertFalse(((Activity) a).getId().equals("a_hr"));
		for (Object t : wp.getTransitions())
			assertFalse(((Transition) t).getTo().equals("a_hr") || ((Transition) t).getFrom().equals("a_hr"));
		assertFalse(lane.hasAnyActivity());
	}

	@Test
	public void aSecondTransitionOutOfAnActivityGetsAnXorSplitAndItsTargetAnXorJoin() {
		NccActivityCell hr = m.getNccActivityCell("a_hr");
		NccActivityCell manager = m.getNccActivityCell("a_manager");
		PortView from = (PortView) m.getView(hr.getPort());
		PortView to = (PortView) m.getView(manager.getPort());

		// The two points are the drawn ends of the new edge; the ports decide which activities it
		// joins.
		m.insertTransition(new Point2D.Double(615, 345), new Point2D.Double(455, 215), from, to, false);

		// hr already had one outgoing transition, so this second one turns its split into XOR, and
		// manager, which already had an incoming one, gets an XOR join.
		assertEquals(2, hr.getOutgoingTransitions().size());
		assertEquals(SplitJoinType.XOR, restriction("a_hr").getSplit().getType());
		assertEquals(SplitJoinType.XOR, restriction("a_manager").getJoin().getType());
		Transition added = (Transition) wp.getTransitions().get(wp.getTransitions().size() - 1);
		assertSame(hr.getUserObject(), added.getFromActivity());
		assertSame(manager.getUserObject(), added.getToActivity());
		assertEquals("a_hr>a_manager", added.getFrom() + ">" + added.getTo());

		// removing it again clears the split and the join
		for (Object o : new ArrayList<Object>(hr.getOutgoingTransitions()))
			if (((NccTransitionCell) o).getTargetActivity() == manager)
				m.removeCellsAndArrangeParticipants(new Object[] { o });
		assertNull(restriction("a_hr").getSplit());
		assertNull(restriction("a_manager").getJoin());
	}

	/**
	 * Reads the first transition restriction of the activity, where the split and join set by the
	 * manager are checked.
	 */
	private TransitionRestriction restriction(String activityId) {
		Activity a = (Activity) m.getNccActivityCell(activityId).getUserObject();
		return (TransitionRestriction) a.getTransitionRestrictions().get(0);
	}

	@Test
	public void theNearestCellIsTheClosestInsideTheConeOfTheDirection() {
		NccActivityCell manager = m.getNccActivityCell("a_manager");
		NccTransitionCell toRoute = null;
		// Leaves the last outgoing transition of manager in toRoute; in the example that is the
		// one to the route.
		for (Object o : manager.getOutgoingTransitions())
			toRoute = (NccTransitionCell) o;

		// right: the transition to the route lies between it and the route
		assertSame(toRoute, m.findNearestCell(manager, 3));
		// below the start: the Manager lane, whose centre lies in its name strip at the left
		assertSame(manager.getParent(), m.findNearestCell(m.getStart(), 1));
	}
}
