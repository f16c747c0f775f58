/* Stand-in for the web framework's children of a tree node (a type, no members). */
package fendetor.dto.baseapp.treedata;

import java.io.Serializable;

public class Children implements Serializable {
	private static final long serialVersionUID = 1L;
}
