package fendetor.riawf.flowchar;

import java.awt.event.MouseEvent;

/**
 * 鼠标响应事件接口
 */
public interface NccIGraphMouseClick {
	/**
	 * 
	 * @param e
	 *            事件
	 * @param flag
	 *            标志
	 * @param cell
	 *            选择的元件
	 */
	public void doMouseClick(MouseEvent e, int flag, Object cell);
}
