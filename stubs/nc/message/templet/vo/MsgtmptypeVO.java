/* Stand-in for the platform message centre's template type, a node of the type tree (table sm_msg_temptype) with its variables. */
package nc.message.templet.vo;

import nc.vo.pub.SuperVO;

public class MsgtmptypeVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_temptype;
	private String parentpk;
	private String tempcode;
	private String name;
	private String name2;
	private String name3;
	private String name4;
	private String name5;
	private String name6;
	private String metaid;
	private MsgtempvarVO[] tmpvars;

	@Override
	public String getPKFieldName() {
		return "pk_temptype";
	}

	@Override
	public String getTableName() {
		return "sm_msg_temptype";
	}

	public String getPk_temptype() {
		return pk_temptype;
	}

	public void setPk_temptype(String pk_temptype) {
		this.pk_temptype = pk_temptype;
	}

	public String getParentpk() {
		return parentpk;
	}

	public void setParentpk(String parentpk) {
		this.parentpk = parentpk;
	}

	public String getTempcode() {
		return tempcode;
	}

	public void setTempcode(String tempcode) {
		this.tempcode = tempcode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getName3() {
		return name3;
	}

	public void setName3(String name3) {
		this.name3 = name3;
	}

	public String getName4() {
		return name4;
	}

	public void setName4(String name4) {
		this.name4 = name4;
	}

	public String getName5() {
		return name5;
	}

	public void setName5(String name5) {
		this.name5 = name5;
	}

	public String getName6() {
		return name6;
	}

	public void setName6(String name6) {
		this.name6 = name6;
	}

	public String getMetaid() {
		return metaid;
	}

	public void setMetaid(String metaid) {
		this.metaid = metaid;
	}

	public MsgtempvarVO[] getTmpvars() {
		return tmpvars;
	}

	public void setTmpvars(MsgtempvarVO[] tmpvars) {
		this.tmpvars = tmpvars;
	}
}
