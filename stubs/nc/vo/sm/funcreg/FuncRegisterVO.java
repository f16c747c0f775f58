/* Stand-in for the platform's function node record (table sm_funcregister): code, name, property and group. */
package nc.vo.sm.funcreg;

import nc.vo.pub.SuperVO;

public class FuncRegisterVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String cfunid;
	private String funcode;
	private String fun_name;
	private Integer fun_property;
	private String class_name;
	private String pk_group;

	@Override
	public String getPKFieldName() {
		return "cfunid";
	}

	@Override
	public String getTableName() {
		return "sm_funcregister";
	}

	public String getCfunid() {
		return cfunid;
	}

	public void setCfunid(String cfunid) {
		this.cfunid = cfunid;
	}

	public String getFuncode() {
		return funcode;
	}

	public void setFuncode(String funcode) {
		this.funcode = funcode;
	}

	public String getFun_name() {
		return fun_name;
	}

	public void setFun_name(String fun_name) {
		this.fun_name = fun_name;
	}

	public Integer getFun_property() {
		return fun_property;
	}

	public void setFun_property(Integer fun_property) {
		this.fun_property = fun_property;
	}

	public String getClass_name() {
		return class_name;
	}

	public void setClass_name(String class_name) {
		this.class_name = class_name;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
}
