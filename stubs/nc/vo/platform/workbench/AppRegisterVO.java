/* Stand-in for the platform's record of an application registered on the workbench (only passed around here). */
package nc.vo.platform.workbench;

import java.io.Serializable;

public class AppRegisterVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
