package nc.vo.wfengine.engine.exception;

import nc.vo.pub.BusinessException;

/**
 * Base of the exceptions the workflow engine raises at run time.
 */
public class EngineException extends BusinessException {

	/**
	 * Each constructor only forwards to BusinessException. This class adds no state.
	 */
	public EngineException() {
		super();
	}

	public EngineException(String message) {
		super(message);
	}

	public EngineException(String message, Throwable cause) {
		super(message, cause);
	}

	public EngineException(Throwable cause) {
		super(cause);
	}
}
