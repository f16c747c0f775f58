/* Stand-in for the platform's department (table org_dept). */
package nc.vo.org;

import nc.vo.pub.SuperVO;

public class DeptVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_dept;
	private String code;
	private String name;
	private String pk_fatherorg;
	private String pk_org;
	private String principal;
	private String pk_group;

	public String getPk_dept() {
		return pk_dept;
	}

	public void setPk_dept(String pk_dept) {
		this.pk_dept = pk_dept;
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

	public String getPk_fatherorg() {
		return pk_fatherorg;
	}

	public void setPk_fatherorg(String pk_fatherorg) {
		this.pk_fatherorg = pk_fatherorg;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	@Override
	public String getPKFieldName() {
		return "pk_dept";
	}

	@Override
	public String getTableName() {
		return "org_dept";
	}
}
