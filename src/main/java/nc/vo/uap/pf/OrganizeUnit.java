package nc.vo.uap.pf;

import java.io.Serializable;

/**
 * One participant unit (a user, role, post, ...): its key, code and name.
 */
public class OrganizeUnit implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * No equals or hashCode is defined, so two units with the same pk are distinct in sets and
	 * maps.
	 */
	private String pk;
	private String code;
	private String name;

	public String getPk() {
		return pk;
	}

	public void setPk(String pk) {
		this.pk = pk;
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
