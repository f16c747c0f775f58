package nc.bs.pub.pf;

import java.io.Serializable;

/**
 * What a bill's approval-status callback is told when the workflow changes the bill's status.
 */
public class CheckStatusCallbackContext implements Serializable {
	/**
	 * Fixed so instances stay readable across serialization while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
}
