/* Stand-in for the query template's plain value element: a value shown and used in SQL as its text. */
package nc.ui.querytemplate.value;

public class DefaultFieldValueElement implements IFieldValueElement {

	private static final long serialVersionUID = 1L;

	private final Object value;

	public DefaultFieldValueElement(Object value) {
		this.value = value;
	}

	@Override
	public String getShowString() {
		return value == null ? null : value.toString();
	}

	@Override
	public String getSqlString() {
		return getShowString();
	}

	@Override
	public Object getValueObject() {
		return value;
	}
}
