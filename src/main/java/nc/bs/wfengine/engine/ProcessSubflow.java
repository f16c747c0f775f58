/*
 * Records one link between a process instance and a subflow: its own key, the instance key, and
 * two definition keys. The only constructor requires the link key, and the other fields stay null
 * until set.
 */
package nc.bs.wfengine.engine;

import java.io.Serializable;

/**
 * 流程子流程关系保存类
 * 
 */
public class ProcessSubflow implements Serializable{

	private String processSubflowPK;
	private String processInstance;	
	private String subDefPK;
	private String subProcessDefPK;
	
	public String getProcessSubflowPK() {
		return processSubflowPK;
	}
	
	/**
	 * No no-argument constructor is declared, so every instance starts with a key supplied by the
	 * caller.
	 */
	public ProcessSubflow(String processSubflowPK) {
		super();
		this.processSubflowPK = processSubflowPK;
	}

	public void setProcessSubflowPK(String processSubflowPK) {
		this.processSubflowPK = processSubflowPK;
	}
	public String getProcessInstance() {
		return processInstance;
	}
	public void setProcessInstance(String processInstance) {
		this.processInstance = processInstance;
	}	
	
	public String getSubDefPK() {
		return subDefPK;
	}
	public void setSubDefPK(String subDefPK) {
		this.subDefPK = subDefPK;
	}
	public String getSubProcessDefPK() {
		return subProcessDefPK;
	}
	public void setSubProcessDefPK(String subProcessDefPK) {
		this.subProcessDefPK = subProcessDefPK;
	}
}
