/*
 * Maps one row of pub_wfgroup for SuperVO: six string fields with plain getters and setters, plus
 * the table and key column names that SuperVO works with.
 */
package nc.vo.pub.workflowusergroup;

import nc.vo.pub.SuperVO;

/**
 * A workflow user group (table pub_wfgroup): deftype 0 lists its users, deftype 1 resolves them
 * by a rule for a bill type.
 */
public class WFUserGroupVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_wfgroup;
	private String code;
	private String name;
	/**
	 * This is a string code, not an int, so the two kinds are the texts 0 and 1.
	 */
	private String deftype;
	/**
	 * This is the bill type whose bills a deftype 1 rule is resolved against.
	 */
	private String billtype;
	private String pk_group;

	public String getPk_wfgroup() {
		return pk_wfgroup;
	}

	public void setPk_wfgroup(String pk_wfgroup) {
		this.pk_wfgroup = pk_wfgroup;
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

	public String getDeftype() {
		return deftype;
	}

	public void setDeftype(String deftype) {
		this.deftype = deftype;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	@Override
	public String getPKFieldName() {
		return "pk_wfgroup";
	}

	/**
	 * Unlike WFUserGroupDetailVO, this class names no parent key column, so only a table and a key
	 * are given.
	 */
	@Override
	public String getTableName() {
		return "pub_wfgroup";
	}
}
