/*
 * Exercises CoreUtilities and the extended-attribute accessors of activities, transitions,
 * participants and processes, all built in memory on one process field that JUnit creates anew for
 * each test. Display settings such as font, colour, arrows, dashes and label position are kept as
 * text in extended attributes, and the test checks their format and how they read back. Other
 * tests build a small graph and query transitions, split and join activities and participants.
 * They also decode and encode condition expressions and gadget parameters and turn message
 * configurations into XML and back.
 */
package nc.vo.wfengine.core.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import nc.ui.wfengine.designer.DesignerUtilsPub;
import nc.vo.pub.pf.plugin.ActivityMsgConfigVO;
import nc.vo.pub.workflownote.WorkitemMsgConfigVO;
import nc.vo.wfengine.core.application.WfGadgetBodyVO;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.activity.NoImplementation;
import nc.vo.wfengine.core.activity.RaceModal;
import nc.vo.wfengine.core.activity.ShapeStyle;
import nc.vo.wfengine.core.activity.ToolType;
import nc.vo.wfengine.core.condition.BasicXpression;
import nc.vo.wfengine.core.participant.BasicParticipantEx;
import nc.vo.wfengine.core.participant.ParticipantType;
import nc.vo.wfengine.core.transition.ArrowStyle;
import nc.vo.wfengine.core.transition.BasicTransitionEx;
import nc.vo.wfengine.core.transition.RoutingType;
import nc.vo.wfengine.core.transition.SplitJoinType;
import nc.vo.wfengine.core.transition.TLineType;
import nc.vo.wfengine.core.workflow.BackModal;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.MailModal;
import nc.vo.wfengine.core.workflow.MobileModal;
import nc.vo.wfengine.core.workflow.ProcessHeader;
import nc.vo.wfengine.definition.ActivityTypeEnum;
import nc.vo.wfengine.definition.NCFunctionXpression;
import nc.vo.wfengine.definition.NCMetadataXpression;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

public class CoreUtilitiesTest {

	private final BasicWorkflowProcess wp = new BasicWorkflowProcess("wf", "wf", null, new ProcessHeader());

	/**
	 * Creates a transition and adds it to the shared process, so graph queries that walk
	 * wp.getTransitions() see it.
	 */
	private BasicTransitionEx link(String id, String from, String to) {
		BasicTransitionEx t = new BasicTransitionEx(id, id, from, to);
		wp.getTransitions().add(t);
		return t;
	}

	@Test
	public void displaySettingsAreKeptAsTextInExtendedAttributes() {
		ActivityEx act = new ActivityEx("a", "a", wp);
		// Default make-bill colours are a background of (195, 170, 228) and black text.
		CoreUtilities.fillDefaultExtAttr4MakeBillActivity(act);
		assertEquals(new Color(195, 170, 228), act.getBackground());
		assertEquals(Color.black, act.getTextColor());
		act.setFont(new Font("Serif", Font.BOLD, 14));
		// The font is stored as "name;style;size", where Font.BOLD is style 1.
		assertEquals("Serif;1;14", act.getExtendedAttributes().get("Font"));
		assertEquals(new Font("Serif", Font.BOLD, 14), act.getFont());
		act.setShapeStyle(ShapeStyle.CIRCLE);
		assertSame(ShapeStyle.CIRCLE, act.getShapeStyle());
		act.setBorderWidth(2.5f);
		assertEquals(2.5f, act.getBorderWidth(), 0f);

		// RGB parts are trimmed and clamped; out-of-order parts give no colour
		assertEquals(new Color(255, 0, 7), CoreUtilities.getColor("r= 300,g=-5,b=7"));
		assertNull(CoreUtilities.getColor("B=1,G=2,R=3"));
		assertEquals(new Rectangle(1, 2, 30, 40), CoreUtilities.parseRectString(CoreUtilities.getRect(new Rectangle(1, 2, 30, 40))));
		// With no size stored, the activity's bounds come back as a 76 by 76 rectangle at the
		// origin.
		assertEquals(new Rectangle(76, 76), CoreUtilities.getDimension(act));
		assertEquals(new Point2D.Double(1.5, 2), CoreUtilities.parsePointString(CoreUtilities.getPointString(new Point2D.Double(1.5, 2))));

		BasicTransitionEx t = link("t", "a", "b");
		// Passing true gives simple routing and a filled arrow at the end, using the third entry
		// of ArrowStyle.VALUES.
		CoreUtilities.genDefaultExtAttr4Transition(t, true);
		assertSame(RoutingType.SIMPLE, t.getRoutingType());
		assertSame(ArrowStyle.VALUES[2], t.getEndArrowStyle());
		assertTrue(t.getEndArrowFill());
		t.setStartArrowStyle(ArrowStyle.DIAMOND);
		t.setStartArrowSize(6);
		// A start arrow is stored as "style;size;fill", and fill is false when it was never set.
		assertEquals(ArrowStyle.DIAMOND.getValue() + ";6;false", t.getExtendedAttributes().get("StartArrow"));
		t.setSolidSpan(3f);
		t.setEmptySpan(2f);
		// The dash pattern is {solid span, empty span}, in that order.
		assertArrayEquals(new float[] { 3f, 2f }, CoreUtilities.getDashPattern(t), 0f);
		t.setLineType(TLineType.BEZIER);
		assertSame(TLineType.BEZIER, t.getLineType());
		t.getExtendedAttributes().put("LabelPosition", "500;30");
		// The stored "500;30" reads back as (500, 0): the second part does not carry through as y.
		assertEquals(new Point2D.Double(500, 0), CoreUtilities.getLabelPosition(t));

		GenericActivityEx g = new GenericActivityEx("g", "g", wp);
		// A new generic activity races TOGETHER, and switching to PERCENT gives the value "100%".
		assertSame(RaceModal.TOGETHER, g.getRaceModal());
		g.setRaceModal(RaceModal.PERCENT);
		assertSame(RaceModal.PERCENT, g.getRaceModal());
		assertEquals("100%", g.getRaceModalValue());
		assertSame(MailModal.BLANK, g.getMailModal());
		g.setMobileModal(MobileModal.MOBILE_INFO);
		assertSame(MobileModal.MOBILE_INFO, g.getMobileModal());

		BasicParticipantEx p = new BasicParticipantEx("p", "p", ParticipantType.ROLE);
		p.setTextColor(new Color(10, 20, 30));
		assertEquals(new Color(10, 20, 30), p.getTextColor());
		// The text percent of a participant is 0.3 until it is set.
		assertEquals(0.3f, p.getTextPercent(), 0f);
		p.setTextPercent(0.5f);
		assertEquals(0.5f, p.getTextPercent(), 0f);

		// Defaults of a new process: no-passing hidden, emend flow -1, approve-flow type,
		// step-wise back mode and "N" for submitting to the rejecter.
		assertTrue(wp.isHideNoPassing());
		assertEquals(-1, wp.getEmendFlow());
		assertEquals(WorkflowTypeEnum.Approveflow.getIntValue(), wp.getWorkflowType());
		wp.setWorkflowType(WorkflowTypeEnum.SubWorkflow.getIntValue());
		// The sub-workflow type is stored as the int value 5.
		assertEquals(5, wp.getWorkflowType());
		assertSame(BackModal.STEP, wp.getBackModal());
		assertEquals("N", wp.fetchSubmitTORejecter());
		wp.getExtendedAttributes().put("WorkflowStateChangeInfo", "s1");
		// A single stored state-change entry reads back as a one-element list.
		assertEquals(Arrays.asList("s1"), wp.getWorkflowStateChangeInfo());
	}

	@Test
	public void gadgetParametersSurviveTheirStoredForm() {
		WfGadgetBodyVO p = new WfGadgetBodyVO();
		p.setVarcode("dept");
		p.setValue("D01");
		p.setDisplayvalue("Sales, North");
		// A display value that holds a comma and a space must come back whole after the round trip
		// through the stored string.
		WfGadgetBodyVO back = CoreUtilities.getRealParamFromStr(CoreUtilities.getStrRealParam(new WfGadgetBodyVO[] { p }))[0];
		assertEquals("D01", back.getValue());
		assertEquals("Sales, North", back.getDisplayvalue());
	}

	@Test
	public void graphQueriesAndEdits() {
		BasicParticipantEx maker = new BasicParticipantEx("p1", "maker", ParticipantType.HUMAN);
		wp.getParticipants().add(maker);
		GenericActivityEx make = new GenericActivityEx("a", "make", wp);
		ActivityEx b = new ActivityEx("b", "b", wp), c = new ActivityEx("c", "c", wp), d = new ActivityEx("d", "d", wp);
		wp.getActivities().addAll(Arrays.asList(make, b, c, d));
		BasicTransitionEx ab = link("ab", "a", "b"), ac = link("ac", "a", "c"), bd = link("bd", "b", "d"), cd = link("cd", "c", "d");
		link("dd", "d", "d");

		// Mode -1 selects transitions that leave the activity, here ab and ac.
		assertEquals(new HashSet<Object>(Arrays.asList(ab, ac)), CoreUtilities.getTransitions(wp.getTransitions(), "a", -1));
		// Mode 0 selects the transitions that enter d: bd, cd and the self-loop dd.
		assertEquals(3, CoreUtilities.getTransitions(wp.getTransitions(), "d", 0).size());
		// Mode 0 returns only the activity with more than one outgoing transition; mode 1 returns
		// only d, which has more than one incoming.
		assertEquals(new HashSet<Object>(Arrays.asList(make)), CoreUtilities.getSplitOrJoinActivities(wp.getActivities(), 0));
		assertEquals(new HashSet<Object>(Arrays.asList(d)), CoreUtilities.getSplitOrJoinActivities(wp.getActivities(), 1));
		assertSame(maker, CoreUtilities.findParticipantById("p1", wp));
		assertNull(CoreUtilities.findParticipantById("p9", wp));

		// pre- and postcondition share the first restriction
		assertSame(SplitJoinType.XOR, d.getPrecondition());
		d.setPrecondition(SplitJoinType.AND);
		d.setPostcondition(SplitJoinType.XOR);
		// Setting both conditions still leaves a single restriction that holds the pair.
		assertEquals(1, d.getTransitionRestrictions().size());
		// Kind 1 checks the precondition (AND, so true); kind 0 checks the postcondition (XOR, so
		// false).
		assertTrue(CoreUtilities.isANDTypeSplitOrJoin(d, 1));
		assertFalse(CoreUtilities.isANDTypeSplitOrJoin(d, 0));

		// a tool set and its application are made on demand; renaming the application follows the tool
		assertSame(ToolType.NONE, make.getToolType());
		make.setToolType(ToolType.APPLICATION);
		// The make-bill tag as application id makes the activity type Makebill, and its performer
		// p1 becomes the bill-maker participant.
		make.setAppId(ActivityTypeEnum.Makebill.getTag());
		make.setAppName("Make bill");
		make.setPerformer("p1");
		assertEquals("Make bill", make.getAppName());
		assertEquals(ActivityTypeEnum.Makebill.getIntValue(), make.getActivityType());
		assertSame(maker, DesignerUtilsPub.getBillMakerParticipant(wp));
		// Switching back to no tool replaces the implementation with NoImplementation and empties
		// the app id, so no bill maker can be found any more.
		make.setToolType(ToolType.NONE);
		assertTrue(make.getImplementation() instanceof NoImplementation);
		assertEquals("", make.getAppId());
		assertNull(DesignerUtilsPub.getBillMakerParticipant(wp));
	}

	@Test
	public void conditionExpressionCodecs() {
		// Input: a valid function, a function with an empty operator, a check expression and two
		// custom expressions.
		List exps = Arrays.asList(new BasicXpression(BasicXpression.FUNCTION_PREFIX + "f1;>=;10"),
				new BasicXpression(BasicXpression.FUNCTION_PREFIX + "broken;;x"),
				new BasicXpression(BasicXpression.CHECK_PREFIX + "ACT_Check_Result.equals(\"Y\")"),
				new BasicXpression(BasicXpression.CUSTOM_PREFIX + "a>1"), new BasicXpression(BasicXpression.CUSTOM_PREFIX + "b>2"));
		// Only well-formed function expressions are returned; "broken;;x" is skipped.
		NCFunctionXpression[] fx = CoreUtilities.getFuncXpressions(exps);
		assertEquals(1, fx.length);
		assertEquals("f1;>=;10", fx[0].toString());
		// When several custom expressions exist, only the first, "a>1", is returned.
		assertEquals("a>1", CoreUtilities.getCustomXpression(exps));
		assertEquals("ACT_Check_Result.equals(\"Y\")", CoreUtilities.getCheckXpression(exps));
		// A list without function expressions gives null rather than an empty array; likewise no
		// check expression gives null.
		assertNull(CoreUtilities.getFuncXpressions(exps.subList(2, 3)));
		assertNull(CoreUtilities.getCheckXpression(exps.subList(0, 1)));

		// Eight ';'-separated parts; the value type is the fifth, and toString writes the same
		// text back.
		NCMetadataXpression mx = NCMetadataXpression.fromString("amount;Amount;2;>;UFDOUBLE;doc;path;100");
		assertEquals("UFDOUBLE", mx.getValuetype());
		assertEquals("amount;Amount;2;>;UFDOUBLE;doc;path;100", mx.toString());
		// An empty last part, or an empty operator in a function expression, makes fromString
		// return null.
		assertNull(NCMetadataXpression.fromString("a;b;c;d;e;f;g;"));
		assertNull(NCFunctionXpression.fromString("f1;;10"));
	}

	@Test
	public void messageSettingsSurviveTheirXmlForm() {
		ActivityMsgConfigVO m = new ActivityMsgConfigVO();
		m.setType(2);
		m.setMsgTempcode("T1");
		m.setPushable(true);
		GenericActivityEx act = new GenericActivityEx("a", "a", wp);
		// The configuration is kept on the activity as an XML string and parsed again by
		// getMsgConfigs.
		act.setMsgConfig(CoreUtilities.xmlStringFromMsgConfig(new ActivityMsgConfigVO[] { m }));
		ActivityMsgConfigVO back = CoreUtilities.getMsgConfigs(act).iterator().next();
		assertEquals("T1", back.getMsgTempcode());
		assertTrue(back.isPushable());

		WorkitemMsgConfigVO w = new WorkitemMsgConfigVO();
		w.setType(WorkitemMsgConfigVO.TYPE_MAILAPPROVE);
		w.setMsgTempCode("M1");
		act.setWorkitemMsgConfig(CoreUtilities.xmlStringFromWorkitemMsgConfig(new WorkitemMsgConfigVO[] { w }));
		assertEquals("M1", CoreUtilities.getWorkitemMsgConfigs(act).iterator().next().getMsgTempCode());

		// nothing set, nothing to write, and XML of another type are all "no configuration"
		assertNull(CoreUtilities.getMsgConfigs(new GenericActivityEx("b", "b", wp)));
		// An empty array encodes to "" rather than to an empty XML document.
		assertEquals("", CoreUtilities.xmlStringFromWorkitemMsgConfig(new WorkitemMsgConfigVO[0]));
		// Work-item XML parsed as an activity message configuration gives null.
		assertNull(CoreUtilities.msgConfigFromXML(CoreUtilities.xmlStringFromWorkitemMsgConfig(new WorkitemMsgConfigVO[] { w })));
	}
}
