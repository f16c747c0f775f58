/*
 * Keeps an enumeration type's values in a mutable list; getValues hands back that same list, so
 * callers fill it directly.
 */
package nc.vo.wfengine.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model the XPDL xpdl:enumeration type.
 * 
 */
public class EnumerationType implements Type, Serializable {
	static final long serialVersionUID = -3051895740565450802L;
	private List values = new ArrayList();

	public List getValues() {
		return this.values;
	}

}
