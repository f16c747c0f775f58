package nc.vo.wfengine.core;

/**
 * Access level of a process; the tags are the XPDL values.
 */
public enum AccessLevel {
	PUBLIC, PRIVATE;

	public String getTag() {
		return name();
	}

	/**
	 * Null for a null tag; an unknown tag throws IllegalArgumentException.
	 */
	public static AccessLevel fromString(String tag) {
		// Case matters: "public" is rejected.
		return tag == null ? null : valueOf(tag);
	}
}
