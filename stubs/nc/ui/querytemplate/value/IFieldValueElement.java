/* Stand-in for the query template's value element: its shown text, its SQL text and the value itself. */
package nc.ui.querytemplate.value;

import java.io.Serializable;

public interface IFieldValueElement extends Serializable {

	String getShowString();

	String getSqlString();

	Object getValueObject();
}
