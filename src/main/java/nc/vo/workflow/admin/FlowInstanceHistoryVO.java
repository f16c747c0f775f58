package nc.vo.workflow.admin;

import java.io.Serializable;

/**
 * A history record of a flow instance; subclasses add what they show.
 */
public class FlowInstanceHistoryVO implements Serializable {

	/**
	 * Subclasses inherit Serializable and this UID. This class holds no fields.
	 */
	private static final long serialVersionUID = 1L;
}
