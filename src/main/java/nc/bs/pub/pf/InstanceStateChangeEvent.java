/*
 * Carries the data of a workflow instance whose state is changing, and is the parameter type of
 * the suspend, terminate and resume hooks in IPFInstanceStateChangeListener. It is a mutable bean
 * of bill and instance identifiers plus a reason, filled by its static factory from a
 * WorkflowManageContext. The setters do no checks, so any field may be null.
 */
package nc.bs.pub.pf;

import nc.vo.workflow.admin.WorkflowManageContext;

public class InstanceStateChangeEvent {
	private String billId; // 单据ID
	/**
	 * Boxed Integer, so an unset status stays null instead of defaulting to zero; the same holds
	 * for workflow_type.
	 */
	private Integer approvestatus; // 单据状态
	private String billtype; // 单据类型
	private Integer workflow_type; // 单据审批流类型
	private String billNo; // 单据号
	private String reason; // 原因
	private String instance_pk; // 实例ID
	private String workFlowNote_pk; // 审批记录ID

	public String getBillId() {
		return billId;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public Integer getApprovestatus() {
		return approvestatus;
	}

	public void setApprovestatus(Integer approvestatus) {
		this.approvestatus = approvestatus;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public Integer getWorkflow_type() {
		return workflow_type;
	}

	public void setWorkflow_type(Integer workflow_type) {
		this.workflow_type = workflow_type;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getInstance_pk() {
		return instance_pk;
	}

	public void setInstance_pk(String instance_pk) {
		this.instance_pk = instance_pk;
	}

	public String getWorkFlowNote_pk() {
		return workFlowNote_pk;
	}

	public void setWorkFlowNote_pk(String workFlowNote_pk) {
		this.workFlowNote_pk = workFlowNote_pk;
	}

	/**
	 * Copies eight values one-to-one from the manage context into a new event and keeps no
	 * reference to the context. A null context throws NullPointerException at the first getter.
	 */
	public static InstanceStateChangeEvent createNewInstance(WorkflowManageContext mngcontext) {
		InstanceStateChangeEvent event = new InstanceStateChangeEvent();
		event.setBillId(mngcontext.getBillId());
		event.setApprovestatus(mngcontext.getApproveStatus());
		event.setBilltype(mngcontext.getBillType());
		event.setWorkflow_type(mngcontext.getFlowType());
		event.setBillNo(mngcontext.getBillNo());
		event.setReason(mngcontext.getManageReason());
		event.setInstance_pk(mngcontext.getFlowinstancePk());
		event.setWorkFlowNote_pk(mngcontext.getWorkflownotePk());
		return event;
	}

}
