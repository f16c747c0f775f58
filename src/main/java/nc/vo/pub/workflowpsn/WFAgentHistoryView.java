package nc.vo.pub.workflowpsn;

import java.io.Serializable;

/**
 * A workflow agent history record as shown to one user.
 */
public class WFAgentHistoryView implements Serializable {

	/**
	 * Kept fixed so that added fields do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
