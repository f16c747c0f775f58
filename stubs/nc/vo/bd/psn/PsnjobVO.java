/* Stand-in for the platform's job of a person (table bd_psnjob). */
package nc.vo.bd.psn;

import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.SuperVO;

public class PsnjobVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_psnjob;
	private String pk_psndoc;
	private String pk_org;
	private String pk_dept;
	private String pk_post;
	private UFBoolean ismainjob;

	public String getPk_psnjob() {
		return pk_psnjob;
	}

	public void setPk_psnjob(String pk_psnjob) {
		this.pk_psnjob = pk_psnjob;
	}

	public String getPk_psndoc() {
		return pk_psndoc;
	}

	public void setPk_psndoc(String pk_psndoc) {
		this.pk_psndoc = pk_psndoc;
	}

	public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public String getPk_dept() {
		return pk_dept;
	}

	public void setPk_dept(String pk_dept) {
		this.pk_dept = pk_dept;
	}

	public String getPk_post() {
		return pk_post;
	}

	public void setPk_post(String pk_post) {
		this.pk_post = pk_post;
	}

	public UFBoolean getIsmainjob() {
		return ismainjob;
	}

	public void setIsmainjob(UFBoolean ismainjob) {
		this.ismainjob = ismainjob;
	}

	@Override
	public String getPKFieldName() {
		return "pk_psnjob";
	}

	@Override
	public String getTableName() {
		return "bd_psnjob";
	}
}
