package nc.bs.pub.pf;

import java.io.Serializable;

/**
 * What a bill's status callback is told when the workflow jumps the bill to another activity.
 */
public class JumpStatusCallbackContext implements Serializable {
	/**
	 * Fixed so instances stay readable across serialization while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
}
