/*
 * Builds a sample process with a participant, three kinds of activities and a conditional
 * transition, stores it as XPDL content in a WorkflowDefinitionVO and parses it back. The
 * round-trip test checks names, escaped text, extended attributes (null values included),
 * organization data, sub-flow and route implementations, and that transitions link the parsed
 * activity objects. The second test gives unclosed XPDL, XPDL without a process, and an extended
 * attribute of a type that may not be built. It expects a PFRuntimeException whose cause tells
 * these cases apart.
 */
package nc.vo.wfengine.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import nc.vo.org.OrgVO;
import nc.vo.uap.pf.PFRuntimeException;
import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.activity.OrganizeTransferObj;
import nc.vo.wfengine.core.activity.Route;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.activity.ToolType;
import nc.vo.wfengine.core.condition.BasicXpression;
import nc.vo.wfengine.core.condition.Condition;
import nc.vo.wfengine.core.parser.ElementRequiredException;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.participant.BasicParticipantEx;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.participant.ParticipantType;
import nc.vo.wfengine.core.transition.BasicTransitionEx;
import nc.vo.wfengine.core.transition.SplitJoinType;
import nc.vo.wfengine.core.transition.Transition;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.MailModal;
import nc.vo.wfengine.core.workflow.ProcessHeader;

public class WorkflowDefinitionVOTest {

	/** make bill (a1) -> sub-flow (a2) -> route (a3), with a conditional first transition */
	public static BasicWorkflowProcess sampleProcess() {
		BasicWorkflowProcess wp = new BasicWorkflowProcess("wf1", "Expense claim", null, new ProcessHeader());
		wp.getMultiLangName().setText2("Claim");
		// Text with "&" and "<...>" checks that the content is escaped and read back unchanged.
		wp.setDescription("claims & <costs>");
		wp.setMailModal(MailModal.MAIL_APPROVE);
		wp.setSupervisor(new ArrayList<String>(Arrays.asList("u1", "u2")));
		BasicParticipantEx maker = new BasicParticipantEx("p1", "Maker", ParticipantType.HUMAN);
		maker.getExtendedAttributes().put("OrganizeUnitPK", "user01");
		OrgVO org = new OrgVO();
		org.setPk_org("org1");
		maker.setOrgUnit(new ArrayList<OrgVO>(Arrays.asList(org)));
		wp.getParticipants().add(maker);

		GenericActivityEx make = new GenericActivityEx("a1", "Make", wp);
		make.setToolType(ToolType.APPLICATION);
		make.setAppId(ActivityTypeEnum.Makebill.getTag());
		make.setPerformer("p1");
		make.setOrgUnitTree(new ArrayList<String>(Arrays.asList("org1", "org2")));
		OrganizeTransferObj oto = new OrganizeTransferObj();
		oto.setOrgUnitPK("user01");
		oto.setOnlyUsedForStart(true);
		make.setOrganizeTransferObj(oto);
		make.setSubmitRejectBillMode(2);
		// A null filter mode still stores the key, which the round trip must keep with a null
		// value.
		make.setParticipantFilterMode(null);
		make.setTimeLimit(3);
		ActivityEx sub = new ActivityEx("a2", "Sub", wp);
		sub.setImplementation(new SubFlow("wf2"));
		ActivityEx route = new ActivityEx("a3", "Route", wp);
		route.setRoute(new Route());
		route.setPostcondition(SplitJoinType.AND);
		wp.getActivities().addAll(Arrays.asList(make, sub, route));

		BasicTransitionEx t1 = new BasicTransitionEx("t1", "big", "a1", "a2");
		// Two expressions, one function and one custom, both of which must survive as the
		// transition's condition.
		t1.getConditionXpression().add(new BasicXpression(BasicXpression.FUNCTION_PREFIX + "f1;>;100"));
		t1.getConditionXpression().add(new BasicXpression(BasicXpression.CUSTOM_PREFIX + "amount > 100"));
		t1.setPriority(1);
		wp.getTransitions().add(t1);
		// A transition with no expressions must read back with a null condition.
		wp.getTransitions().add(new BasicTransitionEx("t2", "", "a2", "a3"));
		return wp;
	}

	@Test
	public void processSurvivesTheRoundTripThroughContent() {
		BasicWorkflowProcess wp = sampleProcess();
		WorkflowDefinitionVO vo = new WorkflowDefinitionVO();
		vo.setWorkflowProcess(wp);
		// Setting the process writes it into the content as XPDL text.
		assertTrue(((String) vo.getContent()).contains("<WorkflowProcess"));

		BasicWorkflowProcess back = vo.getWorkflowProcess();
		assertEquals("wf1", back.getId());
		assertEquals("Claim", back.getMultiLangName().getText2());
		assertEquals("claims & <costs>", back.getDescription());
		assertEquals(MailModal.MAIL_APPROVE, back.getMailModal());
		assertEquals(wp.getCreated(), back.getCreated());
		assertEquals(Arrays.asList("u1", "u2"), back.getSupervisor());

		Participant p = back.findParticipantByID("p1");
		assertEquals(ParticipantType.HUMAN, p.getParticipantType());
		assertEquals("user01", p.getExtendedAttributes().get("OrganizeUnitPK"));
		assertEquals("org1", ((BasicParticipantEx) p).getOrgUnit().get(0).getPk_org());

		GenericActivityEx make = (GenericActivityEx) back.findActivityByID("a1");
		assertEquals(ActivityTypeEnum.Makebill.getTag(), make.getAppId());
		assertEquals(ToolType.APPLICATION, make.getToolType());
		assertEquals("p1", make.getPerformer());
		assertEquals(Arrays.asList("org1", "org2"), make.getOrgUnitTree());
		assertEquals("user01", make.getOrganizeTransferObj().getOrgUnitPK());
		assertTrue(make.getOrganizeTransferObj().isOnlyUsedForStart());
		// The submit mode reads back as an Integer, not as text.
		assertEquals(Integer.valueOf(2), make.getExtendedAttributes().get("SubmitRejectBillMode"));
		assertTrue(make.getExtendedAttributes().containsKey("ParticipantFilterMode"));
		assertNull(make.getExtendedAttributes().get("ParticipantFilterMode"));
		assertEquals(3, make.getTimeLimit());
		// The parsed activity has exactly the extended-attribute keys of the original, with none
		// added or lost.
		assertEquals(wp.findActivityByID("a1").getExtendedAttributes().keySet(), make.getExtendedAttributes().keySet());

		assertEquals("wf2", ((SubFlow) back.findActivityByID("a2").getImplementation()).getId());
		ActivityEx route = (ActivityEx) back.findActivityByID("a3");
		assertTrue(route.getRoute() != null);
		assertEquals(SplitJoinType.AND, route.getPostcondition());

		Transition t1 = (Transition) back.getTransitions().get(0);
		// Transition ends are resolved to the very activity objects of the parsed process, so
		// identity is asserted.
		assertSame(make, t1.getFromActivity());
		assertSame(back.findActivityByID("a2"), t1.getToActivity());
		Condition c = t1.getCondition();
		assertEquals(2, c.getXpressions().size());
		assertEquals("amount > 100", nc.vo.wfengine.core.util.CoreUtilities.getCustomXpressionOfCondition(c));
		assertEquals(1, ((BasicTransitionEx) t1).getPriority());
		assertNull(((Transition) back.getTransitions().get(1)).getCondition());
	}

	@Test
	public void brokenOrIncompleteXpdlIsRejected() {
		WorkflowDefinitionVO vo = new WorkflowDefinitionVO();
		// Unclosed XML fails in the parser, and the PFRuntimeException keeps the
		// XPDLParserException as its cause.
		vo.setContent("<Package Id=\"x\"><WorkflowProcesses>");
		try {
			vo.getWorkflowProcess();
			fail();
		} catch (PFRuntimeException e) {
			assertTrue(e.getCause() instanceof XPDLParserException);
		}
		// Well-formed content without a WorkflowProcess element fails with an
		// ElementRequiredException that names the missing element.
		vo.setContent("<Package Id=\"x\"><WorkflowProcesses/></Package>");
		try {
			vo.getWorkflowProcess();
			fail();
		} catch (PFRuntimeException e) {
			assertEquals("WorkflowProcess", ((ElementRequiredException) e.getCause()).getElementName());
		}
		// extended attribute values are only built for allowed types
		vo.setContent(((String) vo.getContent()).replace("<WorkflowProcesses/>", "<WorkflowProcesses><WorkflowProcess Id=\"p\">"
				+ "<ProcessHeader/><ExtendedAttributes><ExtendedAttribute Name=\"x\"><java.lang.ProcessBuilder><command>"
				+ "<string>ls</string></command></java.lang.ProcessBuilder></ExtendedAttribute></ExtendedAttributes>"
				+ "</WorkflowProcess></WorkflowProcesses>"));
		try {
			vo.getWorkflowProcess();
			fail();
		} catch (PFRuntimeException e) {
			// The cause's message starts by naming the attribute, here x.
			assertTrue(e.getCause().getMessage().startsWith("ExtendedAttribute x"));
		}
	}
}
