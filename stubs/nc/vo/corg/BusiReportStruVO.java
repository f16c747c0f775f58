/* Stand-in for the platform's business reporting structure (table corg_busireportstru). */
package nc.vo.corg;

import nc.vo.pub.SuperVO;

public class BusiReportStruVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_busireportstru;
	private String code;
	private String name;
	private String pk_org;
	private String pk_group;

	public String getPk_busireportstru() {
		return pk_busireportstru;
	}

	public void setPk_busireportstru(String pk_busireportstru) {
		this.pk_busireportstru = pk_busireportstru;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	@Override
	public String getPKFieldName() {
		return "pk_busireportstru";
	}

	@Override
	public String getTableName() {
		return "corg_busireportstru";
	}
}
