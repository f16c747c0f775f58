package nc.vo.pub.actiongroup;

import java.util.ArrayList;

import nc.vo.pub.pf.Pfi18nTools;

/**
 * Row of table pub_billactiongroup, keyed by pk_billactiongroup. Config rows refer to it through
 * that key.
 */
public class BillactiongroupVO extends nc.vo.pub.SuperVO {
  public java.lang.String pk_billactiongroup;
  public java.lang.String actionstyle;
  public java.lang.String actionstyleremark;
  public java.lang.Integer dr;
  public java.lang.String pk_billtype;
  public nc.vo.pub.lang.UFDateTime ts;
/**
 * 返回 pk_billactiongroup 特性值。
 * @return java.lang.String
 */
public java.lang.String getPk_billactiongroup() {
	return pk_billactiongroup;
}

/**
 * 设置 pk_billactiongroup 特性值。
 * @param newPk_billactiongroup java.lang.String
 */
public void setPk_billactiongroup(java.lang.String newPk_billactiongroup) {
	pk_billactiongroup = newPk_billactiongroup;
}

/**
 * 返回 actionstyle 特性值。
 * @return java.lang.String
 */
public java.lang.String getActionstyle() {
	return actionstyle;
}
/**
 * 返回 actionstyleremark 特性值。
 * @return java.lang.String
 */
public java.lang.String getActionstyleremark() {
	return actionstyleremark;
}
/**
 * 返回 dr 特性值。
 * @return java.lang.Integer
 */
public java.lang.Integer getDr() {
	return dr;
}
/**
 * 返回 pk_billtype 特性值。
 * @return java.lang.String
 */
public java.lang.String getPk_billtype() {
	return pk_billtype;
}
/**
 * 返回 ts 特性值。
 * @return nc.vo.pub.lang.UFDateTime
 */
public nc.vo.pub.lang.UFDateTime getTs() {
	return ts;
}
/**
 * 设置 actionstyle 特性值。
 * @param newActionstyle java.lang.String
 */
public void setActionstyle(java.lang.String newActionstyle) {
	actionstyle = newActionstyle;
}
/**
 * 设置 actionstyleremark 特性值。
 * @param newActionstyleremark java.lang.String
 */
public void setActionstyleremark(java.lang.String newActionstyleremark) {
	actionstyleremark = newActionstyleremark;
}
/**
 * 设置 dr 特性值。
 * @param newDr java.lang.Integer
 */
public void setDr(java.lang.Integer newDr) {
	dr = newDr;
}
/**
 * 设置 pk_billtype 特性值。
 * @param newPk_billtype java.lang.String
 */
public void setPk_billtype(java.lang.String newPk_billtype) {
	pk_billtype = newPk_billtype;
}
/**
 * 设置 ts 特性值。
 * @param newTs nc.vo.pub.lang.UFDateTime
 */
public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
	ts = newTs;
}
/**
 * 数据validate方法
 * @exception nc.vo.pub.ValidationException 必填字段为空时抛出。
 */
public void validate() throws nc.vo.pub.ValidationException {

	ArrayList errFields = new ArrayList(); // 错误信息

	if (actionstyle == null){ 
		errFields.add(new String("actionstyle")); 
	}
	if (pk_billactiongroup == null){
		errFields.add(new String("pk_billactiongroup")); 
	}
	// A group needs a style, a key and a bill type; actionstyleremark and dr may be null.
	if (pk_billtype == null){
		errFields.add(new String("pk_billtype")); 
	}
	// 返回信息
	StringBuffer message = new StringBuffer();
	message.append(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
	// 抛出异常
	if (errFields.size() > 0){							 
		// temp holds at least one name here, so temp[0] is always present. For example, a missing
		// style and bill type give the prefix followed by "actionstyle,pk_billtype".
		String[] temp = (String[]) errFields.toArray(new String[0]);
		message.append(temp[0]);
		for(int i = 1 ; i < temp.length ; i++){			
			message.append(",");
			message.append(temp[i]);
		}
		throw new nc.vo.pub.NullFieldException(message.toString());
	}
}

/**
 * @return java.lang.String
 */
public java.lang.String getParentPKFieldName() {
	// Has no parent key field; the group is the top level of the group and config pair.
	return null;
}
/**
 * @return java.lang.String
 */
public String getPKFieldName() {
	return "pk_billactiongroup";
}
/**
 * 返回表名称
 * @return java.lang.String
 */
public String getTableName() {
	return "pub_billactiongroup";
}
public BillactiongroupVO() {
	super();
}
/**
 * @param newPk_billactiongroup java.lang.String 主键
 */
public BillactiongroupVO(java.lang.String newPk_billactiongroup) {
	super();
	pk_billactiongroup = newPk_billactiongroup;
}


public String getPrimaryKey() {

	// Same field as getPk_billactiongroup.
	return pk_billactiongroup;
}
/**
 * <p>设置主键数据。
 *   @param newpk_actiongroup java.lang.String  要设置的主键。
 *   @see superVO#setPrimaryKey
 */
public void setPrimaryKey(String newpk_actiongroup) {

	pk_billactiongroup = newpk_actiongroup;
	return;
}

/**
 * 返回实体类的描述信息。
 * @return java.lang.String
 */
public String getEntityName() {

	return "Billactiongroup";
}
/**
 * 返回对象标识
 * @return java.lang.String
 */
public String toString() {
	String showString = null;
	// Shows the style code, a space, then the name from Pfi18nTools for this bill type, style and
	// remark. A null style prints as "null" at the start.
	showString = getActionstyle()+" "+Pfi18nTools.i18nActionGroupName(getPk_billtype(),getActionstyle(),getActionstyleremark());
	return showString;

}

}
