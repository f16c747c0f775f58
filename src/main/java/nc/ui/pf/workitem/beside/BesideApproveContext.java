/*
 * Carries the state of one approval action as plain fields with getters and setters. These cover
 * add-assign settings, routing choices such as returning to the first activity or jumping to an
 * activity, candidate and assigned users, attachments, copy senders, and the approval result and
 * note. No method validates or derives anything: each setter stores its argument as given and each
 * getter returns that stored reference. Lists and arrays are therefore shared with the caller.
 */
package nc.ui.pf.workitem.beside;

import java.io.Serializable;
import java.util.List;

import nc.message.Attachment;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.workflow.admin.WorkflowManageContext;

/**
 * A new instance has every boolean false, both int fields at 0 and every reference null until a
 * setter is called.
 */
public class BesideApproveContext implements Serializable {
	/**
	 * 加签用户
	 */
	private Object addAssignUserObj;
	/**
	 * 加签类型
	 */
	private int addAssignStyle;
	/**
	 * 是否加签
	 */
	private boolean isAddAssign=false;
	
	/**
	 * Typed as Object, so readers must cast it to whatever concrete type the setting code used.
	 */
	public Object getAddAssignUserObj() {
		return addAssignUserObj;
	}

	public void setAddAssignUserObj(Object addAssignUserObj) {
		this.addAssignUserObj = addAssignUserObj;
	}

	/**
	 * No style constants are defined here; an unset context returns 0.
	 */
	public int getAddAssignStyle() {
		return addAssignStyle;
	}

	public void setAddAssignStyle(int addAssignStyle) {
		this.addAssignStyle = addAssignStyle;
	}

	/**
	 * Stored independently of the user object and style, so the flag can be true while the user
	 * object is still null.
	 */
	public boolean isAddAssign() {
		return isAddAssign;
	}

	public void setAddAssign(boolean isAddAssign) {
		this.isAddAssign = isAddAssign;
	}

	/**
	 * Held by reference; null until setNotevo is called.
	 */
	private WorkflownoteVO notevo;

	public WorkflownoteVO getNotevo() {
		return notevo;
	}

	public void setNotevo(WorkflownoteVO notevo) {
		this.notevo = notevo;
	}

	private WorkflowManageContext managerContext;

	public WorkflowManageContext getManagerContext() {
		return managerContext;
	}

	public void setManagerContext(WorkflowManageContext managerContext) {
		this.managerContext = managerContext;
	}

	/**
	 * 改派的待选用户
	 */
	private OrganizeUnit[] transferList;

	/**
	 * Returns the same array that was set, so element changes made through it are visible to every
	 * holder of this context.
	 */
	public OrganizeUnit[] getTransferList() {
		return transferList;
	}

	public void setTransferList(OrganizeUnit[] transferList) {
		this.transferList = transferList;
	}

	/**
	 * 已指派用户列表
	 */
	private List<OrganizeUnit> assignedList;

	/**
	 * May return null; the list is the caller's own instance, so additions made through it change
	 * this context too.
	 */
	public List<OrganizeUnit> getAssignedList() {
		return assignedList;
	}

	public void setAssignedList(List<OrganizeUnit> assignedList) {
		this.assignedList = assignedList;
	}

	/**
	 * 附件
	 */
	private List<Attachment> attchlist;

	public List<Attachment> getAttchlist() {
		return attchlist;
	}

	public void setAttchlist(List<Attachment> attchlist) {
		this.attchlist = attchlist;
	}

	/**
	 * 邮件发件人列表
	 */
	private List<String> mailExtCpySenders;

	/**
	 * The mail and message sender lists are kept separately and may each be null, so check both
	 * before iterating.
	 */
	public List<String> getMailExtCpySenders() {
		return mailExtCpySenders;
	}

	public void setMailExtCpySenders(List<String> mailExtCpySenders) {
		this.mailExtCpySenders = mailExtCpySenders;
	}

	/**
	 * 短信发件人列表
	 */
	private List<String> msgExtCpySenders;

	public List<String> getMsgExtCpySenders() {
		return msgExtCpySenders;
	}

	public void setMsgExtCpySenders(List<String> msgExtCpySenders) {
		this.msgExtCpySenders = msgExtCpySenders;
	}

	/**
	 * 审批结果
	 */
	private String approveResult;

	/**
	 * Any string is accepted; this class checks it against no list of allowed results.
	 */
	public String getApproveResult() {
		return approveResult;
	}

	public void setApproveResult(String approveResult) {
		this.approveResult = approveResult;
	}

	/**
	 * 是否跟踪
	 */
	private boolean isTracked;

	public boolean isTracked() {
		return isTracked;
	}

	public void setTracked(boolean isTracked) {
		this.isTracked = isTracked;
	}

	/**
	 * 审批意见
	 */
	private String checkNote;

	public String getCheckNote() {
		return checkNote;
	}

	public void setCheckNote(String checkNote) {
		this.checkNote = checkNote;
	}

	/**
	 * 任务类型
	 */
	private int taskType;

	/**
	 * A plain int with no range check; an unset context reports 0.
	 */
	public int getTaskType() {
		return taskType;
	}

	public void setTaskType(int taskType) {
		this.taskType = taskType;
	}

	/**
	 * 是否返回流程第一步
	 */
	private boolean backToFirstActivity;

	/**
	 * This flag and jumpToActivity are stored independently, and nothing here decides which
	 * applies when both are set.
	 */
	public boolean isBackToFirstActivity() {
		return backToFirstActivity;
	}

	public void setBackToFirstActivity(boolean backToFirstActivity) {
		this.backToFirstActivity = backToFirstActivity;
	}

	/**
	 * 跳转到的活动
	 */
	private String jumpToActivity;

	public String getJumpToActivity() {
		return jumpToActivity;
	}

	public void setJumpToActivity(String jumpToActivity) {
		this.jumpToActivity = jumpToActivity;
	}

	/**
	 * 是否需要派工
	 */
	private boolean isNeedDispatch;

	public boolean isNeedDispatch() {
		return isNeedDispatch;
	}

	public void setNeedDispatch(boolean isNeedDispatch) {
		this.isNeedDispatch = isNeedDispatch;
	}

	/**
	 * 单据vo
	 */
	private Object billvo;

	/**
	 * Typed as Object, so users of the context must know and cast to the concrete bill type.
	 */
	public Object getBillvo() {
		return billvo;
	}

	public void setBillvo(Object billvo) {
		this.billvo = billvo;
	}
}
