package nc.vo.uap.pf;

/**
 * Unchecked failure raised by the workflow platform.
 */
public class PFRuntimeException extends RuntimeException {
	/**
	 * Unchecked, so it passes through methods that declare no exceptions.
	 */
	private static final long serialVersionUID = 1L;

	public PFRuntimeException(String msg) {
		super(msg);
	}

	public PFRuntimeException(Throwable cause) {
		super(cause);
	}
}
