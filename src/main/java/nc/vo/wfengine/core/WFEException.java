package nc.vo.wfengine.core;

/**
 * Base checked exception of the workflow definition model (parsing and serializing).
 */
public class WFEException extends Exception {

	/**
	 * Checked, so parse and serialize callers must handle it.
	 */
	public WFEException() {
		super();
	}

	public WFEException(String message) {
		super(message);
	}

	public WFEException(Throwable t) {
		super(t);
	}

	public WFEException(String message, Throwable t) {
		super(message, t);
	}
}
