/* Stand-in for the platform's responsibility (table sm_responsibility). */
package nc.vo.uap.rbac;

import nc.vo.pub.SuperVO;

public class ResponsibilityVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_responsibility;
	private String code;
	private String name;
	private String pk_org;
	private String pk_group;

	public String getPk_responsibility() {
		return pk_responsibility;
	}

	public void setPk_responsibility(String pk_responsibility) {
		this.pk_responsibility = pk_responsibility;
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
		return "pk_responsibility";
	}

	@Override
	public String getTableName() {
		return "sm_responsibility";
	}
}
