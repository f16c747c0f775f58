/*
 * Carries an organization key and a partner key and type as plain private fields with accessors.
 * It does not extend SuperVO, so it has no table or key mapping.
 */
package nc.vo.pub.pfflow01;

public class PushMessageFilterVO {
	private String pkOrg;
	private String parnter_pk;
	private String parnter_type;

	public String getParnter_pk() {
		return parnter_pk;
	}

	public void setParnter_pk(String parnterPk) {
		parnter_pk = parnterPk;
	}

	public String getParnter_type() {
		return parnter_type;
	}

	public void setParnter_type(String parnterType) {
		parnter_type = parnterType;
	}

	public String getPkOrg() {
		return pkOrg;
	}

	public void setPkOrg(String pkOrg) {
		this.pkOrg = pkOrg;
	}

}
