/*
 * Reports that a workflow task has become invalid; the constructors forward message and cause to
 * EngineException, the no-argument one implicitly.
 */
package nc.vo.wfengine.engine.exception;

/**
 * 任务失效异常
 * 
 */
public class TaskInvalidateException extends EngineException {

	public TaskInvalidateException() {
	}

	public TaskInvalidateException(String message) {
		super(message);
	}

	public TaskInvalidateException(String message, Throwable cause) {
		super(message, cause);
	}

	public TaskInvalidateException(Throwable cause) {
		super(cause);
	}

}
