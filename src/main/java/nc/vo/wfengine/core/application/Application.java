package nc.vo.wfengine.core.application;

/**
 * 对在过程的定义之外定义的事务应用程序的正式描述。
 * 这个对象提供了对"事务应用程序"的正式描述。
 * 这个接口继承自ToolDefinition，通过从外部资源中继承其属性，
 * 从而维持了这些属性以供后来的检索。
 * 
 * @see nc.vo.wfengine.core.application.ToolDefinition
 */
public interface Application extends ToolDefinition {}
