/*
 * Describes a tool definition as a workflow element that exposes formal parameters and an external
 * reference. BasicApplication gets both getters from AbstractTool.
 */
package nc.vo.wfengine.core.application;

import java.util.List;

import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.data.ExternalReference;

/**
 * 对自动地定义和管理在过程定义中应用的工具的正式描述。
 * 这个接口扩展了WFElement，提供了service名称、描述和参数表，通过从外部资源中继承其属性，
 * 从而维持了这些属性以供后来的检索。
 * 
 * @see	nc.vo.wfengine.core.WFElement
 */

public interface ToolDefinition extends WFElement {
	
	/**
	 * Raw list, so the type of its elements is not checked.
	 */
	List getFormalParameters();
	
	/**
	 * 返回注册外部资源的关联，并提供这些外部资源信息，
	 * 比如：类名、EJB的JNDIName、在进程定义外部被定义的POJO
	 */
	ExternalReference getExternalReference();
}
