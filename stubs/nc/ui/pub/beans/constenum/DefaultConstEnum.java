/* Stand-in for the platform's plain constant enumeration item: a value with the name shown for it. */
package nc.ui.pub.beans.constenum;

import java.io.Serializable;

public class DefaultConstEnum implements IConstEnum, Serializable {
	private static final long serialVersionUID = 1L;

	private final Object value;

	private final String name;

	public DefaultConstEnum(Object value, String name) {
		this.value = value;
		this.name = name;
	}

	public Object getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
