package nc.vo.pub.participant;

import java.io.Serializable;

/**
 * A participant of a workflow activity as a cross-service call passes it.
 */
public class ParticipantVO implements Serializable {
	/**
	 * Kept fixed so that added fields do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
