/* Stand-in for the platform message centre's template variable of a template type (table sm_msg_tempvar). */
package nc.message.templet.vo;

import nc.vo.pub.SuperVO;

public class MsgtempvarVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_tempvar;
	private String pk_temptype;
	private String varcode;
	private String name;
	private String resid;

	@Override
	public String getPKFieldName() {
		return "pk_tempvar";
	}

	@Override
	public String getTableName() {
		return "sm_msg_tempvar";
	}

	public String getPk_tempvar() {
		return pk_tempvar;
	}

	public void setPk_tempvar(String pk_tempvar) {
		this.pk_tempvar = pk_tempvar;
	}

	public String getPk_temptype() {
		return pk_temptype;
	}

	public void setPk_temptype(String pk_temptype) {
		this.pk_temptype = pk_temptype;
	}

	public String getVarcode() {
		return varcode;
	}

	public void setVarcode(String varcode) {
		this.varcode = varcode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getResid() {
		return resid;
	}

	public void setResid(String resid) {
		this.resid = resid;
	}
}
