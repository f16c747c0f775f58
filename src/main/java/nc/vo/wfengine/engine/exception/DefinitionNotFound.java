/*
 * Reports that the engine could not find a needed workflow definition; each constructor forwards
 * message and cause to EngineException.
 */
package nc.vo.wfengine.engine.exception;

/**
 * 工作流引擎运行时产生的定义未找到异常类
 */
public class DefinitionNotFound extends EngineException{

	public DefinitionNotFound() {
		super();
	}

	public DefinitionNotFound(String message) {
		super(message);
	}

	public DefinitionNotFound(String message, Throwable cause) {
		super(message, cause);
	}

	public DefinitionNotFound(Throwable cause) {
		super(cause);
	}
}
