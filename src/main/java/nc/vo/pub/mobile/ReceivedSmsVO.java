package nc.vo.pub.mobile;

import java.io.Serializable;

/**
 * A short message received from a mobile phone.
 */
public class ReceivedSmsVO implements Serializable {
	/**
	 * Kept fixed so that added fields do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
