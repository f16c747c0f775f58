package nc.vo.uap.pf;

import java.io.Serializable;

/**
 * The failures collected while a workflow action runs on a batch of bills.
 */
public class PFBatchExceptionInfo implements Serializable {
	/**
	 * Fixed so serialized instances stay readable when the class gains fields.
	 */
	private static final long serialVersionUID = 1L;
}
