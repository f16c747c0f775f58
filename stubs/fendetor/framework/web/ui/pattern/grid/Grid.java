/* Stand-in for the web framework's grid data of a page area (a type, no members). */
package fendetor.framework.web.ui.pattern.grid;

import java.io.Serializable;

public class Grid implements Serializable {
	private static final long serialVersionUID = 1L;
}
