/* Stand-in for the platform's person document (table bd_psndoc), with its jobs when loaded so. */
package nc.vo.bd.psn;

import nc.vo.pub.SuperVO;

public class PsndocVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_psndoc;
	private String code;
	private String name;
	private String pk_org;
	private String pk_group;
	private PsnjobVO[] psnjobs;

	public String getPk_psndoc() {
		return pk_psndoc;
	}

	public void setPk_psndoc(String pk_psndoc) {
		this.pk_psndoc = pk_psndoc;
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

	public PsnjobVO[] getPsnjobs() {
		return psnjobs;
	}

	public void setPsnjobs(PsnjobVO[] psnjobs) {
		this.psnjobs = psnjobs;
	}

	@Override
	public String getPKFieldName() {
		return "pk_psndoc";
	}

	@Override
	public String getTableName() {
		return "bd_psndoc";
	}
}
