package nc.vo.pub.pfflow;

import java.io.Serializable;

/**
 * A field mapping between a bill's attributes and the workflow's, as the mapping service lists them.
 */
public class BillMappingVO implements Serializable {
	/**
	 * Kept fixed so that added fields do not break reading instances already serialized.
	 */
	private static final long serialVersionUID = 1L;
}
