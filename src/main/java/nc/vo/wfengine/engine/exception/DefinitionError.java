/*
 * Reports a workflow definition error at engine run time; each constructor hands message and cause
 * unchanged to EngineException.
 */
package nc.vo.wfengine.engine.exception;

/**
 * 工作流引擎运行时产生的定义错误异常类
 */
public class DefinitionError  extends EngineException{

	public DefinitionError() {
		super();
	}

	public DefinitionError(String message) {
		super(message);
	}

	public DefinitionError(String message, Throwable cause) {
		super(message, cause);
	}

	public DefinitionError(Throwable cause) {
		super(cause);
	}

}
