/*
 * Models a condition on a business data field: the attribute, its display name and type, an
 * operator, a reference document, a value path and a value. Public arrays group the PfDataTypes
 * into the kinds of value allowed. toString writes eight fields joined by ';', and fromString
 * reads exactly that layout back. clone copies the same eight fields.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.ValidationException;
import nc.vo.pub.ValueObject;
import nc.vo.pub.pfflow.PfDataTypes;

/**
 * 业务表达式。
 *
 */
public class NCMetadataXpression extends ValueObject{

	
	private static final long serialVersionUID = -330271169338956629L;
	/**
	 * Every value type a condition may use. The arrays below are subsets of it, grouped by kind of
	 * value.
	 */
	public static final PfDataTypes[] VALUE_TYPES = { PfDataTypes.STRING,
			PfDataTypes.UFDOUBLE, PfDataTypes.INTEGER, PfDataTypes.PKREF,
			PfDataTypes.CODEREF,PfDataTypes.NAMEREF,PfDataTypes.METADATA,PfDataTypes.SYSPARAM};

	/**
	 * Names allowed when the value type is a system parameter.
	 */
	public static final String[] SYS_PARAM = { "SYSOPERATOR" , "SYSGROUP" };
	
	
	
	/**
	 * Value types whose value is a reference rather than a literal.
	 */
	public static final PfDataTypes[] REFVALUE_TYPES = {  PfDataTypes.PKREF,	PfDataTypes.CODEREF,
			PfDataTypes.NAMEREF,PfDataTypes.SYSPARAM,PfDataTypes.METADATA };

	public static final PfDataTypes[] STRINGVALUE_TYPES = {  PfDataTypes.STRING };

	public static final PfDataTypes[] DOUBLEVALUE_TYPES = {  PfDataTypes.UFDOUBLE };

	public static final PfDataTypes[] INTEGERVALUE_TYPES = {  PfDataTypes.INTEGER };

	public static final PfDataTypes[] METAVALUE_TYPES = {  PfDataTypes.METADATA };

	
	private String attrname;   //字段名称
	private String itemname; //字段显示名称
	/**
	 * Item type starts as "1", from String.valueOf(1). Its meaning is set elsewhere.
	 */
	private String itemtype=String.valueOf(1); //数据类型
	private String ysf;		//运算符
	/**
	 * Defaults to "" rather than null, so a fresh object writes an empty part in toString and not
	 * "null".
	 */
	private String docname = "";  //参照文档
	private String docDisplayNamename = "";  //参照显示文档
	private String value; //条件值	
	private String valuePath="";      //条件值路径
	/**
	 * The value type starts as the string tag of PfDataTypes.STRING.
	 */
	private String valuetype=PfDataTypes.STRING.getTag(); 
	/**
	 * The hint message and pks are neither written by toString nor copied by clone.
	 */
	private String hintMessage;
	private String pks;
	public String getPks() {
		return pks;
	}
	public void setPks(String pks) {
		this.pks = pks;
	}
	public String getHintMessage() {
		return hintMessage;
	}
	public void setHintMessage(String hintMessage) {
		this.hintMessage = hintMessage;
	}
	public String getItemtype() {
		return itemtype;
	}
	public void setItemtype(String itemtype) {
		this.itemtype = itemtype;
	}
	public String getAttrname() {
		return attrname;
	}
	public void setAttrname(String attrname) {
		this.attrname = attrname;
	}
	public String getItemname() {
		return itemname;
	}
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	public String getDocname() {
		return docname;
	}
	public void setDocname(String docname) {
		this.docname = docname;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getValuetype() {
		return valuetype;
	}
	public void setValuetype(String valuetype) {
		this.valuetype = valuetype;
	}
	public String getYsf() {
		return ysf;
	}
	public void setYsf(String ysf) {
		this.ysf = ysf;
	}
	public String getEntityName() {
		return null;
	}
	public void validate() throws ValidationException {

	}
	
	/**
	 * Field order: attrname, itemname, itemtype, ysf, valuetype, docname, valuePath, value.
	 * fromString depends on this order, so both methods must change together.
	 */
	public String toString(){
		String ret = this.getAttrname()+ ";" + this.getItemname() + ";" + this.getItemtype() + ";" + this.getYsf() + ";" +
				this.getValuetype() + ";" + this.getDocname() + ";" + this.getValuePath()+";" + this.getValue();
		return ret;
	}
	
	/**
	 * Needs exactly eight parts. Null input, too few parts or too many parts all return null.
	 */
	public static NCMetadataXpression fromString(String strExp){
		if(strExp == null)
			return null;
	 
		// String.split keeps empty parts in the middle but drops trailing ones. "a;A;1;=;t;;;v"
		// gives eight parts, with empty docname and valuePath. "a;A;1;=;t;;;" gives seven parts,
		// so an object whose value is empty does not read back. A value that contains ';' adds
		// parts and fails too.
		String[] tokens = strExp.split(";");
		if(tokens.length!=8)
			return null;
		
		NCMetadataXpression exp = new NCMetadataXpression();
		exp.setAttrname( tokens[0]);
		exp.setItemname( tokens[1]);
		exp.setItemtype( tokens[2]);
		exp.setYsf( tokens[3]);
		exp.setValuetype( tokens[4]);
		exp.setDocname( tokens[5]);
		exp.setValuePath( tokens[6]);
		exp.setValue( tokens[7]);
		return exp;
	}
	
	/**
	 * The copy gets the eight fields of the string form. The display document name goes back to
	 * "", and the hint message and pks go back to null.
	 */
	public Object clone(){
		NCMetadataXpression obj = new NCMetadataXpression();
		obj.setAttrname(this.getAttrname());
		obj.setItemname(this.getItemname());
		obj.setItemtype(this.getItemtype());
		obj.setDocname(this.getDocname());
		obj.setValue(this.getValue());
		obj.setValuetype(this.getValuetype());
		obj.setYsf(this.getYsf());
		obj.setValuePath(this.getValuePath());
		return obj;
	
	}
	public String getValuePath() {
		return valuePath;
	}
	public void setValuePath(String valuePath) {
		this.valuePath = valuePath;
	}
	public String getDocDisplayNamename() {
		return docDisplayNamename;
	}
	public void setDocDisplayNamename(String docDisplayNamename) {
		this.docDisplayNamename = docDisplayNamename;
	}
}
