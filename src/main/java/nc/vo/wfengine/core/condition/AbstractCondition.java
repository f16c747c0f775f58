/*
 * Base condition that stores an older string value, a raw list of expressions and a ConditionType.
 * A new condition starts with an empty string, an empty list and CONDITION.
 */
package nc.vo.wfengine.core.condition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCondition implements Condition, Serializable {
	
	static final long serialVersionUID = -6563693584809960943L;
	
	private String value = "";
	
	/**
	 * Created in the constructor, and getXpressions returns this same list, so callers fill it in
	 * place.
	 */
	private List xpressions;
	
	private ConditionType type = ConditionType.CONDITION;
	
	public AbstractCondition() {
		this.xpressions = new ArrayList();
	}
	
	@Override
	public ConditionType getType() {
		return this.type;
	}

	@Override
	public void setType(ConditionType type) {
		this.type = type;
	}

	@Override
	public String getValue() {
		return this.value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public List getXpressions() {
		return this.xpressions;
	}
	
	@Override
	public String toString() {
		// Prints the list size and then its contents; for example, two expressions give size:2[a,
		// b], and a null list prints as null.
		return "Condition[value='" + this.value + "', " + 
				"xpressions=" + 
					(this.xpressions == null 
							? null 
							: "size:" + this.xpressions.size() + this.xpressions) + ", " + 
				"type=" + this.type + 
			']';
	}
	
}
