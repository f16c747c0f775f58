/* Stand-in for the query template's operator: its SQL code and how a filter with it reads. */
package nc.ui.querytemplate.operator;

import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.value.IFieldValue;

public interface IOperator {

	String getOperatorCode();

	String getDescription(IFilterMeta meta, IFieldValue value);
}
