/*
 * Serializable holder of a split type, XOR by default, and a list of transition references that
 * the constructor creates empty. getTransitionReferences returns that same list, so callers add to
 * it directly.
 */
package nc.vo.wfengine.core.transition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Split implements Serializable
{
	static final long serialVersionUID = 7654247142688505300L;

	private SplitJoinType type;
	
	private List transitionReferences;

	public Split() {
		this(SplitJoinType.XOR);
	}
	
    public Split(SplitJoinType type) {
    	this.type = type;    	
        transitionReferences = new ArrayList();
    }

    public SplitJoinType getType() {
        return type;
    }

    public void setType(SplitJoinType type) {
        this.type = type;
    }

    public List getTransitionReferences() {
        return transitionReferences;
    }
    
}
