/*
 * Concrete condition that adds nothing to AbstractCondition, so it can be created.
 */
package nc.vo.wfengine.core.condition;

public class BasicCondition extends AbstractCondition {
	
	static final long serialVersionUID = 2366317592421665590L;

}
