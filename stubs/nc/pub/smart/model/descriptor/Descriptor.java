/* Stand-in for the report engine's filter descriptor: field, data type, operator and values. */
package nc.pub.smart.model.descriptor;

import java.util.List;

import com.ufida.report.frquery.base.Operator;

public class Descriptor {

	private final String field;

	private final int dataType;

	private final Operator operator;

	private final List<Object> values;

	public Descriptor(String field, int dataType, Operator operator, List<Object> values) {
		this.field = field;
		this.dataType = dataType;
		this.operator = operator;
		this.values = values;
	}

	public String getField() {
		return field;
	}

	public int getDataType() {
		return dataType;
	}

	public Operator getOperator() {
		return operator;
	}

	public List<Object> getValues() {
		return values;
	}
}
