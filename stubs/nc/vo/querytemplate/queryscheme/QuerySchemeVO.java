/* Stand-in for the query template's saved query scheme of a function node. */
package nc.vo.querytemplate.queryscheme;

import nc.vo.pub.SuperVO;

public class QuerySchemeVO extends SuperVO {

	private static final long serialVersionUID = 1L;

	private String pk_queryscheme;

	private String funcode;

	public String getPk_queryscheme() {
		return pk_queryscheme;
	}

	public void setPk_queryscheme(String pk_queryscheme) {
		this.pk_queryscheme = pk_queryscheme;
	}

	public String getFuncode() {
		return funcode;
	}

	public void setFuncode(String funcode) {
		this.funcode = funcode;
	}

	@Override
	public String getTableName() {
		return "pub_query_scheme";
	}

	@Override
	public String getPKFieldName() {
		return "pk_queryscheme";
	}
}
