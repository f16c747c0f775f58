/* Stand-in for the platform message centre's message template (table sm_msg_templet), named in up to six languages. */
package nc.message.templet.vo;

import nc.vo.pub.SuperVO;

public class MsgtempletVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_templet;
	private String pk_org;
	private String pk_temptype;
	private String tempcode;
	private String typecode;
	private String tempdscrpt;
	private String tempname;
	private String tempname2;
	private String tempname3;
	private String tempname4;
	private String tempname5;
	private String tempname6;
	private String textcontent;
	private String langcode;

	@Override
	public String getPKFieldName() {
		return "pk_templet";
	}

	@Override
	public String getTableName() {
		return "sm_msg_templet";
	}

	public String getPk_templet() {
		return pk_templet;
	}

	public void setPk_templet(String pk_templet) {
		this.pk_templet = pk_templet;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public String getPk_temptype() {
		return pk_temptype;
	}

	public void setPk_temptype(String pk_temptype) {
		this.pk_temptype = pk_temptype;
	}

	public String getTempcode() {
		return tempcode;
	}

	public void setTempcode(String tempcode) {
		this.tempcode = tempcode;
	}

	public String getTypecode() {
		return typecode;
	}

	public void setTypecode(String typecode) {
		this.typecode = typecode;
	}

	public String getTempdscrpt() {
		return tempdscrpt;
	}

	public void setTempdscrpt(String tempdscrpt) {
		this.tempdscrpt = tempdscrpt;
	}

	public String getTempname() {
		return tempname;
	}

	public void setTempname(String tempname) {
		this.tempname = tempname;
	}

	public String getTempname2() {
		return tempname2;
	}

	public void setTempname2(String tempname2) {
		this.tempname2 = tempname2;
	}

	public String getTempname3() {
		return tempname3;
	}

	public void setTempname3(String tempname3) {
		this.tempname3 = tempname3;
	}

	public String getTempname4() {
		return tempname4;
	}

	public void setTempname4(String tempname4) {
		this.tempname4 = tempname4;
	}

	public String getTempname5() {
		return tempname5;
	}

	public void setTempname5(String tempname5) {
		this.tempname5 = tempname5;
	}

	public String getTempname6() {
		return tempname6;
	}

	public void setTempname6(String tempname6) {
		this.tempname6 = tempname6;
	}

	public String getTextcontent() {
		return textcontent;
	}

	public void setTextcontent(String textcontent) {
		this.textcontent = textcontent;
	}

	public String getLangcode() {
		return langcode;
	}

	public void setLangcode(String langcode) {
		this.langcode = langcode;
	}
}
