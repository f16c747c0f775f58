/* Stand-in for the platform message centre's attachment of a message (a type, no members). */
package nc.message;

import java.io.Serializable;

public class Attachment implements Serializable {
	private static final long serialVersionUID = 1L;
}
