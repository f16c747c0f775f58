/*
 * Holds the details of one workflow task (bill type, module code, bill id and number, check-flow
 * key, user id and workflow type) behind plain getters and setters that do no checks or
 * conversion.
 */
package fendetor.vo.mobile;

public class NccTaskMetaData {
	private String billType;
	private String modulecode;
	private String billId;
	private String billNo;
	private String pk_checkflow;
	private String cuserid;
	/**
	 * Primitive int, so a new instance reads 0 here and this field can never be null, unlike the
	 * String fields, which start as null.
	 */
	private int workflow_type;

	public String getBillType() {
		return this.billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getModulecode() {
		return this.modulecode;
	}

	public void setModulecode(String modulecode) {
		this.modulecode = modulecode;
	}

	public String getBillId() {
		return this.billId;
	}

	public void setBillId(String billId) {
		this.billId = billId;
	}

	public String getBillNo() {
		return this.billNo;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getPk_checkflow() {
		return this.pk_checkflow;
	}

	public void setPk_checkflow(String pk_checkflow) {
		this.pk_checkflow = pk_checkflow;
	}

	public String getCuserid() {
		return this.cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	public int getWorkflow_type() {
		return this.workflow_type;
	}

	public void setWorkflow_type(int workflow_type) {
		this.workflow_type = workflow_type;
	}

}
