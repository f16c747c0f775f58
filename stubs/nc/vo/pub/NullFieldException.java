/* Stand-in for the platform's "required field is empty" validation failure. */
package nc.vo.pub;

public class NullFieldException extends ValidationException {
	private static final long serialVersionUID = 1L;

	public NullFieldException(String message) {
		super(message);
	}
}
