package nc.vo.wfengine.core.workflow;

/**
 * How a work item is announced by short message; BLANK means not set here (inherit). The tags are
 * the stored values.
 */
public enum MobileModal {
	BLANK, NO_MOBILE, MOBILE_INFO, MOBILE_APPROVE;

	public String getTag() {
		return name();
	}

	/**
	 * Null for a null tag; an unknown tag throws IllegalArgumentException.
	 */
	public static MobileModal fromString(String tag) {
		// Matching is case-sensitive, so "mobile_info" throws. Renaming a constant breaks tags
		// already stored.
		return tag == null ? null : valueOf(tag);
	}
}
