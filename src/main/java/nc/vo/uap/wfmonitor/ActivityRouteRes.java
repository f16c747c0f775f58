/*
 * Serializable holder for one activity route result: the process parent map, the activity
 * instances, a list of String-array relations and the process instance key. The
 * parentActivityRoute field points at another ActivityRouteRes, so results can be chained up
 * through parent routes. Every field starts null and is only read or written through plain getters
 * and setters, with no validation.
 */
package nc.vo.uap.wfmonitor;

import java.io.Serializable;
import java.util.ArrayList;

import nc.bs.wfengine.engine.ActivityInstance;
import nc.vo.wfengine.definition.WfProcessParentMap;

public class ActivityRouteRes implements Serializable{
	private WfProcessParentMap processParentMap = null;
	private ActivityInstance[] activityInstance = null;
	/**
	 * Link to the enclosing route's result; null marks the top of the chain.
	 */
	private ActivityRouteRes parentActivityRoute = null;
	private ArrayList<String[]> activityRelations = null;
	private String procInstancePK = null;
	public ArrayList<String[]> getActivityRelations() {
		return activityRelations;
	}
	public void setActivityRelations(ArrayList<String[]> activityRelations) {
		this.activityRelations = activityRelations;
	}
	public String getProcInstancePK() {
		return procInstancePK;
	}
	public void setProcInstancePK(String procInstancePK) {
		this.procInstancePK = procInstancePK;
	}
	public WfProcessParentMap getProcessParentMap() {
		return processParentMap;
	}
	public void setProcessParentMap(WfProcessParentMap processParentMap) {
		this.processParentMap = processParentMap;
	}
	public ActivityInstance[] getActivityInstance() {
		return activityInstance;
	}
	public void setActivityInstance(ActivityInstance[] activityInstance) {
		this.activityInstance = activityInstance;
	}
	public ActivityRouteRes getParentActivityRoute() {
		return parentActivityRoute;
	}
	public void setParentActivityRoute(ActivityRouteRes parentActivityRoute) {
		this.parentActivityRoute = parentActivityRoute;
	}
}
