package nc.vo.pub.pfflow;

/**
 * Operators of a business expression beyond the query template's own; the name is the stored code.
 */
public enum PfOperatorTypes {
	INTO("into");

	private final String showName;

	PfOperatorTypes(String showName) {
		this.showName = showName;
	}

	public String showName() {
		return showName;
	}
}
