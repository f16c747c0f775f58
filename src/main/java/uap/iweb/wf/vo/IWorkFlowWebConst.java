/*
 * Shared string keys and integer codes for web workflow data: keys for task, action and parameter
 * entries, action codes naming the same operations as IWorkflowExcutor plus makeBill, task status
 * codes and add-approve status codes.
 */
package uap.iweb.wf.vo;

/**
 * Interface constants are implicitly public static final; their values, not their names, are the
 * keys and codes, so editing a value changes what is stored or compared. Task status codes are 0
 * pending, 1 done and 4 invalid, with no 2 or 3 defined here; add-approve status codes run 0 none,
 * 1 waiting and 2 finished.
 */
public interface IWorkFlowWebConst {

	/** 历史任务 */
	public final static String HISTORYTASK = "history_task";
	/** 希望执行人们 */
	public final static String TODO_USERS = "todo_users";
	/** 还有多久 */
	public final static String WAITTIME = "wait_time";
	/** 本次操作的选项 */
	public final static String TODO_ACTIONINFO = "todo_action_info";
	/** 本次操作 */
	public final static String ACTIONCODE = "action_code";
	/** 是否需要人工影响 */
	public final static String ASSING_FLAG = "assign_flag";
	/** 是否待提交 */
	public final static String WAITCOMMIT = "wait_commit";
	/** 异常描述 */
	public final static String ERROR_MSG = "error_msg";
	/** 加签状态 */
	public final static String ADDAPPROVE_STATUS = "addApproveStatus";
	/** 包含活动任务信息 */
	public final static String TODO_ACTIVIY = "todo_activity";
	/** 同意 */
	public final static String ACTION_AGREE = "agree";
	/** 不同意 */
	public final static String ACTION_DISAGREE = "disagree";
	/** 驳回 */
	public final static String ACTION_REJECT = "reject";
	/** 取消加签 */
	public final static String ACTION_CANCELAPPROVE = "cancelApprove";
	/** 改派 */
	public final static String ACTION_REASSIGN = "reassign";
	/** 加签 */
	public final static String ACTION_ADDAPPROVE = "addApprove";
	/** 收回 */
	public final static String ACTION_RECALL = "recall";
	/** 指派人执的制单 */
	public final static String ACTION_MAKEBILL = "makeBill";
	/** 状态待处理 */
	public final static int STATUS_WAITDEAL = 0;
	/** 状态处理完毕 */
	public final static int STATUS_DONE = 1;
	/** 状态失效 */
	public final static int STATUS_INEFFICIENT = 4;

	/** 加签状态初始化 */
	public final static int ADDAPPROVE_STATUS_NONE = 0;
	/** 加签状态等待中 */
	public final static int ADDAPPROVE_STATUS_WAIT = 1;
	/** 加签状态完成 */
	public final static int ADDAPPROVE_STATUS_FINISH = 2;

	/** 参数信息 */
	public final static String PARAM_NOTE = "param_note";
	/** 指派信息 */
	public final static String PARAM_ASSIGNINFO = "param_assign_info";
	/** 驳回活动ID **/
	public final static String PARAM_REJECT_ACTIVITY = "param_reject_activity";
	/** 改派用户 **/
	public final static String PARAM_REASSIG_USER = "param_reaassign_user";
	/** 加签信息 **/
	public final static String PARAM_ADDAPPROVE = "param_addApprove";

}
