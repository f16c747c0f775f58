/* Stand-in for the query template's plain filter value, a list of elements. */
package nc.ui.querytemplate.value;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DefaultFieldValue implements IFieldValue, Serializable {

	private static final long serialVersionUID = 1L;

	private final List<IFieldValueElement> values = new ArrayList<IFieldValueElement>();

	public void add(IFieldValueElement element) {
		values.add(element);
	}

	@Override
	public List<IFieldValueElement> getFieldValues() {
		return values;
	}
}
