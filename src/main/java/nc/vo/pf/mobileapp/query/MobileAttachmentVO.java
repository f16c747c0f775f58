package nc.vo.pf.mobileapp.query;

import java.io.Serializable;

/**
 * An attachment of a mobile message.
 */
public class MobileAttachmentVO implements Serializable {

	/**
	 * Kept fixed so that instances serialized earlier can still be read; changing it breaks that.
	 */
	private static final long serialVersionUID = 1L;
}
