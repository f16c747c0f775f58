/* Stand-in for the platform's bill-type-to-function-node record (table pub_funccodetocode): a node of a bill type and the main node it belongs to. */
package nc.vo.pub.pftemplate;

import nc.vo.pub.SuperVO;

public class FunccodetocodeVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_funccodetocode;
	private String billtype;
	private String nodecode;
	private Integer nodetype;
	private String mainnodecode;

	public String getPk_funccodetocode() {
		return pk_funccodetocode;
	}

	public void setPk_funccodetocode(String pk_funccodetocode) {
		this.pk_funccodetocode = pk_funccodetocode;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getNodecode() {
		return nodecode;
	}

	public void setNodecode(String nodecode) {
		this.nodecode = nodecode;
	}

	public Integer getNodetype() {
		return nodetype;
	}

	public void setNodetype(Integer nodetype) {
		this.nodetype = nodetype;
	}

	public String getMainnodecode() {
		return mainnodecode;
	}

	public void setMainnodecode(String mainnodecode) {
		this.mainnodecode = mainnodecode;
	}

	@Override
	public String getPKFieldName() {
		return "pk_funccodetocode";
	}

	@Override
	public String getTableName() {
		return "pub_funccodetocode";
	}
}
