package nc.vo.wfengine.core;

/**
 * Implemented by the parts whose properties a designer shows: names the bean-info class by text.
 */
public interface IBeanInfoProvider {

	/**
	 * Returned as text, so a renamed bean-info class is not caught at compile time.
	 */
	String provideBeanInfoClass();
}
