/*
 * Note vertex for free text on the chart, with a multi-line flag and default size constants; it
 * keeps the base linking rules and shares its user object when cloned.
 */
package fendetor.riawf.flowchar.graph;

import java.awt.Window;

import fendetor.riawf.flowchar.NccFlowChart;

/**
 * <b> OC 流程图附注</b>
 */
public class NccTextCell extends NccAbstractFlowCell {

	/**
	 * int
	 */
	public static int DEFAULT_WIDTH = 71;

	/**
	 * int
	 */
	public static int DEFAULT_HEIGHT = 21;

	/**
	 * False unless set by the two-argument constructor or setMultiLined.
	 */
	private boolean multiLined = false;

	/**
	 * 默认构造函数
	 */
	public NccTextCell() {
		this(null);
	}

	/**
	 * 默认构造函数
	 */
	public NccTextCell(Object userObject) {
		this(userObject, false);
	}

	/**
	 * 默认构造函数
	 */
	public NccTextCell(Object userObject, boolean multiLined) {
		super(userObject);
		this.multiLined = multiLined;
	}




	/**
	 * 是否允许多行注释
	 */
	public boolean isMultiLined() {
		return multiLined;
	}

	/**
	 * 设置是否多行
	 */
	public void setMultiLined(boolean multiLined) {
		this.multiLined = multiLined;
	}

	@Override
	public void showPropertyDialog(Window parentWindow, NccFlowChart graph) {
	}

	@Override
	public String getTooltip() {
		return "";
	}

	@Override
	public Object cloneUserObject() {
		// Returning the same object means a copied note shares its text object with the original.
		return getUserObject();
	}
}
