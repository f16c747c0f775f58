/*
 * Plain serializable bean that a management action on a flow fills with the bill's id, number and
 * type, the flow instance and work note keys, the sender and the reason. It has no logic: each
 * getter returns what was last set, or null.
 */
package nc.vo.workflow.admin;

import java.io.Serializable;

/**
 * The bill, flow and note a management action on a flow refers to.
 */
public class WorkflowManageContext implements Serializable {

	private static final long serialVersionUID = 1L;

	private String billId;

	private String billNo;

	private String billType;

	/**
	 * Boxed, so it can be null when the status is not known.
	 */
	private Integer approveStatus;

	/**
	 * Boxed like approveStatus, so null means no flow type was given.
	 */
	private Integer flowType;

	/**
	 * Primary key of the flow instance the action applies to.
	 */
	private String flowinstancePk;

	/**
	 * Primary key of the work note the action applies to.
	 */
	private String workflownotePk;

	private String sendman;

	/**
	 * Free text that is stored as set, with no check on length or emptiness.
	 */
	private String manageReason;

	public String getBillId() {
		return billId;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public Integer getApproveStatus() {
		return approveStatus;
	}

	public void setApproveStatus(Integer approveStatus) {
		this.approveStatus = approveStatus;
	}

	public Integer getFlowType() {
		return flowType;
	}

	public void setFlowType(Integer flowType) {
		this.flowType = flowType;
	}

	public String getFlowinstancePk() {
		return flowinstancePk;
	}

	public void setFlowinstancePk(String flowinstancePk) {
		this.flowinstancePk = flowinstancePk;
	}

	public String getWorkflownotePk() {
		return workflownotePk;
	}

	public void setWorkflownotePk(String workflownotePk) {
		this.workflownotePk = workflownotePk;
	}

	public String getSendman() {
		return sendman;
	}

	public void setSendman(String sendman) {
		this.sendman = sendman;
	}

	public String getManageReason() {
		return manageReason;
	}

	public void setManageReason(String manageReason) {
		this.manageReason = manageReason;
	}
}
