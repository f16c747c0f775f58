/*
 * A serializable holder for wfDefName, wfDefVersion, activityName and the int wfDefType, with
 * plain accessors. Nothing is validated, so unset strings stay null and wfDefType stays 0.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;

public class ActivityObj implements Serializable{
	private static final long serialVersionUID = 697777832797330627L;
	private String wfDefName;
	private String wfDefVersion;
	private String activityName;
	private int wfDefType;

	public String getWfDefName() {
		return wfDefName;
	}

	public void setWfDefName(String wfDefName) {
		this.wfDefName = wfDefName;
	}

	public String getWfDefVersion() {
		return wfDefVersion;
	}

	public void setWfDefVersion(String wfDefVersion) {
		this.wfDefVersion = wfDefVersion;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public int getWfDefType() {
		return wfDefType;
	}

	public void setWfDefType(int wfDefType) {
		this.wfDefType = wfDefType;
	}
}
