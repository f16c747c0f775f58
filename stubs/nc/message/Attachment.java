/* Stand-in for the platform message centre's attachment of a message: its file name and content. */
package nc.message;

import java.io.Serializable;

public class Attachment implements Serializable {
	private static final long serialVersionUID = 1L;
}
