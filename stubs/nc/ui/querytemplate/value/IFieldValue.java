/* Stand-in for the query template's filter value: its elements. */
package nc.ui.querytemplate.value;

import java.util.List;

public interface IFieldValue {

	List<IFieldValueElement> getFieldValues();
}
