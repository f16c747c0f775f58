/*
 * Plain bean for one user, holding a primary key, a code and a name, all null until set. Unlike
 * the other value objects here, it is not Serializable.
 */
package uap.iweb.wf.vo;

/**
 * 审批流中的用户：主键、编码和名称
 */
public class WFUserVO {

	private String pk_user = null;

	private String code = null;

	private String name = null;

	public String getPk_user() {
		return pk_user;
	}

	public void setPk_user(String pk_user) {
		this.pk_user = pk_user;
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
}
