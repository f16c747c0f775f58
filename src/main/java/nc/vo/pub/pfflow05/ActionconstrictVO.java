/*
 * Holds one action-constraint row of pub_actionconstrict, tied to a bill type, a business type and
 * an action. It carries an enable flag, an error hint, a function id, a value, a sort index, a
 * condition expression, condition JSON, and further strings such as method and returntype. Every
 * accessor is a plain read or write of one field. validate is the only logic: it collects the
 * names of null required fields into one NullFieldException. Most fields are public, while
 * conditionXpression and conditionjson are private and reachable only through their accessors.
 */
package nc.vo.pub.pfflow05;

import java.io.Serializable;
import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDateTime;

/**
 * 单据动作约束VO
 */
public class ActionconstrictVO extends SuperVO implements Serializable {
	
	private static final long serialVersionUID = -4920855406891424875L;

    public static final String TYPE_BEFORE = "Y";

    public static final String TYPE_AFTER = "N";

	public static final String TYPE_OTHER = "X";
	
	public String pk_actionconstric;//主键
	public String actiontype;

	public Integer configflag;// 启用标志
	public Integer dr;//删除标志
	public String errhintmsg;// 错误提示信息
	public String functionid;// 动作扩展功能
	public String operator;
	public String pk_billtype;
	public String pk_businesstype;
	public Integer sysindex;// 树的节点排序号
	public nc.vo.pub.lang.UFDateTime ts;//时间戳
	public String value;// 常量/变量值
	public String ysf;
	/**
	 * A free string with no check in this class; any value, null included, is accepted, and
	 * validate does not test it.
	 */
	public String isbefore;

    public String getIsbefore() {
        return isbefore;
    }
    public void setIsbefore(String isbefore) {
        this.isbefore = isbefore;
    }
	public String getActiontype() {
		return actiontype;
	}
	public Integer getConfigflag() {
		return configflag;
	}
	public Integer getDr() {
		return dr;
	}
	public String getErrhintmsg() {
		return errhintmsg;
	}
	public String getFunctionid() {
		return functionid;
	}
	public String getOperator() {
		return operator;
	}
	public String getPk_billtype() {
		return pk_billtype;
	}
	public String getPk_businesstype() {
		return pk_businesstype;
	}
	public Integer getSysindex() {
		return sysindex;
	}
	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
	}
	public String getValue() {
		return value;
	}
	public String getYsf() {
		return ysf;
	}
	public void setActiontype(String newActiontype) {
		actiontype = newActiontype;
	}
	public void setConfigflag(Integer newConfigflag) {
		configflag = newConfigflag;
	}
	public void setDr(Integer newDr) {
		dr = newDr;
	}
	public void setErrhintmsg(String newErrhintmsg) {
		errhintmsg = newErrhintmsg;
	}
	public void setFunctionid(String newFunctionid) {
		functionid = newFunctionid;
	}
	public void setOperator(String newOperator) {
		operator = newOperator;
	}
	public void setPk_billtype(String newPk_billtype) {
		pk_billtype = newPk_billtype;
	}
	public void setPk_businesstype(String newPk_businesstype) {
		pk_businesstype = newPk_businesstype;
	}
	public void setSysindex(Integer newSysindex) {
		sysindex = newSysindex;
	}
	public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
		ts = newTs;
	}
	public void setValue(String newValue) {
		value = newValue;
	}
	public void setYsf(String newYsf) {
		ysf = newYsf;
	}
	
	/**
	 * Unlike the other fields, these two are private, so they can be read and written only through
	 * the accessors below.
	 */
	private String conditionXpression;
	private String conditionjson;
	
	public String getConditionXpression() {
		return conditionXpression;
	}
	public void setConditionXpression(String conditionXpression) {
		this.conditionXpression = conditionXpression;
	}  
	public String getConditionjson() {
		return conditionjson;
	}
	public void setConditionjson(String conditionjson) {
		this.conditionjson = conditionjson;
	}
	/**
	 * Only null is tested, so empty strings pass; errhintmsg, functionid, value, ysf, isbefore and
	 * the condition fields are not checked. Names are added in the order actiontype, configflag,
	 * pk_actionconstric, pk_billtype, pk_businesstype.
	 */
	public void validate() throws nc.vo.pub.ValidationException {
		ArrayList errFields = new ArrayList();
		// 非空字段：
		if(actiontype == null){
			errFields.add(new String("actiontype"));
		}
		if(configflag == null){
			errFields.add(new String("configflag"));
		}
		if(pk_actionconstric == null){
			errFields.add(new String("pk_actionconstric"));
		}
		if(pk_billtype == null){
			errFields.add(new String("pk_billtype"));
		}
		if(pk_businesstype == null){
			errFields.add(new String("pk_businesstype"));
		}
		// The prefix text comes from the busitype resource on every call; the exception is raised
		// only when the list is non-empty.
		StringBuffer message = new StringBuffer();
		message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
		if (errFields.size() > 0) {
			// Joins the names with commas and no spaces. If configflag and pk_billtype are null,
			// the message is the prefix plus configflag,pk_billtype.
			String[] temp = (String[]) errFields.toArray(new String[0]);
			message.append(temp[0]);
			for (int i = 1; i < temp.length; i++) {
				message.append(",");
				message.append(temp[i]);
			}
			throw new NullFieldException(message.toString());
		}
	}
	/**
	 * Returns null, so no parent key column is reported.
	 */
	public String getParentPKFieldName () {
		return null;
	}
	@Override
	public String getPKFieldName () {
		return "pk_actionconstric";
	}
	@Override
	public String getTableName () {
		return "pub_actionconstrict";
	}
	/**
	 * Leaves the key null, so validate fails until pk_actionconstric is set through the other
	 * constructor, setPrimaryKey or setPk_actionconstric.
	 */
	public ActionconstrictVO () {
		super();
	}
	public ActionconstrictVO (String newPk_actionconstric){
	this.pk_actionconstric = newPk_actionconstric;
	}
	@Override
	public String getPrimaryKey () {
		return pk_actionconstric;
	}
	/**
	 * Writes the same field as setPk_actionconstric, so either setter replaces the key.
	 */
	@Override
	public void setPrimaryKey (String newPk_actionconstric) {
		this.pk_actionconstric = newPk_actionconstric;
	}
	public String getEntityName () {
	return "Actionconstrict";
	}   
	public String getFunNote() {
		return funNote;
	}
	public void setFunNote(String funNote) {
		this.funNote = funNote;
	}
	public String getPk_actionconstric() {
		return pk_actionconstric;
	}
	public void setPk_actionconstric(String pk_actionconstric) {
		this.pk_actionconstric = pk_actionconstric;
	}
	public String getGroupname() {
		return groupname;
	}
	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}
	public String getMethod() {
		return method;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public String getPersonname() {
		return personname;
	}
	public void setPersonname(String personname) {
		this.personname = personname;
	}
	public String getReturntype() {
		return returntype;
	}
	public void setReturntype(String returntype) {
		this.returntype = returntype;
	}
	public String getPk_group() {
		return pk_group;
	}
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
	/**
	 * These six fields are declared after their accessors, which Java allows; validate checks none
	 * of them.
	 */
	public String funNote;
	public String groupname;
	public String method;
	public String personname;
	public String returntype;
	public String pk_group;

}
