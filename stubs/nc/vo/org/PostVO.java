/* Stand-in for the platform's post (table om_post); suporior is the superior post. */
package nc.vo.org;

import nc.vo.pub.SuperVO;

public class PostVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_post;
	private String postcode;
	private String postname;
	private String suporior;
	private String pk_org;
	private String pk_group;

	public String getPk_post() {
		return pk_post;
	}

	public void setPk_post(String pk_post) {
		this.pk_post = pk_post;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	public String getPostname() {
		return postname;
	}

	public void setPostname(String postname) {
		this.postname = postname;
	}

	public String getSuporior() {
		return suporior;
	}

	public void setSuporior(String suporior) {
		this.suporior = suporior;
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
		return "pk_post";
	}

	@Override
	public String getTableName() {
		return "om_post";
	}
}
