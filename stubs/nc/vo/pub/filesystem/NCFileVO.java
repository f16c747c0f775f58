/* Stand-in for the platform's file store entry of an attachment (only passed along here). */
package nc.vo.pub.filesystem;

import java.io.Serializable;

public class NCFileVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
