package nc.bs.wfengine.engine.ext;

import java.io.Serializable;

/**
 * Context handed to participant handlers and general rules.
 */
public class PfParticipantHandlerContext implements Serializable {
	/**
	 * Kept fixed so that instances serialized earlier can still be read; changing it breaks that.
	 */
	private static final long serialVersionUID = 1L;
}
