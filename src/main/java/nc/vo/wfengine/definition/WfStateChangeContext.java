/*
 * Carries the data that validation rules need when a workflow definition is enabled, disabled or
 * first saved. The string constants name each transition as "from->to", and the refer: variants
 * are for the referenced process. The context wraps a WorkflowProcess together with the chosen
 * operation, target state, reference and instance flags, and the closed-activity counts before and
 * after the change.
 */
package nc.vo.wfengine.definition;

import nc.vo.wfengine.core.workflow.WorkflowProcess;

/**
 * 流程的状态转换相关的信息类
 */
public class WfStateChangeContext {
	public static final String STATE_CHANGE_SAVENEW = "null->init";// 新增
	public static final String STATE_CHANGE_NEWSTART = "init->valid";// 新建后启用
	public static final String STATE_CHANGE_START = "invalid->valid";// 启用
	public static final String STATE_CHANGE_STOP = "valid->invalid";// 停用
	public static final String REFER_STATUE_CHANGE_SAVENEW = "refer:null->init";// 新增
	public static final String REFER_STATUE_CHANGE_NEWSTART = "refer:init->valid";// 新建后启用
	public static final String REFER_STATUE_CHANGE_START = "refer:invalid->valid";// 启用
	public static final String REFER_STATUE_CHANGE_STOP = "refer:valid->invalid";// 停用
	/**
	 * 做流程停启用校验时使用的流程信息，直接将workflow process作为属性保存。
	 * */
	private WorkflowProcess process; // 流程的相关信息
	private String operation; // 执行的动作，这个目的是使得validation 验证规则可以重用。
	private String refoperation;// 执行的引用的流程动作。
	/**
	 * Like the other int fields, this stays 0 until its setter is called.
	 */
	private int targetState;
	/**
	 * Stays false until a caller sets it.
	 */
	private boolean hasRef = false;
	private int validation;
	private int refState; // 引用流程的状态
	private boolean hasInstance;// 是否有流程实例存在

	private int activeRefNum;// 转换后须封闭活动数
	private int activeRefNumInaction;// 转换前封闭活动数

	/**
	 * The process must not be null, because isSubFlow calls it without a check.
	 */
	public WfStateChangeContext(WorkflowProcess process) {
		this.process = process;
	}

	/**
	 * True only for the two subflow workflow types. Any other type, main flows included, returns
	 * false.
	 */
	public boolean isSubFlow() {
		return process.getWorkflowType() == WorkflowTypeEnum.SubWorkApproveflow
				.getIntValue()
				|| process.getWorkflowType() == WorkflowTypeEnum.SubApproveflow
						.getIntValue();
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public int getTargetState() {
		return targetState;
	}

	public void setTargetState(int targetState) {
		this.targetState = targetState;
	}

	public boolean isHasRef() {
		return hasRef;
	}

	public void setHasRef(boolean hasRef) {
		this.hasRef = hasRef;
	}

	public int getRefState() {
		return refState;
	}

	public void setRefState(int refState) {
		this.refState = refState;
	}

	public boolean isHasInstance() {
		return hasInstance;
	}

	public void setHasInstance(boolean hasInstance) {
		this.hasInstance = hasInstance;
	}

	public int getActiveRefNum() {
		return activeRefNum;
	}

	public void setActiveRefNum(int activeRefNum) {
		this.activeRefNum = activeRefNum;
	}

	public int getActiveRefNumInaction() {
		return activeRefNumInaction;
	}

	public void setActiveRefNumInaction(int activeRefNumInaction) {
		this.activeRefNumInaction = activeRefNumInaction;
	}

	public String getRefoperation() {
		return refoperation;
	}

	public void setRefoperation(String refoperation) {
		this.refoperation = refoperation;
	}

	public WorkflowProcess getProcess() {
		return process;
	}

	public void setProcess(WorkflowProcess process) {
		this.process = process;
	}

	public int getValidation() {
		return validation;
	}

	public void setValidation(int validation) {
		this.validation = validation;
	}

}
