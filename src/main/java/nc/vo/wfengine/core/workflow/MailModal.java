package nc.vo.wfengine.core.workflow;

/**
 * How a work item is announced by mail; BLANK means not set here (inherit). The tags are the
 * stored values.
 */
public enum MailModal {
	BLANK, NO_MAIL, MAIL_INFO, MAIL_APPROVE;

	public String getTag() {
		return name();
	}

	/**
	 * Null for a null tag; an unknown tag throws IllegalArgumentException.
	 */
	public static MailModal fromString(String tag) {
		// Tags are the exact constant names and matching is case-sensitive, so renaming a constant
		// breaks stored tags.
		return tag == null ? null : valueOf(tag);
	}
}
