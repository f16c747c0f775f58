package nc.vo.wfengine.core.data;

/**
 * The XPDL basic data types; the tags are the XPDL values.
 */
public enum BasicType implements Type {
	STRING, FLOAT, INTEGER, REFERENCE, DATETIME, BOOLEAN, PERFORMER;

	/**
	 * The tag is the constant's name, so fromString(getTag()) returns the same constant.
	 */
	public String getTag() {
		return name();
	}

	/**
	 * Null for a null tag; an unknown tag throws IllegalArgumentException.
	 */
	public static BasicType fromString(String tag) {
		return tag == null ? null : valueOf(tag);
	}
}
