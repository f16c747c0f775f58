/*
 * Maps one row of pub_wfgroup_b for SuperVO: three string fields with plain accessors, plus the
 * table, key column and parent link column names that SuperVO works with.
 */
package nc.vo.pub.workflowusergroup;

import nc.vo.pub.SuperVO;

/**
 * One member row of a workflow user group (table pub_wfgroup_b).
 */
public class WFUserGroupDetailVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_wfgroup_b;
	private String pk_wfgroup;
	private String cuserid;

	public String getPk_wfgroup_b() {
		return pk_wfgroup_b;
	}

	public void setPk_wfgroup_b(String pk_wfgroup_b) {
		this.pk_wfgroup_b = pk_wfgroup_b;
	}

	public String getPk_wfgroup() {
		return pk_wfgroup;
	}

	public void setPk_wfgroup(String pk_wfgroup) {
		this.pk_wfgroup = pk_wfgroup;
	}

	public String getCuserid() {
		return cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	@Override
	public String getPKFieldName() {
		return "pk_wfgroup_b";
	}

	@Override
	public String getParentPKFieldName() {
		// The member row's link column is pk_wfgroup, and it holds the key of the row it belongs
		// to in pub_wfgroup.
		return "pk_wfgroup";
	}

	@Override
	public String getTableName() {
		return "pub_wfgroup_b";
	}
}
