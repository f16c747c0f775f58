package nc.vo.pub.msg;

import java.io.Serializable;

/**
 * The system's message settings, as the workflow configuration service loads and saves them.
 */
public class SysMessageParam implements Serializable {

	/**
	 * Kept fixed so that added settings do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
