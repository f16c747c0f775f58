/*
 * Models a condition that compares the result of an NC function with a value using an operator.
 * Only the function id, operator and value go into the compact string form. fromString reads that
 * form back, and clone copies all six fields into a fresh instance.
 */
package nc.vo.wfengine.definition;

import java.util.ArrayList;
import java.util.StringTokenizer;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;

/**
 * NC函数表达式。
 *
 */
public class NCFunctionXpression extends ValueObject{

	private static final long serialVersionUID = 1569662512710249529L;
	/**
	 * Id of the function whose result is compared. It is the first part of the string form.
	 */
	private String functionId;  //函数id
	private String functionName; //函数名
	private String returnType;  //返回值类型
	private String ysf;          //运算符  ||、||、==、!=、>、<、>=、<= NCFunctionXpressionMasterHead.ysf
	private String value;        //条件值 
	/**
	 * A note for display only. toString leaves it out, so it is lost when the object goes through
	 * the string form.
	 */
	private String valueNote = null;     //条件值的说明
	public String getFunctionId() {
		return functionId;
	}
	public void setFunctionId(String functionId) {
		this.functionId = functionId;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getYsf() {
		return ysf;
	}
	public void setYsf(String ysf) {
		this.ysf = ysf;
	}
	public String getFunctionName() {
		return functionName;
	}
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}
	 
	public String getValueNote() {
		return valueNote;
	}
	public void setValueNote(String valueNote) {
		this.valueNote = valueNote;
	}
	public String getReturnType() {
		return returnType;
	}
	public void setReturnType(String returnType) {
		this.returnType = returnType;
	}
	public String getEntityName() {
		return null;
	}
	public void validate() throws ValidationException {
		
	}
	
	/**
	 * Joins id, operator and value with ';', for example "f1;==;100". A null field is written as
	 * the text "null".
	 */
	public String toString(){
		String ret = this.getFunctionId()+ ";" + this.getYsf() + ";" + this.getValue();
		return ret;
	}
	
	/**
	 * Returns null for null input, and whenever the split does not give exactly three parts.
	 */
	public static NCFunctionXpression fromString(String strExp){
		if(strExp == null)
			return null;
	 
		// StringTokenizer skips empty parts, so "f1;;100" gives two parts and returns null. A
		// value that contains ';' gives more than three parts and also returns null.
		StringTokenizer st = new StringTokenizer(strExp,";");
		ArrayList<String> alTokens = new ArrayList<String>();
		while (st.hasMoreElements()){
			String element = (String) st.nextElement();
			alTokens.add(element);
		}
		
		if(alTokens.size()!=3)
			return null;
		
		NCFunctionXpression exp = new NCFunctionXpression();
		exp.setFunctionId(alTokens.get(0));
		exp.setYsf( alTokens.get(1));
		exp.setValue( alTokens.get(2));
		return exp;
	}
	
	/**
	 * Builds a new instance field by field instead of calling super.clone, so the copy has no link
	 * to the source.
	 */
	public Object clone(){
		NCFunctionXpression obj = new NCFunctionXpression();
		obj.setFunctionId(this.getFunctionId());
		obj.setFunctionName(this.getFunctionName());
		obj.setReturnType(this.getReturnType());
		obj.setValue(this.getValue());
		obj.setValueNote(this.getValueNote());
		obj.setYsf(this.getYsf());
		return obj;
	
	}
}
