/*
 * Minimal contract to get and set an expression's string value.
 */
package nc.vo.wfengine.core.condition;

public interface Xpression {
	
	String getValue();
		
	void setValue(String value);
	
}
