/* Stand-in for the query template's equals operator. */
package nc.ui.querytemplate.operator;

import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.value.IFieldValue;

public class EqOperator implements IOperator {

	private static final EqOperator INSTANCE = new EqOperator();

	public static EqOperator getInstance() {
		return INSTANCE;
	}

	@Override
	public String getOperatorCode() {
		return "=";
	}

	/** Field name, operator and the shown values, e.g. "Result = Pass". */
	@Override
	public String getDescription(IFilterMeta meta, IFieldValue value) {
		StringBuilder sb = new StringBuilder(meta.getFieldName()).append(' ').append(toString()).append(' ');
		for (int i = 0; i < value.getFieldValues().size(); i++) {
			sb.append(i > 0 ? "," : "").append(value.getFieldValues().get(i).getShowString());
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return getOperatorCode();
	}
}
