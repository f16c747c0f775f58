/* Stand-in for the query template's condition record: field, operator and value as text. */
package nc.vo.pub.query;

import java.io.Serializable;

public class ConditionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fieldCode;

	private final String operaCode;

	private final String value;

	public ConditionVO(String fieldCode, String operaCode, String value) {
		this.fieldCode = fieldCode;
		this.operaCode = operaCode;
		this.value = value;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public String getOperaCode() {
		return operaCode;
	}

	public String getValue() {
		return value;
	}
}
