/* Stand-in for the platform's system template assignment (table pub_systemplate): which template of which style a function node uses in a group. */
package nc.vo.pub.pftemplate;

import nc.vo.pub.SuperVO;

public class SystemplateVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_systemplate;
	private String funnode;
	private String templateid;
	/** The template's kind; 3 is a print template. */
	private Integer tempstyle;
	private String pk_group;

	public String getPk_systemplate() {
		return pk_systemplate;
	}

	public void setPk_systemplate(String pk_systemplate) {
		this.pk_systemplate = pk_systemplate;
	}

	public String getFunnode() {
		return funnode;
	}

	public void setFunnode(String funnode) {
		this.funnode = funnode;
	}

	public String getTemplateid() {
		return templateid;
	}

	public void setTemplateid(String templateid) {
		this.templateid = templateid;
	}

	public Integer getTempstyle() {
		return tempstyle;
	}

	public void setTempstyle(Integer tempstyle) {
		this.tempstyle = tempstyle;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	@Override
	public String getPKFieldName() {
		return "pk_systemplate";
	}

	@Override
	public String getTableName() {
		return "pub_systemplate";
	}
}
