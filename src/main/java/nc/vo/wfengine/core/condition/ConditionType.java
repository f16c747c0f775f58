package nc.vo.wfengine.core.condition;

/**
 * Kind of a transition condition; the tags are the XPDL values.
 */
public enum ConditionType {
	CONDITION, OTHERWISE, EXCEPTION, DEFAULTEXCEPTION;

	/**
	 * The tag is the constant's name, so fromString(getTag()) returns the same constant.
	 */
	public String getTag() {
		return name();
	}

	/**
	 * Null for a null tag; an unknown tag throws IllegalArgumentException.
	 */
	public static ConditionType fromString(String tag) {
		return tag == null ? null : valueOf(tag);
	}
}
