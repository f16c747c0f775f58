/* Stand-in for the platform's record of a workflow user group referenced by a process definition. */
package fendetor.vo.riawf.pub.pf;

import java.io.Serializable;

public class WfgrouprefVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
