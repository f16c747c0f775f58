/*
 * Holds the runtime state of one activity within a workflow process instance: its status, activity
 * definition, timestamps, result, operators, and the keys of the activity instances it came from.
 * The source-key list is created on first access, and isSource uses it to test whether one
 * instance feeds another. reachJoins is a counter that callers adjust one step at a time. The
 * status code is turned into a WfTaskOrInstanceStatus to pick localized messages explaining why
 * the instance cannot proceed. toString builds a localized description from the activity name,
 * kind and status.
 */
package nc.bs.wfengine.engine;

import java.io.Serializable;
import java.util.Vector;

import nc.bs.ml.NCLangResOnserver;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.SubFlow;
import nc.vo.wfengine.core.activity.ToolSet;
import nc.vo.wfengine.pub.WfTaskOrInstanceStatus;

public class ActivityInstance implements java.io.Serializable {
	/**
	 * Integer code that the description methods and toString read through
	 * WfTaskOrInstanceStatus.fromIntValue.
	 */
	private int status;
	private String activityID;
	private String wfProcessInstancePK;
	private String activityInstancePK;
	/**
	 * Counter with no bounds. increaseReachJoin and decreaseReachJoin change it by one, so it goes
	 * negative if it is decremented more often than incremented.
	 */
	private int reachJoins;

	/**
	 * Public and possibly null; read it through getSrcActivityInstancePKs, which creates it on
	 * demand.
	 */
	public Vector srcActivityInstancePKs;

	private nc.vo.pub.lang.UFDateTime createTime;

	private nc.vo.pub.lang.UFDateTime modifyTime;

	private String result;

	/**
	 * May be null. toString then falls back to the Object form, and getTypeDesc requires it to be
	 * set.
	 */
	private Activity activity;

	private String activityName;

	private String note; // 投递抄送意见信息

	private String topic; // 主题信息

	private Object inObject; // 流程入口对象，该方法仅在完整的流程开始节点存在，用于保存核心流程的输入对象。

	private Object outObject; // 节点产生的对象，用于在核心流程结束节点保存输出对象。

	private String applicationID;

	private String wfProcessDefPK;

	private String operators;

	public int getReachJoins() {
		return reachJoins;
	}

	public void setReachJoins(int reachJoins) {
		this.reachJoins = reachJoins;
	}

	public void increaseReachJoin() {
		reachJoins++;
	}

	public void decreaseReachJoin() {
		reachJoins--;
	}

	public String getActivityID() {
		return activityID;
	}

	public void setActivityID(String activityID) {
		this.activityID = activityID;
	}

	public void setActivityInstancePK(String activityInstancePK) {
		this.activityInstancePK = activityInstancePK;
	}

	public String getActivityInstancePK() {
		return activityInstancePK;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public int getStatus() {
		return status;
	}

	public String getWfProcessInstancePK() {
		return wfProcessInstancePK;
	}

	public String getWfProcessDefPK() {
		return wfProcessDefPK;
	}

	public String getOperators() {
		return operators;
	}

	public String getApplicationID() {
		return applicationID;
	}

	/**
	 * Creates the list lazily so callers never see null. The same Vector is returned each time, so
	 * changes made through it alter this instance.
	 */
	public Vector getSrcActivityInstancePKs() {
		if (srcActivityInstancePKs == null)
			srcActivityInstancePKs = new Vector();
		return srcActivityInstancePKs;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setWfProcessInstancePK(String piPK) {
		wfProcessInstancePK = piPK;
	}

	public void setWfProcessDefPK(String wfProcessDefPK) {
		this.wfProcessDefPK = wfProcessDefPK;
	}

	public void setOperators(String operators) {
		this.operators = operators;
	}

	public void setApplicationID(String applicationID) {
		this.applicationID = applicationID;
	}

	/**
	 * 返回 inObject 属性值。
	 * 
	 * @return Object
	 */
	public Object getInObject() {
		return inObject;
	}

	/**
	 * 返回 outObject 属性值。
	 * 
	 * @return Object
	 */
	public Object getOutObject() {
		return outObject;
	}

	/**
	 * 返回 createTime 属性值。
	 * 
	 * @return nc.vo.pub.lang.UFDateTime
	 */
	public nc.vo.pub.lang.UFDateTime getCreateTime() {
		return createTime;
	}

	/**
	 * 返回 modifyTime 属性值。
	 * 
	 * @return nc.vo.pub.lang.UFDateTime
	 */
	public nc.vo.pub.lang.UFDateTime getModifyTime() {
		return modifyTime;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * 返回 result 属性值。
	 * 
	 * @return String
	 */
	public String getResult() {
		return result;
	}

	/**
	 * 返回 activityName 属性值。
	 * 
	 * @return String
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * 设置 outObject 属性值。
	 * 
	 * @param outObject
	 *            Object
	 */
	public void setOutObject(Object outObject) {
		this.outObject = outObject;
	}

	/**
	 * 设置 createTime 属性值。
	 * 
	 * @param createTime
	 *            nc.vo.pub.lang.UFDateTime
	 */
	public void setCreateTime(nc.vo.pub.lang.UFDateTime createTime) {
		this.createTime = createTime;
	}

	/**
	 * 设置 modifyTime 属性值。
	 * 
	 * @param modifyTime
	 *            nc.vo.pub.lang.UFDateTime
	 */
	public void setModifyTime(nc.vo.pub.lang.UFDateTime modifyTime) {
		this.modifyTime = modifyTime;
	}

	/**
	 * 设置 inObject 属性值。
	 * 
	 * @param inObject
	 *            Object
	 */
	public void setInObject(Object inObject) {
		this.inObject = inObject;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * 设置 result 属性值。
	 * 
	 * @param result
	 *            String
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * 设置 activityName 属性值。
	 * 
	 * @param activityName
	 *            String
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void addSrcActivityInstancePK(String srcActivityInstancePK) {
		getSrcActivityInstancePKs().add(srcActivityInstancePK);
	}

	/**
	 * @param srcActivityInstancePK
	 *            java.lang.String
	 */
	public void removeSrcActivityInstancePK(String srcActivityInstancePK) {
		// Vector.remove drops only the first equal entry, so a key added twice is still present
		// once.
		getSrcActivityInstancePKs().remove(srcActivityInstancePK);
	}

	/**
	 * 判断当前活动实例是否为所传入活动实例的来源实例。
	 */
	public boolean isSource(ActivityInstance activiyInstance) {
		// Direction matters: this instance is a source of the argument when this instance's key
		// appears in the argument's list, not the other way round.
		Vector src = activiyInstance.getSrcActivityInstancePKs();
		for (int i = 0; i < src.size(); i++)
			if (getActivityInstancePK().equals(src.get(i)))
				return true;
		return false;
	}

	/**
	 * Leaves every field unset, including createTime, unlike the keyed constructor.
	 */
	public ActivityInstance() {
	}

	public ActivityInstance(String pk) {
		activityInstancePK = pk;
		// Stamps the creation time from the server clock at construction.
		setCreateTime(new nc.vo.pub.lang.UFDateTime(System.currentTimeMillis()));
	}

	public String getNotExecutableDesc() {
		// PENDING,RUNNING,FINISHED, SUSPENDED, INEFFICIENT, TERMINATED

		String result = null;

		// Example: a Suspended instance gets a message here but null from getNotAvailableDesc. Any
		// status not named in the cases gives null from all three description methods.
		WfTaskOrInstanceStatus ais = WfTaskOrInstanceStatus.fromIntValue(getStatus());
		switch (ais) {
		case Finished:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000294");
			break;
		case Inefficient:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000295");
			break;
		case Terminated:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000296");
			break;
		case Suspended:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000297");
			break;
		default:
		}

		return result;
	}

	public String getNotAvailableDesc() {
		// PENDING,RUNNING,FINISHED, SUSPENDED, INEFFICIENT, TERMINATED
		// 挂起状态的实例不视为不可用

		String result = null;

		// Reuses the message keys of getNotExecutableDesc, so the same status gives the same text
		// in both methods.
		WfTaskOrInstanceStatus ais = WfTaskOrInstanceStatus.fromIntValue(getStatus());
		switch (ais) {
		case Finished:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000294");
			break;
		case Inefficient:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000295");
			break;
		case Terminated:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000296");
			break;
		default:
		}

		return result;
	}

	public String getInefficientDesc() {
		// PENDING,RUNNING,FINISHED, SUSPENDED, INEFFICIENT, TERMINATED

		String result = null;

		WfTaskOrInstanceStatus ais = WfTaskOrInstanceStatus.fromIntValue(getStatus());
		// Narrower still: only Inefficient and Terminated give a message, while Finished and
		// Suspended give null.
		switch (ais) {
		case Inefficient:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000295");
			break;
		case Terminated:
			result = NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000296");
			break;
		default:
		}

		return result;
	}

	public String toString() {
		// Without an activity there is no name or kind, so only the default Object text plus a
		// fixed localized suffix is returned.
		if (getActivity() == null)
			return super.toString() + NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000298");
		// Concatenates the class name, activity name, kind from getTypeDesc, status enum and
		// instance key, separated by localized labels.
		return getClass().getName() + "@" + getActivity().getName() + NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000299") + getTypeDesc()
				+ NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000300") + WfTaskOrInstanceStatus.fromIntValue(getStatus()) +  NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000301")
				+ getActivityInstancePK();
	}

	private String getTypeDesc() {
		// The kind is chosen from the implementation first (tool set, subflow, otherwise manual),
		// then from a route, with a last fallback when neither is set.
		if (getActivity().getImplementation() != null) { // 非开始结束节点
			if (getActivity().getImplementation() instanceof ToolSet) {
				return NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000302");
			} else if (getActivity().getImplementation() instanceof SubFlow) {
				return NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000303");
			} else
				// 人工活动
				return NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000304");
		} else if (getActivity().getRoute() != null) { // 开始结束节点
			return NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000305");
		} else
			return NCLangResOnserver.getInstance().getStrByID("pfworkflow", "UPPpfworkflow-000306");
	}
}
