/* Stand-in for the platform's user (table sm_user); pk_base_doc is the person when base_doc_type is a person;
 * user_name2 to user_name6 are the names in the other languages (read by attribute name). */
package nc.vo.sm;

import nc.vo.pub.SuperVO;

public class UserVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String cuserid;
	private String user_code;
	private String user_name;
	private String user_name2, user_name3, user_name4, user_name5, user_name6;
	private Integer user_type;
	private String pk_base_doc;
	private Integer base_doc_type;
	private Integer enablestate;
	private String disabledate;
	private String pk_org;
	private String pk_group;

	public String getCuserid() {
		return cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	public String getUser_code() {
		return user_code;
	}

	public void setUser_code(String user_code) {
		this.user_code = user_code;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public Integer getUser_type() {
		return user_type;
	}

	public void setUser_type(Integer user_type) {
		this.user_type = user_type;
	}

	public String getPk_base_doc() {
		return pk_base_doc;
	}

	public void setPk_base_doc(String pk_base_doc) {
		this.pk_base_doc = pk_base_doc;
	}

	public Integer getBase_doc_type() {
		return base_doc_type;
	}

	public void setBase_doc_type(Integer base_doc_type) {
		this.base_doc_type = base_doc_type;
	}

	public Integer getEnablestate() {
		return enablestate;
	}

	public void setEnablestate(Integer enablestate) {
		this.enablestate = enablestate;
	}

	public String getDisabledate() {
		return disabledate;
	}

	public void setDisabledate(String disabledate) {
		this.disabledate = disabledate;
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
		return "cuserid";
	}

	@Override
	public String getTableName() {
		return "sm_user";
	}
}
