/* Stand-in for the query template's filter: a field, an operator and a value. */
package nc.ui.querytemplate.filter;

import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.operator.IOperator;
import nc.ui.querytemplate.value.IFieldValue;

public interface IFilter {

	IFilterMeta getFilterMeta();

	IOperator getOperator();

	IFieldValue getFieldValue();
}
