/*
 * Serializable contract for a condition: a ConditionType, a deprecated string value and a list of
 * expressions.
 */
package nc.vo.wfengine.core.condition;

import java.io.Serializable;
import java.util.List;

public interface Condition extends Serializable {
	
	/**
	 * 返回判断条件。
	 */
	ConditionType getType();
	
	/**
	 * 设置判断条件。
	 */
	void setType(ConditionType type);
	
	/**
	 * 
	 * 返回判断条件表达式。
	 * @deprecated
	 */
	@Deprecated
	String getValue();
	
	/**
	 * 设置判断条件表达式。
	 * @deprecated
	 */
	@Deprecated
	void setValue(String value);
	
	/**
	 * Raw list; AbstractCondition returns its own internal list.
	 */
	List getXpressions();
	
}
