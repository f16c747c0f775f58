package nc.vo.uap.wfmonitor;

import java.io.Serializable;

import nc.bs.wfengine.engine.ActivityInstance;

/**
 * The route of one process instance, as the definition service returns it: the XPDL of its process
 * definition and the activity instances it went through.
 */
public class ProcessRouteRes implements Serializable {

	private static final long serialVersionUID = 4419006853720214717L;

	/**
	 * The mutable StringBuffer is held and returned as is, so a caller's appends change this
	 * result.
	 */
	private StringBuffer xpdlString;

	/**
	 * The array is held as given, not copied.
	 */
	private ActivityInstance[] activityInstance;

	public StringBuffer getXpdlString() {
		return xpdlString;
	}

	public void setXpdlString(StringBuffer xpdlString) {
		this.xpdlString = xpdlString;
	}

	public ActivityInstance[] getActivityInstance() {
		return activityInstance;
	}

	public void setActivityInstance(ActivityInstance[] activityInstance) {
		this.activityInstance = activityInstance;
	}
}
