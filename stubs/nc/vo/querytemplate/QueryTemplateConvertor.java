/* Stand-in for the query template's converter of a filter into a condition record (its values). */
package nc.vo.querytemplate;

import nc.ui.querytemplate.filter.IFilter;
import nc.ui.querytemplate.value.IFieldValueElement;
import nc.vo.pub.query.ConditionVO;

public class QueryTemplateConvertor {

	/** The values are joined with commas. */
	public static ConditionVO convert2ConditionVO(IFilter filter) {
		StringBuilder values = new StringBuilder();
		for (IFieldValueElement element : filter.getFieldValue().getFieldValues()) {
			values.append(values.length() > 0 ? "," : "").append(element.getSqlString());
		}
		return new ConditionVO(values.toString());
	}
}
