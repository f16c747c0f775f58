/*
 * A value object for one custom-function condition used in a workflow: the function's key and
 * name, the variable it tests, an operator, a value and its note, a return type and metadata
 * parameters. Plain setters and getters carry the state, and clone copies it through the full
 * constructor.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * 添加自定函数的实体类
 */
public class WFCustomFuncXpression extends ValueObject {
	private static final long serialVersionUID = -7734966291632104460L;

	private String billTypeORTransType; // 单据类型K或交易+单据类型T

	private String func_pk; // 自定义函数编码
	private String functionName; // 定自定义函数名称
	private String xpressionVar; // 关键变量
	private String ysf; // 运算符
	private String value; // 值定义
	private String valueNote; // 值定义说明
	private String returnType; // 返回类型
	/**
	 * Starts as an empty string when the no-argument constructor is used, but the full constructor
	 * stores whatever it is passed, null included.
	 */
	private String md_params = "";

	public WFCustomFuncXpression() {

	}

	/**
	 * 构造函数
	 * 
	 * @param billTypeORTransType
	 * @param func_pk
	 * @param functionName
	 * @param xpressionVar
	 * @param ysf
	 * @param value
	 * @param valueNote
	 * @param returnType
	 * @param md_params
	 */
	public WFCustomFuncXpression(String billTypeORTransType, String func_pk,
			String functionName, String xpressionVar, String ysf, String value,
			String valueNote, String returnType, String md_params) {
		this.billTypeORTransType = billTypeORTransType;
		this.func_pk = func_pk;
		this.functionName = functionName;
		this.xpressionVar = xpressionVar;
		this.ysf = ysf;
		this.value = value;
		this.valueNote = valueNote;
		this.returnType = returnType;
		this.md_params = md_params;
	}

	public String getFunctionName() {
		return functionName;
	}

	public String getXpressionVar() {
		return xpressionVar;
	}

	public String getReturnType() {
		return returnType;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void setXpressionVar(String xpressionVar) {
		this.xpressionVar = xpressionVar;
	}

	public String getBillTypeORTransType() {
		return billTypeORTransType;
	}

	public void setBillTypeORTransType(String billTypeORTransType) {
		this.billTypeORTransType = billTypeORTransType;
	}

	public String getFunc_pk() {
		return func_pk;
	}

	public String getYsf() {
		return ysf;
	}

	public String getValue() {
		return value;
	}

	public String getValueNote() {
		return valueNote;
	}

	public void setFunc_pk(String func_pk) {
		this.func_pk = func_pk;
	}

	public void setYsf(String ysf) {
		this.ysf = ysf;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setValueNote(String valueNote) {
		this.valueNote = valueNote;
	}

	public String getMd_params() {
		return md_params;
	}

	public void setMd_params(String md_params) {
		this.md_params = md_params;
	}

	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}

	@Override
	public Object clone() {
		// Every field is passed through the nine-argument constructor, so the copy is a separate
		// object. Its strings are the same immutable instances, which is why sharing them is
		// harmless.
		WFCustomFuncXpression obj = new WFCustomFuncXpression(
				getBillTypeORTransType(), getFunc_pk(), getFunctionName(),
				getXpressionVar(), getYsf(), getValue(), getValueNote(),
				getReturnType(), getMd_params());
		return obj;
	}

	/**
	 * Returns null, so this object reports no entity name to the ValueObject machinery.
	 */
	public String getEntityName() {
		return null;
	}

	/**
	 * Performs no checks, so validation never throws for this object.
	 */
	public void validate() throws ValidationException {

	}
}
