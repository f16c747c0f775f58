package nc.vo.wfengine.core.transition;

import java.io.Serializable;

/**
 * Event that may fire a transition.
 */
public class Event implements Serializable {

	/**
	 * Changing this value makes events serialized earlier unreadable.
	 */
	static final long serialVersionUID = 2043916331577436301L;
}
