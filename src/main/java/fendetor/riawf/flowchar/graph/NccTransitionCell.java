/*
 * Edge between activities: it maps list indexes to arrow styles through a fixed table, builds
 * tooltips from the user object, and resolves its end activities through the parents of its ports.
 */
package fendetor.riawf.flowchar.graph;

import java.awt.Window;

import fendetor.riawf.flowchar.NccFlowChart;
import fendetor.riawf.flowchar.NccGraphUtils;
import fendetor.riawf.flowchar.NccIWorkflowCell;

import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultPort;

/**
 * <b> NC 流程连线 </b>
 */
public class NccTransitionCell extends DefaultEdge implements NccIWorkflowCell {

	/**
	 * long
	 */
	private static final long serialVersionUID = -132500826891693692L;

	/**
	 * 索引与箭头样式的对应关系 { 索引, 箭头样式 }
	 */
	public final static int[][] ARROW_MAPPINGS = { { 0, 0 },
			{ 1, 1 }, { 2, 2 },
			{ 3, 4 }, { 4, 5 }, { 5, 7 },
			{ 6, 8 }, { 7, 9 } };

	/**
	 * NCTransitionCell.java class
	 */
	public NccTransitionCell() {
	}

	/**
	 * NCTransitionCell.java class
	 */
	public NccTransitionCell(Object userObject) {

		super(userObject);
	}

	/**
	 * @return int
	 */
	public static int getArrowStyleToIndex(int index) {
		// Index must be 0 to 7, or the array access throws; for example index 3 gives style 4.
		return NccTransitionCell.ARROW_MAPPINGS[index][1];
	}

	/**
	 * @return int
	 */
	public static int getIndexToArrowStyle(int arrowStyle) {
		// Reverse lookup: style 4 gives index 3, and a style absent from the table, such as 3,
		// falls back to index 0.
		for (int i = 0; i < NccTransitionCell.ARROW_MAPPINGS.length; i++) {
			int[] temp = NccTransitionCell.ARROW_MAPPINGS[i];
			if (temp[1] == arrowStyle)
				return temp[0];
		}
		return 0;
	}

	@Override
	public void showPropertyDialog(Window parentWindow, NccFlowChart graph) {
	}

	@Override
	public String getTooltip() {
		return NccGraphUtils.makeTooltip(getUserObject(), new String[] { "Name", "Description", "FromActivity",
				"ToActivity", "Priority", "Condition" });
	}

	/**
	 * 获取源活动
	 */
	public NccActivityCell getSourceActivity() {
		// An unconnected end returns null; when connected, the port's parent must be an
		// NccActivityCell or the cast fails.
		if (source == null)
			return null;
		return (NccActivityCell) ((DefaultPort) source).getParent();
	}

	/**
	 * 获取目标活动
	 */
	public NccActivityCell getTargetActivity() {
		if (target == null)
			return null;
		return (NccActivityCell) ((DefaultPort) target).getParent();
	}

}
