package nc.vo.pub.pfflow;

/**
 * Value types of a business expression's condition value; the tag is the stored text.
 */
public enum PfDataTypes {
	STRING, UFDOUBLE, INTEGER, PKREF, CODEREF, NAMEREF, METADATA, SYSPARAM;

	public String getTag() {
		return name();
	}
}
