/*
 * Builds a workflow process and one of its activities, each with work item message settings stored
 * as XML, and checks how WorkitemMsgConfigContext merges them. The activity's entry for a message
 * type is used, and the process supplies the types the activity lacks. With no XML on either, the
 * context reports the older mode and takes the mail and mobile modals set directly on the process
 * and activity.
 */
package nc.vo.pub.workflownote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.MailModal;
import nc.vo.wfengine.core.workflow.MobileModal;
import nc.vo.wfengine.core.workflow.ProcessHeader;

public class WorkitemMsgConfigContextTest {

	/**
	 * Pushable may be null to leave that setting unset on the entry.
	 */
	private static WorkitemMsgConfigVO config(int type, String code, Boolean pushable) {
		WorkitemMsgConfigVO c = new WorkitemMsgConfigVO();
		c.setType(type);
		c.setMsgTempCode(code);
		c.setPushable(pushable);
		return c;
	}

	@Test
	public void activitySettingsComeFirstAndTheProcessFillsTheRest() {
		BasicWorkflowProcess wp = new BasicWorkflowProcess("wf", "wf", null, new ProcessHeader());
		GenericActivityEx act = new GenericActivityEx("a", "a", wp);
		// The process gives a pushable work item, a mail notice and an SMS approval.
		wp.setWorkitemMsgConfig(CoreUtilities.xmlStringFromWorkitemMsgConfig(new WorkitemMsgConfigVO[] {
				config(WorkitemMsgConfigVO.TYPE_WORKITEM, "WP-ITEM", true), config(WorkitemMsgConfigVO.TYPE_MAILNOTICE, "WP-MAIL", null),
				config(WorkitemMsgConfigVO.TYPE_SMSAPPROVE, "WP-SMS", null) }));
		// The activity gives a non-pushable work item and a mail approval, but no mobile entry.
		act.setWorkitemMsgConfig(CoreUtilities.xmlStringFromWorkitemMsgConfig(new WorkitemMsgConfigVO[] {
				config(WorkitemMsgConfigVO.TYPE_WORKITEM, "ACT-ITEM", false), config(WorkitemMsgConfigVO.TYPE_MAILAPPROVE, "ACT-MAIL", null) }));

		WorkitemMsgConfigContext ctx = new WorkitemMsgConfigContext(wp, act);
		assertTrue(ctx.isV63Mode());
		// The work item code is the activity's, while isWorkitemPushable is true, matching the
		// process's entry and not the activity's false.
		assertEquals("ACT-ITEM", ctx.getWorkitemTempCode());
		assertTrue(ctx.isWorkitemPushable());
		// The activity's mail approval replaces the process's mail notice, and the mobile modal
		// and code come from the process's SMS entry.
		assertSame(MailModal.MAIL_APPROVE, ctx.getMailModal());
		assertEquals("ACT-MAIL", ctx.getMailTempCode());
		assertSame(MobileModal.MOBILE_APPROVE, ctx.getMobileModal());
		assertEquals("WP-SMS", ctx.getMobileTempCode());

		// without any XML the older settings apply: a BLANK activity modal falls back to the process
		BasicWorkflowProcess old = new BasicWorkflowProcess("wf2", "wf2", null, new ProcessHeader());
		old.setMailModal(MailModal.MAIL_INFO);
		GenericActivityEx oldAct = new GenericActivityEx("b", "b", old);
		oldAct.setMobileModal(MobileModal.MOBILE_INFO);
		// Neither side has XML here: the mail modal comes from the process because the activity's
		// is blank, and the mobile modal comes from the activity.
		WorkitemMsgConfigContext v61 = new WorkitemMsgConfigContext(old, oldAct);
		assertFalse(v61.isV63Mode());
		assertSame(MailModal.MAIL_INFO, v61.getMailModal());
		assertSame(MobileModal.MOBILE_INFO, v61.getMobileModal());
		// No template codes exist in the older mode.
		assertNull(v61.getMailTempCode());
	}
}
