/*
 * Checks that the size conversion of a workflow process gives square activity dimensions and
 * square start markers a size of 78 by 60 while keeping their x and y. It also checks that other
 * sizes are left as they are. The third activity has no Dimension attribute, so the call must also
 * pass over such an activity without failing.
 */
package fendetor.riart.workflow.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import nc.vo.wfengine.core.activity.ActivityEx;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;
import nc.vo.wfengine.core.workflow.ProcessHeader;

public class WFElementSizeConvertUtilTest {

	@Test
	public void squareNodesAndStartEndMarkersBecome78By60() {
		BasicWorkflowProcess wp = new BasicWorkflowProcess("wf", "wf", null, new ProcessHeader());
		ActivityEx square = new ActivityEx("a", "a", wp), wide = new ActivityEx("b", "b", wp);
		square.getExtendedAttributes().put("Dimension", "100;200;40;40");
		wide.getExtendedAttributes().put("Dimension", "5;6;90;40");
		wp.getActivities().add(square);
		wp.getActivities().add(wide);
		wp.getActivities().add(new ActivityEx("c", "c", wp));
		wp.getExtendedAttributes().put("UFW_StartOfWorkflow_a", "start@a@10;20;30;30");
		wp.getExtendedAttributes().put("UFW_EndOfWorkflow_b", "end@b@1;2;50;40");

		WFElementSizeConvertUtil.wfElementSizeConvert(wp);

		assertEquals("100;200;78;60", square.getExtendedAttributes().get("Dimension"));
		// A 90-by-40 node is not square, so its whole dimension string stays the same; the
		// 50-by-40 end marker below is kept for the same reason.
		assertEquals("5;6;90;40", wide.getExtendedAttributes().get("Dimension"));
		assertEquals("start@a@10;20;78;60", wp.getExtendedAttributes().get("UFW_StartOfWorkflow_a"));
		assertEquals("end@b@1;2;50;40", wp.getExtendedAttributes().get("UFW_EndOfWorkflow_b"));
	}
}
