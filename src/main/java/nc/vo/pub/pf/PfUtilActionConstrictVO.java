/*
 * Holds one action constraint: a function (class, method, parameter, return type, note) whose
 * result is compared by an operator against a value. It also holds a second class, method and
 * parameter for the unified after-action method, an error hint, a free-form condition expression,
 * and keys for business type, group, bill type and parent node. The accessors copy values in and
 * out with no checks; validate checks nothing, and getEntityName returns a fixed name.
 */
package nc.vo.pub.pf;

import nc.vo.pub.ValidationException;

/**
 * PfUtilActionConstrictVO 数据值对象类。
 */
public class PfUtilActionConstrictVO extends nc.vo.pub.ValueObject {
	/**
	 * These fields are protected, so subclasses may read or write them without the accessors; only
	 * conditionXpression is private.
	 */
	protected String funClassName;
	//	类名
	protected String funReturnType;
	//	方法类型
	protected String ysf;
	//	运算符
	protected String value;
	//	值
	protected String funNote;
	//	类说明
	protected String errHintMsg = null;
	//	错误提示信息
	protected String className2;
	//	原方法类名（动作后统一方法）
	protected int configFlag = 0;
	//	属性标志
	protected String funNote2;
	//  原方法类说明
	protected String method = null;
	//方法
	protected String method2 = null;
	//副方法（动作后统一方法）
	protected String parameter = null;
	//参数
	protected String parameter2 = null;
	//副参数（动作后统一方法）
	protected String relaPk = null;
	//	父结点主键
	protected String isBefore = null;
	//	属性标志（动作前0否：动作后1是）
	protected String pk_businesstype = null;
	//	业务类型
	protected String pk_group = null;
	//	集团标志
	
	/*单据类型，用于区分动作前业务规则*/
	  protected String pk_billtype = null;
	/**
	 *  自定义函数表达式
	 */
	private String conditionXpression;
	  
/**
 * Leaves every field at its declared default: configFlag is 0 and all strings are null.
 */
public PfUtilActionConstrictVO() {
	super();
}

public String getPk_group() {
	return pk_group;
}
public void setPk_group(String pk_group) {
	this.pk_group = pk_group;
}
public String getPk_businesstype() {
	return pk_businesstype;
}
public void setPk_businesstype(String pk_businesstype) {
	this.pk_businesstype = pk_businesstype;
}
/**
 * isBefore is a String here, not a UFBoolean as in PfUtilActionVO, so callers compare the stored
 * text; its field comment marks before-action as 0 and after-action as 1.
 */
public String getIsBefore() {
	return isBefore;
}
public void setIsBefore(String isBefore) {
	this.isBefore = isBefore;
}
public String getRelaPk() {
	return relaPk;
}
public void setRelaPk(String relaPk) {
	this.relaPk = relaPk;
}



public void setErrHintMsg(String errHintMsg) {
	this.errHintMsg = errHintMsg;
}

public String getErrHintMsg() {
	return errHintMsg;
}

/**
 * 返回实体名称。
 */
public String getEntityName()
{
	// Returns the class's own simple name as a fixed literal, so renaming the class does not
	// change it.
	return "PfUtilActionConstrictVO";
}

/**
 * 取得类名。
 */
public String getFunClassName() {
	return funClassName;
}

/**
 * 取得类别注释
 */
public String getFunNote() {
	return funNote;
}

/**
 * 返回方法类型
 */
public String getFunReturnType() {
	return funReturnType;
}

/**
 * 取得值
 */
public String getValue() {
	return value;
}

/**
 * 取得运算符
 */
public String getYsf() {
	return ysf;
}

/**
 * 设置类名。
 */
public void setFunClassName(String newFunClassName) {
	funClassName = newFunClassName;
}

/**
 * 设置类别注释
 */
public void setFunNote(String newFunNote) {
	funNote = newFunNote;
}

/**
 * 设置方法类型。
 */
public void setFunReturnType(String newFunReturnType) {
	funReturnType = newFunReturnType;
}

/**
 * 设置值。
 */
public void setValue(String newValue) {
	value = newValue;
}

/**
 * 设置运算符。
 */
public void setYsf(String newYsf) {
	ysf = newYsf;
}

/**
 * 校验，不做任何检查。
 */
public void validate() throws ValidationException {
}

public String getClassName2() {
	return className2;
}

/**
 * A primitive int defaulting to 0, so an unset flag cannot be told apart from an explicit 0.
 */
public int getConfigFlag() {
	return configFlag;
}

public String getFunNote2() {
	return funNote2;
}

public String getMethod() {
	return method;
}

public String getMethod2() {
	return method2;
}

public String getParameter() {
	return parameter;
}

public String getParameter2() {
	return parameter2;
}

public void setClassName2(String newFunClassName2) {
	className2 = newFunClassName2;
}

public void setConfigFlag(int newConfigFlag) {
	configFlag = newConfigFlag;
}

public void setFunNote2(String newFunNote2) {
	funNote2 = newFunNote2;
}

public void setMethod(String newMethod) {
	method = newMethod;
}

public void setMethod2(String newMethod2) {
	method2 = newMethod2;
}

public void setParameter(String newParameter) {
	parameter = newParameter;
}

public void setParameter2(String newParameter2) {
	parameter2 = newParameter2;
}
/**
 * Null until setConditionXpression is called; nothing in this class parses or checks the
 * expression.
 */
public String getConditionXpression() {
	return conditionXpression;
}
public String getPk_billtype() {
	return pk_billtype;
}
public void setPk_billtype(String pk_billtype) {
	this.pk_billtype = pk_billtype;
}
public void setConditionXpression(String conditionXpression) {
	this.conditionXpression = conditionXpression;
}
}
