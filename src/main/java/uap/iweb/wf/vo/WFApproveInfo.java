/*
 * Holds what an approval view needs for one work note: its primary key, the actions the user may
 * take as maps, a flag set after add-approve, a next-step flag, an error message, and the note in
 * two forms, the platform WorkflownoteVO and the local WorkNoteVO.
 */
package uap.iweb.wf.vo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * 工作流审批记录<br>
 * 1单据的多张流程记录<br>
 * 1.1流程<br>
 * 1.2活动<br>
 * 2审批展示<br>
 * 3审批时的可执行动作<br>
 * 
 * 
 */
public class WFApproveInfo {

	/**
	 * 加签后有此标志
	 */
	private boolean showCheckNote = false;

	/**
	 * 审批记录主键
	 */
	private String pk_workflownote;

	/**
	 * 可以审批的 action
	 */
	private List<Map<String, Object>> actions = new ArrayList<Map<String, Object>>();

	/**
	 * 当前审批记录
	 */
	private transient WorkflownoteVO workflownote;

	/**
	 * Like workflownote, errmsg is transient, so serializers that honor the modifier leave both
	 * out while keeping the other fields.
	 */
	private transient String errmsg;
	
	// 是否可以进行下一步
	private boolean flag;
	
	private WorkNoteVO WorkNoteVO;

	public WorkNoteVO getWorkNoteVO() {
		return WorkNoteVO;
	}

	public void setWorkNoteVO(WorkNoteVO workNoteVO) {
		WorkNoteVO = workNoteVO;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public boolean getShowCheckNote() {
		return showCheckNote;
	}

	public void setShowCheckNote(boolean showCheckNote) {
		this.showCheckNote = showCheckNote;
	}

	public String getPk_workflownote() {
		return pk_workflownote;
	}

	public void setPk_workflownote(String pk_workflownote) {
		this.pk_workflownote = pk_workflownote;
	}

	/**
	 * actions starts as an empty list, but setActions can replace it with null or a shared list;
	 * the getter returns the live list.
	 */
	public List<Map<String, Object>> getActions() {
		return actions;
	}

	public void setActions(List<Map<String, Object>> actions) {
		this.actions = actions;
	}

	public WorkflownoteVO getWorkflownote() {
		return workflownote;
	}

	public void setWorkflownote(WorkflownoteVO workflownote) {
		this.workflownote = workflownote;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
}
