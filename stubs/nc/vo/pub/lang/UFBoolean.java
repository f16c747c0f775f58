/* Stand-in for the platform's boolean value type, text form "Y"/"N". */
package nc.vo.pub.lang;

import java.io.Serializable;

public final class UFBoolean implements Serializable, Comparable<UFBoolean> {
	private static final long serialVersionUID = 1L;

	public static final UFBoolean TRUE = new UFBoolean(true);

	public static final UFBoolean FALSE = new UFBoolean(false);

	private final boolean value;

	public UFBoolean(boolean value) {
		this.value = value;
	}

	private static boolean parse(String s) {
		if (s == null)
			return false;
		s = s.trim();
		return s.equalsIgnoreCase("Y") || s.equalsIgnoreCase("true");
	}

	public static UFBoolean valueOf(boolean b) {
		return b ? TRUE : FALSE;
	}

	public static UFBoolean valueOf(String s) {
		return valueOf(parse(s));
	}

	public boolean booleanValue() {
		return value;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof UFBoolean && ((UFBoolean) o).value == value;
	}

	@Override
	public int hashCode() {
		return Boolean.hashCode(value);
	}

	@Override
	public int compareTo(UFBoolean o) {
		return Boolean.compare(value, o.value);
	}

	@Override
	public String toString() {
		return value ? "Y" : "N";
	}
}
