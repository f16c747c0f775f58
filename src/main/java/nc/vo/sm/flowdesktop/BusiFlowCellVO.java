package nc.vo.sm.flowdesktop;

import java.io.Serializable;

/**
 * A cell of a business flow chart, held in the flow's cell list.
 */
public class BusiFlowCellVO implements Serializable {
	/**
	 * Fixed so serialized cells stay readable when the class gains fields.
	 */
	private static final long serialVersionUID = 1L;
}
