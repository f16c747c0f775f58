/* Stand-in for the platform's user group (table sm_usergroup). */
package nc.vo.uap.rbac;

import nc.vo.pub.SuperVO;

public class UserGroupVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_usergroup;
	private String groupcode;
	private String groupname;
	private String pk_org;
	private String pk_group;

	public String getPk_usergroup() {
		return pk_usergroup;
	}

	public void setPk_usergroup(String pk_usergroup) {
		this.pk_usergroup = pk_usergroup;
	}

	public String getGroupcode() {
		return groupcode;
	}

	public void setGroupcode(String groupcode) {
		this.groupcode = groupcode;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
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
		return "pk_usergroup";
	}

	@Override
	public String getTableName() {
		return "sm_usergroup";
	}
}
