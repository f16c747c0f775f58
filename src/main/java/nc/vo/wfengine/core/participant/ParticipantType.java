package nc.vo.wfengine.core.participant;

/**
 * The XPDL participant types; the tags are the XPDL values.
 */
public enum ParticipantType {
	RESOURCE_SET, RESOURCE, ROLE, ORGANIZATIONAL_UNIT, HUMAN, SYSTEM;

	/**
	 * The tag is the constant's name, so fromString(getTag()) returns the same constant.
	 */
	public String getTag() {
		return name();
	}

	/**
	 * Null for a null tag; an unknown tag throws IllegalArgumentException.
	 */
	public static ParticipantType fromString(String tag) {
		return tag == null ? null : valueOf(tag);
	}
}
