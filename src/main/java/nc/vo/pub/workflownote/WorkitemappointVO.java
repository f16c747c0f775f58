/*
 * Row of the pub_workitemappoint table, holding appointer, appointee, the current workitem key,
 * the previous workitem key, and the dr and ts columns. The row is keyed by pk_workitemappoint
 * through getPrimaryKey, setPrimaryKey and getPKFieldName, and it reports no parent table. The
 * fields are public and can also be reached through the getters and setters. validate checks only
 * the primary key.
 */
package nc.vo.pub.workflownote;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDateTime;

/**
 * This is a POJO for pub_workitemappoint Data Table
 *
 */
public class WorkitemappointVO extends SuperVO{
	public String pk_workitemappoint;
	public String appointee;
	public String appointer;
	public String pk_workitem;
		//老工作项的主键
	public String old_pk_workitem;
	public Integer dr;
	public UFDateTime ts;
/**
 * @return the old_pk_workitem
 */
public String getOld_pk_workitem() {
	return old_pk_workitem;
}
/**
 * @param old_pk_workitem the old_pk_workitem to set
 */
public void setOld_pk_workitem(String old_pk_workitem) {
	this.old_pk_workitem = old_pk_workitem;
}
public String getAppointee() {
	return this.appointee;
}
public String getAppointer() {
	return this.appointer;
}
public Integer getDr() {
	return this.dr;
}
public String getPk_workitem() {
	return this.pk_workitem;
}
public UFDateTime getTs() {
	return this.ts;
}
public void setAppointee(String newAppointee) {
	this.appointee = newAppointee;
}
public void setAppointer(String newAppointer) {
	this.appointer = newAppointer;
}
public void setDr(Integer newDr) {
	this.dr = newDr;
}
public void setPk_workitem(String newPk_workitem) {
	this.pk_workitem = newPk_workitem;
}
public void setTs(UFDateTime newTs) {
	this.ts = newTs;
}
/**
 * 验证数据

 *  :NullFieldException 如果主键为空
 */
public void validate() throws ValidationException {
	
	// Only the primary key is checked, so the list never holds more than one name. The message is
	// the localized prefix followed by the comma-joined names, and it is thrown as
	// NullFieldException when the key is null. When the key is set, the method returns without
	// throwing.
	ArrayList errFields = new ArrayList();
	// 主键: pk_workitemappoint;
	if (pk_workitemappoint == null) {
		errFields.add(new String("pk_workitemappoint"));
	}
	StringBuffer message = new StringBuffer();
	message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","WorkflowpowerVO-000000"));
	if (errFields.size() > 0) {
		String[] temp = (String[])errFields.toArray(new String[0]);
		message.append(temp[0]);
		for (int i = 1; i < temp.length; i++) {
			message.append(",");
			message.append(temp[i]);
		}		
		throw new NullFieldException(message.toString());
	}
}
/**
 * 得到父表主键字段
 */
public java.lang.String getParentPKFieldName() {
	// Null here reports that this table has no parent.
	return null;
}
public java.lang.String getPKFieldName() {
	return "pk_workitemappoint";
}
/**
 * 返回表名称
 */
public java.lang.String getTableName() {
	return "pub_workitemappoint";
}
/**
 * 缺省构造子
 */
public WorkitemappointVO() {
	super();
}
/**
 * Sets only the key; every other field stays null.
 */
public WorkitemappointVO(String newPk_workitemappoint) {
	this.pk_workitemappoint = newPk_workitemappoint;
}
@Override
public String getPrimaryKey() {
	return this.pk_workitemappoint;
}
@Override
public void setPrimaryKey(String newPk_workitemappoint) {
	this.pk_workitemappoint = newPk_workitemappoint;
}
public String getEntityName() {
	return "Workitemappoint";
}

}
