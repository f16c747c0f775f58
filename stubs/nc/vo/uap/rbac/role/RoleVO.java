/* Stand-in for the platform's role (table sm_role). */
package nc.vo.uap.rbac.role;

import nc.vo.pub.SuperVO;

public class RoleVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_role;
	private String role_code;
	private String role_name;
	private String pk_org;
	private String pk_group;

	public String getPk_role() {
		return pk_role;
	}

	public void setPk_role(String pk_role) {
		this.pk_role = pk_role;
	}

	public String getRole_code() {
		return role_code;
	}

	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}

	public String getRole_name() {
		return role_name;
	}

	public void setRole_name(String role_name) {
		this.role_name = role_name;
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
		return "pk_role";
	}

	@Override
	public String getTableName() {
		return "sm_role";
	}
}
