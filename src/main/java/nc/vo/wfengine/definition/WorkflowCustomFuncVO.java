/*
 * A persistent definition of a custom function in table pub_wf_funcdef. It stores the name, the
 * bill type, the function variable, the metadata parameters and a type code, and pk_custom_func
 * serves as both the key field and the primary key.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 工作流定义的自定义执行函数表
 */
public class WorkflowCustomFuncVO extends SuperVO {

	private static final long serialVersionUID = 7867749022337836496L;
	// 添加自定义函数的类型：审批结果：0 ；业务逻辑：1
	public static int APPROVE_TYPE = 0;
	public static int BUSI_TYPE = 1;

	private String pk_custom_func; // 函数主键
	private String func_name; // 自定义函数名称
	private String billtype; // 单据类型
	/**
	 * Defaults to an empty string rather than null. This holds only until a setter stores null.
	 */
	private String md_params = "";
	/**
	 * Being a primitive int, it reads 0 (approval result) whenever it is never set.
	 */
	private int func_type; // 自定义函数类型 0为审批结果，1为业务逻辑
	private String funcvar; // 功能变量
	public Integer dr;
	public UFDateTime ts;

	public Integer getDr() {
		return dr;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public String getPk_custom_func() {
		return pk_custom_func;
	}

	public String getFunc_name() {
		return func_name;
	}

	public void setFunc_name(String func_name) {
		this.func_name = func_name;
	}

	public String getBilltype() {
		return billtype;
	}

	public String getFuncvar() {
		return funcvar;
	}

	public void setPk_custom_func(String pk_custom_func) {
		this.pk_custom_func = pk_custom_func;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public void setFuncvar(String funcvar) {
		this.funcvar = funcvar;
	}

	public int getFunc_type() {
		return func_type;
	}

	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}

	public String getMd_params() {
		return md_params;
	}

	public void setMd_params(String md_params) {
		this.md_params = md_params;
	}

	public String getPrimaryKey() {
		return this.pk_custom_func;
	}

	public void setPrimaryKey(String pk) {
		this.pk_custom_func = pk;
	}

	/**
	 * Returns null, so the definition declares no parent key field.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	public String getPKFieldName() {
		return "pk_custom_func";
	}

	public String getTableName() {
		return "pub_wf_funcdef";
	}

}
