package nc.ui.pub.pf;

import java.awt.Container;

import nc.uap.pf.metadata.ActionParams;

/**
 * Action parameters with client-side extras: the UI container, the name of a class to run before
 * the action, and the bill entity to check.
 */
public class ActionClientParams extends ActionParams {

	/**
	 * Container the action runs in; stored as set, may be null.
	 */
	protected Container uiContainer;

	/**
	 * Class name held as a string, not a loaded class.
	 */
	protected String uiBeforeClz;

	/**
	 * Typed as Object, so callers cast to the bill entity they expect.
	 */
	protected Object checkBillEntity;

	/**
	 * @return the uiContainer
	 */
	public Container getUiContainer() {
		return this.uiContainer;
	}

	/**
	 * @param uiContainer
	 *            the uiContainer to set
	 */
	public void setUiContainer(Container uiContainer) {
		this.uiContainer = uiContainer;
	}

	/**
	 * @return the checkBillEntity
	 */
	public Object getCheckBillEntity() {
		return this.checkBillEntity;
	}

	/**
	 * @param checkBillEntity
	 *            the checkBillEntity to set
	 */
	public void setCheckBillEntity(Object checkBillEntity) {
		this.checkBillEntity = checkBillEntity;
	}

	/**
	 * 执行前接口类
	 * 
	 * @return the uiBeforeClz
	 */
	public String getUiBeforeClz() {
		return this.uiBeforeClz;
	}

	/**
	 * 执行前接口类
	 * 
	 * @param uiBeforeClz
	 *            the uiBeforeClz to set
	 */
	public void setUiBeforeClz(String uiBeforeClz) {
		this.uiBeforeClz = uiBeforeClz;
	}

}
