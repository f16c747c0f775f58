package nc.vo.pf.mobileapp;

import java.io.Serializable;

/**
 * Identifies the bill behind a mobile task.
 */
public class TaskMetaData implements Serializable {

	/**
	 * Kept fixed so that instances serialized earlier can still be read; changing it breaks that.
	 */
	private static final long serialVersionUID = 1L;
}
