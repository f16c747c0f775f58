/*
 * Reports a failure to start a subflow; the constructors forward message and cause to
 * EngineException.
 */
package nc.vo.wfengine.engine.exception;

/**
 * 子流程启动异常
 * 
 */
public class SubflowStartupException extends EngineException {

	/**
	 * Calls the no-argument EngineException constructor implicitly.
	 */
	public SubflowStartupException() {
	}
	
	public SubflowStartupException(String message) {
		super(message);
	}

	public SubflowStartupException(String message, Throwable cause) {
		super(message, cause);
	}

	public SubflowStartupException(Throwable cause) {
		super(cause);
	}

}
