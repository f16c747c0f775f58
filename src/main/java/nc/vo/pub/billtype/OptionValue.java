package nc.vo.pub.billtype;

import java.io.Serializable;

/**
 * An option value of a bill type as a cross-service call passes it.
 */
public class OptionValue implements Serializable {
	/**
	 * Kept fixed so that adding a field does not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
