package nc.vo.wfengine.pub;

import java.io.Serializable;

/**
 * The message context a task carries for its work item.
 */
public class WorkitemMsgContext implements Serializable {

	/**
	 * Changing this value makes contexts serialized earlier fail to deserialize.
	 */
	static final long serialVersionUID = 2966917424806390557L;
}
