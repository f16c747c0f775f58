/* Stand-in for the platform's function node parameter record (table sm_paramregister): a name and value under a node. */
package nc.vo.sm.funcreg;

import nc.vo.pub.SuperVO;

public class ParamRegVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_param;
	private String parentid;
	private String paramname;
	private String paramvalue;

	@Override
	public String getPKFieldName() {
		return "pk_param";
	}

	@Override
	public String getTableName() {
		return "sm_paramregister";
	}

	public String getPk_param() {
		return pk_param;
	}

	public void setPk_param(String pk_param) {
		this.pk_param = pk_param;
	}

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getParamname() {
		return paramname;
	}

	public void setParamname(String paramname) {
		this.paramname = paramname;
	}

	public String getParamvalue() {
		return paramvalue;
	}

	public void setParamvalue(String paramvalue) {
		this.paramvalue = paramvalue;
	}
}
