/*
 * Holds one changed workflow definition as plain get/set properties for the change log display.
 * The inherited fields add the operation's type, user and note, so one object carries a whole row.
 */
package fendetor.ctms.change.dto;

/**
 * Display row for one changed workflow definition; bill type, transaction type and org hold names.
 */
public class WorkFlowDTO extends SuperDTO {
	/**
	 * Fixed at 1 so that serialized rows keep matching the class while its fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	private String pkWfDef;
	private String nodeName;
	private String billType;
	private String transtype;
	private String pkOrg;
	private String version;
	/**
	 * Boxed Integer, so a row can leave the workflow type unset as null.
	 */
	private Integer workflowType;

	public String getPkWfDef() {
		return pkWfDef;
	}

	public void setPkWfDef(String pkWfDef) {
		this.pkWfDef = pkWfDef;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

	public String getPkOrg() {
		return pkOrg;
	}

	public void setPkOrg(String pkOrg) {
		this.pkOrg = pkOrg;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getWorkflowType() {
		return workflowType;
	}

	public void setWorkflowType(Integer workflowType) {
		this.workflowType = workflowType;
	}
}
