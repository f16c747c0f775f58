/* Stand-in for the query template's condition record: its value as text. */
package nc.vo.pub.query;

import java.io.Serializable;

public class ConditionVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	public ConditionVO(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
