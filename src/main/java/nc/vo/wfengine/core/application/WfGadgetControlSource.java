/*
 * Two-value enum that names where a component's control comes from.
 */
package nc.vo.wfengine.core.application;

/**
 * 业务组件控制的来源
 */
public enum WfGadgetControlSource {
	
	Engine,Manage;
}
