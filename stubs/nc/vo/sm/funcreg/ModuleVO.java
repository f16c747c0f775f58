/* Stand-in for the platform's module (system type) record: code, name, module id and name resource (table dap_dapsystem). */
package nc.vo.sm.funcreg;

import nc.vo.pub.SuperVO;

public class ModuleVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String systypecode;
	private String systypename;
	private String moduleid;
	private String parentcode;
	private String resid;

	@Override
	public String getPKFieldName() {
		return "systypecode";
	}

	@Override
	public String getTableName() {
		return "dap_dapsystem";
	}

	public String getSystypecode() {
		return systypecode;
	}

	public void setSystypecode(String systypecode) {
		this.systypecode = systypecode;
	}

	public String getSystypename() {
		return systypename;
	}

	public void setSystypename(String systypename) {
		this.systypename = systypename;
	}

	public String getModuleid() {
		return moduleid;
	}

	public void setModuleid(String moduleid) {
		this.moduleid = moduleid;
	}

	public String getParentcode() {
		return parentcode;
	}

	public void setParentcode(String parentcode) {
		this.parentcode = parentcode;
	}

	public String getResid() {
		return resid;
	}

	public void setResid(String resid) {
		this.resid = resid;
	}
}
