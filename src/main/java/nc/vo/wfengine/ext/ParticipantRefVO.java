package nc.vo.wfengine.ext;

import java.io.Serializable;

/**
 * A reference from a process definition to one of its participants, as saved by the definition
 * service.
 */
public class ParticipantRefVO implements Serializable {

	/**
	 * Changing this value breaks references serialized earlier.
	 */
	static final long serialVersionUID = -8305528424412553180L;
}
