/*
 * Carries one alert: the handler's message, the fully qualified exception class names it came
 * from, and a hint for after success. WFAlertExceptionUtil sets the message and adds a single
 * class name.
 */
package uap.iweb.wf.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作流执行警告信息，这里代表提交时遇到的可处理的异常，和强制通过信息，强制提交后把信息传到后台，使用</br>
 * Map<String,Object> <br>
 * param 放入，具体KEY 在各个模块中定义
 * 
 * 
 */
public class WFAlertResult {

	/**
	 * 警告信息
	 */
	private String message = null;

	/**
	 * 异常的全限定类名
	 */
	private List<String> exceptionClass = new ArrayList<String>();

	/**
	 * 在执行成功后提示信息
	 */
	private String hintMessage = null;

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setExceptionClass(List<String> exceptionClass) {
		this.exceptionClass = exceptionClass;
	}

	public List<String> getExceptionClass() {
		return exceptionClass;
	}

	/**
	 * Appends to the current list, which starts empty or is whatever setExceptionClass last
	 * stored.
	 */
	public void addExceptionClass(String exceptionClass) {
		this.exceptionClass.add(exceptionClass);
	}

	public String getHintMessage() {
		return hintMessage;
	}

	public void setHintMessage(String hintMessage) {
		this.hintMessage = hintMessage;
	}

}
