/*
 * Filter metadata that describes a custom function: bill type, function key and name, function
 * variable, parameter, integer type, the plural return-types string, the single return type and
 * metadata parameters. The constructor sets all nine fields, and the setters let them be changed
 * afterwards. The inherited field name is not set here, so toString shows whatever the superclass
 * holds.
 */
package nc.vo.wf.condition;

public class CustomFuncFilterMeta extends WFFilterMeta {
	private static final long serialVersionUID = -3056514104297700238L;
	private String billtype;
	private String func_pk;
	private String func_name;
	private String funcvar;
	private String parameter;
	private int func_type;
	private String returnTypes;
	private String returnType;
	/**
	 * Starts as the empty string, but the constructor overwrites it with its argument, which may
	 * be null.
	 */
	private String md_params = "";
	public String getFunc_name() {
		return func_name;
	}
	public String getBilltype() {
		return billtype;
	}
	public int getFunc_type() {
		return func_type;
	}
	public String getFuncvar() {
		return funcvar;
	}
	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}
	public void setFuncvar(String funcvar) {
		this.funcvar = funcvar;
	}
	public String getParameter() {
		return parameter;
	}
	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
	public String getFunc_pk() {
		return func_pk;
	}
	public void setFunc_pk(String func_pk) {
		this.func_pk = func_pk;
	}

	public String getReturnTypes() {
		return returnTypes;
	}
	/**
	 * This sets returnTypes (plural), which is separate from setReturnType.
	 */
	public void setReturnTypes(String returnTypes) {
		this.returnTypes = returnTypes;
	}
	public String getReturnType() {
		return returnType;
	}
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}
	public String getMd_params() {
		return md_params;
	}
	public void setMd_params(String md_params) {
		this.md_params = md_params;
	}
	/**
	 * Arguments are stored in the order given; note that billtype comes third, after func_name,
	 * even though func_type follows it.
	 */
	public CustomFuncFilterMeta(String func_pk, String func_name, String billtype, int func_type, String funcvar,
	    String parameter, String returnTypes, String returnType, String md_params) {
		this.func_pk = func_pk;
		this.func_name = func_name;
		this.billtype = billtype;
		this.func_type = func_type;
		this.funcvar = funcvar;
		this.parameter = parameter;
		this.returnTypes = returnTypes;
		this.returnType = returnType;
		this.md_params = md_params;
	}
	/**
	 * Uses the inherited field name, not func_name; unless setFieldName is called, this is
	 * whatever WFFilterMeta defaults to.
	 */
	@Override
	public String toString() {
		return this.getFieldName();
	}
}
