/* Stand-in for the platform's cluster messaging failure. */
package nc.bs.framework.exception;

public class ClusterServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public ClusterServiceException(String message, Throwable cause) {
		super(message, cause);
	}
}
