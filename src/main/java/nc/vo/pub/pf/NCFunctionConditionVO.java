package nc.vo.pub.pf;

import nc.vo.pub.ValidationException;

/**
 * 函数条件值对象：左右两侧函数及运算符、值。
 */
public class NCFunctionConditionVO  extends nc.vo.pub.ValueObject 
{
	/**
	 * Plain holder for one condition: a left function (class, method, parameter, note, return
	 * type) compared by the operator in ysf against either the literal value or a right function.
	 * No field is checked, so any of them may be null.
	 */
	private String leftFunClassName;
	//	class name of alternative
	//	类名
	private String  leftMethod;
	//	class method of alternative
	//	方法 
	private String  leftParameter;
	//	class methd parameter of alternative
	//	类方法的参数
	private String  leftFunNote;
	//	class note of alternative
	//	类别名/注释
	private String  leftFunReturnType;
	//	class method's return type
	//	返回类型
	private String  ysf;
	//	operator
	//	运算符
	private String  value;
	//	value
	//	值
	private String  rightFunClassName;
	//	class name of default value
	//	类名 
	private String  rightMethod;
	//	class method of default value
	//	方法 
	private String  rightParameter;
	//	class method parameter of default value
	//	参数
	private String  rightFunNote;
	//	class note of default value
	//	类说明
	private String  rightFunReturnType;
	//	return type of default value
	//	返回类型

public NCFunctionConditionVO() {
	super();
}

/**
 * Returns an empty string, not null, as the entity name.
 */
public java.lang.String getEntityName() {
	return "";
}

/**
 * Does nothing, so a condition with missing parts still passes validation.
 */
public void validate() throws ValidationException {
}

/**
 * 获得运算符
 */
public String getYsf(){
	return ysf;
}

public String getValue(){
	return value;
}

public String getRightParameter(){
	return rightParameter;
}

public String getRightMethod(){
	return rightMethod;
}

public String getRightFunReturnType(){
	return rightFunReturnType;
}

public String getRightFunNote(){
	return rightFunNote;
}

public String getRightFunClassName(){
	return rightFunClassName;
}

public String getLeftParameter(){
	return leftParameter;
}

public String getLeftMethod(){
	return leftMethod;
}

public String getLeftFunReturnType(){
	return leftFunReturnType;
}

public String getLeftFunNote(){
	return leftFunNote;
}

public void setLeftFunClassName(String v){
	leftFunClassName = v;
}

public void setYsf(String v){
	ysf = v;
}

public void setValue(String v){
	value = v;
}

public void setRightParameter(String v){
	rightParameter = v;
}

public void setRightMethod(String v){
	rightMethod = v;
}

public void setRightFunReturnType(String v){
	rightFunReturnType = v;
}

public void setRightFunNote(String v){
	rightFunNote = v;
}

public void setRightFunClassName(String v){
	rightFunClassName = v;
}

public void setLeftParameter(String v){
	leftParameter = v;
}

public void setLeftMethod(String v){
	leftMethod = v;
}

public void setLeftFunReturnType(String v){
	leftFunReturnType = v;
}

public void setLeftFunNote(String v){
	leftFunNote = v;
}

public String getLeftFunClassName(){
	return leftFunClassName;
}
}
