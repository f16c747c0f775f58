package nc.vo.pub.workflowpsn;

import java.io.Serializable;

/**
 * One record of the history of workflow agents (who acted for whom, and when).
 */
public class WFAgentHistoryVO implements Serializable {

	/**
	 * Kept fixed so that added fields do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
