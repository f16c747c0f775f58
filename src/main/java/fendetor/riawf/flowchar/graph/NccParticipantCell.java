/*
 * Container vertex for a participant: it owns a center port and holds activity cells as children,
 * which it can test for, count and list. It does not implement the linking checks, and cloning
 * reuses the same user object rather than copying it.
 */
package fendetor.riawf.flowchar.graph;

import java.awt.Window;
import java.util.HashSet;
import java.util.Set;

import fendetor.riawf.flowchar.NccFlowChart;
import fendetor.riawf.flowchar.NccGraphUtils;
import fendetor.riawf.flowchar.NccIWorkflowCell;

import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultPort;

/**
 * <b> NC 容器 </b>
 */
public class NccParticipantCell extends DefaultGraphCell implements NccIWorkflowCell {

	/**
	 * 默认构造方法
	 */
	public NccParticipantCell() {
		this(null);
	}

	/**
	 * 默认构造方法
	 */
	public NccParticipantCell(Object userObject) {
		super(userObject);

		// Each participant gets one port at construction.
		DefaultPort port = new DefaultPort("Center");
		add(port);
	}

	@Override
	public void showPropertyDialog(Window parentWindow, NccFlowChart graph) {
	}

	@Override
	public String getTooltip() {
		return NccGraphUtils.makeTooltip(getUserObject(), new String[] { "Id", "Name", "Description" });
	}

	/**
	 * 返回是否包含任何活动
	 * @return boolean 
	 */
	public boolean hasAnyActivity() {
		// Only direct children are checked; ports are skipped since they are not activity cells,
		// and the loop stops at the first match.
		for (int i = 0; i < this.getChildCount(); i++) {
			if (this.getChildAt(i) instanceof NccActivityCell) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 包含几个活动
	 * @return int 
	 */
	public int howManyChildActivities() {
		// Counts direct NccActivityCell children; a container holding a port and two activities
		// gives 2.
		int ca = 0;
		for (int i = 0; i < this.getChildCount(); i++) {
			if (this.getChildAt(i) instanceof NccActivityCell)
				ca++;
		}
		return ca;
	}

	/**
	 * 返回所有子活动
	 * @return Set 
	 * 
	 */
	public Set getChildActivities() {
		// A new set on each call, so changing it does not alter the cell's children.
		Set childActivities = new HashSet();
		for (int i = 0; i < this.getChildCount(); i++) {
			Object child = this.getChildAt(i);
			if (child instanceof NccActivityCell) {
				childActivities.add(child);
			}
		}
		return childActivities;
	}

	/**
	 * 克隆
	 */
	@Override
	public Object clone() {

        DefaultGraphCell cloneCell = (DefaultGraphCell) super.clone();
		cloneCell.setUserObject(cloneUserObject());
		return cloneCell;
	}

	/**
	 * 克隆用户对象（直接返回原对象）
	 */
	private Object cloneUserObject() {
		// The clone shares this object with the original, so changes made through one cell's user
		// object show in the other.
		return getUserObject();
	}

}
