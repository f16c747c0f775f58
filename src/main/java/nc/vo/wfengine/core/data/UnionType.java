/*
 * Keeps a union type's member types in a list that callers change directly through the reference
 * getMembers returns.
 */
package nc.vo.wfengine.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model the XPDL Union type.
 * 
 */
public class UnionType implements Type, Serializable {
	static final long serialVersionUID = -7210236508696534902L;
	private List members = new ArrayList();

	public List getMembers() {
		return this.members;
	}
}
