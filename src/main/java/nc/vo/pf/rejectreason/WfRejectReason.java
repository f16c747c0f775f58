package nc.vo.pf.rejectreason;

import java.io.Serializable;

/**
 * A reason a bill may be rejected with, as the reject-reason query returns it.
 */
public class WfRejectReason implements Serializable {

	/**
	 * Kept fixed so that instances serialized earlier can still be read; changing it breaks that.
	 */
	private static final long serialVersionUID = 1L;
}
