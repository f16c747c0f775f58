/* Stand-in for the platform's rule structure: a leaf rule holding one condition object (a filter). */
package nc.rule.datastruct;

public class QueryRule implements IRule {
	private static final long serialVersionUID = 1L;

	private Object formatObject;

	public Object getFormatObject() {
		return formatObject;
	}

	public void setFormatObject(Object formatObject) {
		this.formatObject = formatObject;
	}
}
