/*
 * A serializable holder linking a subflow to the parent process that calls it. It stores the
 * activity id of the call inside the parent, the definition keys of the child and the parent, the
 * child instance key, and the XPDL content.
 */
package nc.vo.wfengine.definition;

import java.io.Serializable;

/**
 * 子流程引用父流程信息
 */
public class WfProcessParentMap implements Serializable {

	private String activityDefId=null;               //子流程在父流程中定义ID
	private String processDefPK=null;                //子流程定义主键
	private String parentDefPK=null;                 //父流程定义主键
	/**
	 * Typed as Object rather than String, so callers must cast whatever they stored. Every field
	 * starts null until its setter runs.
	 */
	private Object xpdlString=null;                  //XPDL内容
  private String processInstancePK=null;           //子流程实例主键
	
	public String getProcessInstancePK() {
		return processInstancePK;
	}
	public void setProcessInstancePK(String processInstancePK) {
		this.processInstancePK = processInstancePK;
	}
	public String getActivityDefId() {
		return activityDefId;
	}

	public void setActivityDefId(String activityDefId) {
		this.activityDefId = activityDefId;
	}

	public String getProcessDefPK() {
		return processDefPK;
	}

	public void setProcessDefPK(String processDefPK) {
		this.processDefPK = processDefPK;
	}

	public String getParentDefPK() {
		return parentDefPK;
	}

	public void setParentDefPK(String parentDefPK) {
		this.parentDefPK = parentDefPK;
	}

	public Object getXpdlString() {
		return xpdlString;
	}

	public void setXpdlString(Object xpdlString) {
		this.xpdlString = xpdlString;
	}

}
