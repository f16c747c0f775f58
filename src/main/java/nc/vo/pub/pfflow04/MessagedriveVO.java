/*
 * Describes one message-drive rule stored in pub_messagedrive. When a source bill type and
 * business type perform a source action, the rule points to the bill type, business type and
 * action of the next step, with an enable flag, an operator and a sort index. It also carries a
 * bill type name, a user or role name and a list of ActionconstrictVO objects for callers to fill.
 * validate is the only method with logic: it gathers the names of null required fields and throws
 * one NullFieldException that lists them all.
 */
package nc.vo.pub.pfflow04;

import java.io.Serializable;
import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.pfflow05.ActionconstrictVO;

public class MessagedriveVO extends SuperVO implements Serializable{

	private static final long serialVersionUID = 575020913406769911L;
	public String pk_driveconfig;//主键
	public String actiontype;//动作
	public Integer configflag;//启用标志
	public Integer dr;//是否删除
	public String operator;//操作者
	public String pk_billtype;//下一个环节的单据类型
	public String pk_businesstype;//下一个环节的业务类型
	public String pk_sourcebilltype;//本环节的单据类型
	public String pk_sourcebusinesstype;//本环节的业务类型
	public String sourceaction;//本环节的动作
	public Integer sysindex;//排序码
	public nc.vo.pub.lang.UFDateTime ts;
	
	public String billtypename;//单据名称
	public String userOrRoleName;//用户或者角色名称
	/**
	 * The getter returns this list itself and the setter stores the caller's list, so both sides
	 * share one list; it may be null.
	 */
	public ArrayList<ActionconstrictVO> constrictVO;
	
	
	public ArrayList<ActionconstrictVO> getConstrictVO() {
		return constrictVO;
	}
	public void setConstrictVO(ArrayList<ActionconstrictVO> constrictVO) {
		this.constrictVO = constrictVO;
	}
	public String getUserOrRoleName() {
		return userOrRoleName;
	}
	public void setUserOrRoleName(String userOrRoleName) {
		this.userOrRoleName = userOrRoleName;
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
	public String getOperator() {
		return operator;
	}
	public String getPk_billtype() {
		return pk_billtype;
	}
	public String getPk_businesstype() {
		return pk_businesstype;
	}
	
	public String getPk_sourcebilltype() {
		return pk_sourcebilltype;
	}
	public String getPk_sourcebusinesstype() {
		return pk_sourcebusinesstype;
	}
	public String getSourceaction() {
		return sourceaction;
	}
	public Integer getSysindex() {
		return sysindex;
	}
	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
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
	public void setOperator(String newOperator) {
		operator = newOperator;
	}
	public void setPk_billtype(String newPk_billtype) {
		pk_billtype = newPk_billtype;
	}
	public void setPk_businesstype(String newPk_businesstype) {
		pk_businesstype = newPk_businesstype;
	}
	
	public void setPk_sourcebilltype(String newPk_sourcebilltype) {
		pk_sourcebilltype = newPk_sourcebilltype;
	}
	public void setPk_sourcebusinesstype(String newPk_sourcebusinesstype) {
		pk_sourcebusinesstype = newPk_sourcebusinesstype;
	}
	public void setSourceaction(String newSourceaction) {
		sourceaction = newSourceaction;
	}
	public void setSysindex(Integer newSysindex) {
		sysindex = newSysindex;
	}
	public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
		ts = newTs;
	}
	/**
	 * Checks only for null, so empty strings pass; operator, sourceaction, sysindex, dr and ts are
	 * never checked. The seven names are added in a fixed order, and the message lists them in
	 * that order.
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
		if(pk_billtype == null){
			errFields.add(new String("pk_billtype"));
		}
		if(pk_businesstype == null){
			errFields.add(new String("pk_businesstype"));
		}
		if(pk_driveconfig == null){
			errFields.add(new String("pk_driveconfig"));
		}
		if(pk_sourcebilltype == null){
			errFields.add(new String("pk_sourcebilltype"));
		}
		if(pk_sourcebusinesstype == null){
			errFields.add(new String("pk_sourcebusinesstype"));
		}
		// The prefix text is looked up from the busitype resource on every call, even when nothing
		// is missing. The exception is thrown only if at least one name was collected.
		StringBuffer message = new StringBuffer();
		message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
		if (errFields.size() > 0) {
			// Joins the names with commas and no spaces. With actiontype and pk_driveconfig null,
			// the message is the prefix followed by actiontype,pk_driveconfig.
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
	 * Returns null: the rule has no parent key column.
	 */
	public String getParentPKFieldName () {
		return null;
	}
	@Override
	public String getPKFieldName () {
		return "pk_driveconfig";
	}
	@Override
	public String getTableName () {
		return "pub_messagedrive";
	}
	/**
	 * Leaves every field null, so validate fails until all seven required fields, including the
	 * key, are set.
	 */
	public MessagedriveVO () {
	}
	public MessagedriveVO (String newPk_driveconfig){
	this.pk_driveconfig = newPk_driveconfig;
	}
	@Override
	public String getPrimaryKey () {
		return pk_driveconfig;
	}
	@Override
	public void setPrimaryKey (String newPk_driveconfig) {
		this.pk_driveconfig = newPk_driveconfig;
	}
	public String getEntityName () {
	return "Messagedrive";
	}
	public String getBilltypename() {
		return billtypename;
	}
	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}
	public String getPk_driveconfig() {
		return pk_driveconfig;
	}
	public void setPk_driveconfig(String pk_driveconfig) {
		this.pk_driveconfig = pk_driveconfig;
	}
	
	
}
