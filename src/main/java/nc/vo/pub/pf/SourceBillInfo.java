package nc.vo.pub.pf;

import java.io.Serializable;

/**
 * A source bill that a bill was made from.
 */
public class SourceBillInfo implements Serializable {
	/**
	 * Kept fixed so that added fields do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
