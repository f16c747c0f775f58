/*
 * Keeps a record type's members in a mutable list; getMembers returns the live list, so members
 * are added through it.
 */
package nc.vo.wfengine.core.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Model the XPDL xpdl:record type.
 * 
 */
public class RecordType implements Type, Serializable {
	static final long serialVersionUID = 755387418290594056L;
	private List members = new ArrayList();

	public List getMembers() {
		return this.members;
	}
}
