/* Stand-in for the platform's print template (table pub_print_template): its key, name and group. */
package nc.vo.pub.print;

import nc.vo.pub.SuperVO;

public class PrintTemplateVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String ctemplateid;
	private String vtemplatename;
	private String pk_group;

	public String getCtemplateid() {
		return ctemplateid;
	}

	public void setCtemplateid(String ctemplateid) {
		this.ctemplateid = ctemplateid;
	}

	public String getVtemplatename() {
		return vtemplatename;
	}

	public void setVtemplatename(String vtemplatename) {
		this.vtemplatename = vtemplatename;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	@Override
	public String getPKFieldName() {
		return "ctemplateid";
	}

	@Override
	public String getTableName() {
		return "pub_print_template";
	}
}
