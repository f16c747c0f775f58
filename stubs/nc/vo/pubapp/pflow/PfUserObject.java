/* Stand-in for the business application framework's user data handed along with a workflow action (a type, no members). */
package nc.vo.pubapp.pflow;

import java.io.Serializable;

public class PfUserObject implements Serializable {
	private static final long serialVersionUID = 1L;
}
