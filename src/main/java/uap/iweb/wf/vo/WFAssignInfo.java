/*
 * Describes one activity for manual assignment: its definition id and description, the users
 * already chosen, all candidate users and whether assignment is required. Both user lists start
 * null and the setters store the given list itself.
 */
package uap.iweb.wf.vo;

import java.util.List;

/**
 * 人工指派VO
 * 
 * 
 */
public class WFAssignInfo {

	/**
	 * 活动的定义ID
	 */
	private String activityDefId = null;

	/**
	 * 活动的描述
	 */
	private String activityDesc = null;

	/**
	 * 已选择的用户
	 */
	private List<WFUserVO> selectedUsers = null;

	/**
	 * 所有的用户
	 */
	private List<WFUserVO> allUsers = null;

	/**
	 * 是否必须要指派
	 */
	private boolean mustAssign = false;

	public String getActivityDefId() {
		return activityDefId;
	}

	public void setActivityDefId(String activityDefId) {
		this.activityDefId = activityDefId;
	}

	public String getActivityDesc() {
		return activityDesc;
	}

	public void setActivityDesc(String activityDesc) {
		this.activityDesc = activityDesc;
	}

	public List<WFUserVO> getSelectedUsers() {
		return selectedUsers;
	}

	public void setSelectedUsers(List<WFUserVO> selectedUsers) {
		this.selectedUsers = selectedUsers;
	}

	public List<WFUserVO> getAllUsers() {
		return allUsers;
	}

	public void setAllUsers(List<WFUserVO> allUsers) {
		this.allUsers = allUsers;
	}

	/**
	 * Defaults to false, so assignment counts as optional unless set.
	 */
	public boolean isMustAssign() {
		return mustAssign;
	}

	public void setMustAssign(boolean mustAssign) {
		this.mustAssign = mustAssign;
	}

}
