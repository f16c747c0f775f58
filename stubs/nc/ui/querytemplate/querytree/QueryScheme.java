/* Stand-in for the query template's query scheme: the where clause is built from the filters put under "filters". */
package nc.ui.querytemplate.querytree;

import java.util.HashMap;
import java.util.Map;

import nc.ui.querytemplate.filter.IFilter;
import nc.ui.querytemplate.value.IFieldValueElement;

public class QueryScheme implements IQueryScheme {

	private final Map<String, Object> parts = new HashMap<String, Object>();

	public void put(String key, Object value) {
		parts.put(key, value);
	}

	@Override
	public Object get(String key) {
		return parts.get(key);
	}

	/**
	 * "(f1 = 'a' AND f2 in ('b','c'))" from the filters; empty when there are none.
	 */
	@Override
	public String getWhereSQLOnly() {
		Object obj = parts.get("filters");
		if (!(obj instanceof IFilter[]) || ((IFilter[]) obj).length == 0) {
			return "";
		}
		StringBuilder sb = new StringBuilder("(");
		for (IFilter filter : (IFilter[]) obj) {
			if (sb.length() > 1) {
				sb.append(" AND ");
			}
			StringBuilder values = new StringBuilder();
			for (IFieldValueElement element : filter.getFieldValue().getFieldValues()) {
				values.append(values.length() > 0 ? "," : "").append('\'').append(element.getSqlString().replace("'", "''")).append('\'');
			}
			String code = filter.getOperator().getOperatorCode();
			boolean list = code.toLowerCase().endsWith("in");
			sb.append(filter.getFilterMeta().getFieldCode()).append(' ').append(code).append(' ')
					.append(list ? "(" + values + ")" : values);
		}
		return sb.append(')').toString();
	}
}
