/* Stand-in for the platform's group, the top organization (table org_group). */
package nc.vo.org;

import nc.vo.pub.SuperVO;

public class GroupVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_group;
	private String code;
	private String name;

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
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

	@Override
	public String getPKFieldName() {
		return "pk_group";
	}

	@Override
	public String getTableName() {
		return "org_group";
	}
}
