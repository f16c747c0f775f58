/* Stand-in for the platform's area of an app page template (a type, no members). */
package nc.vo.platform.appsystemplate;

import java.io.Serializable;

public class AreaVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
