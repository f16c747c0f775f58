/*
 * Cell contract for opening a property dialog over a chart and giving tooltip text.
 */
package fendetor.riawf.flowchar;

import java.awt.Window;

public interface NccIWorkflowCell {
	public void showPropertyDialog(Window parent, NccFlowChart graph);

	public String getTooltip();
}
