/*
 * A JPanel subclass whose four constructors pass their arguments straight to the matching JPanel
 * constructors; removeListener has an empty body.
 */
package fendetor.riawf.flowchar;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * <b> NccWorkflowDesigner 使用的主面板 </b>
 */
public class NccWFPanel extends JPanel{

	/**
	 * 构造方法
	 */
	public NccWFPanel() {
		super();
	}

	/**
	 * 构造方法
	 */
	public NccWFPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * 构造方法
	 */
	public NccWFPanel(LayoutManager layout) {
		super(layout);
	}

	/**
	 * 构造方法
	 */
	public NccWFPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * 移除监听器（空实现）
	 */
	public void removeListener() {
	}
}
