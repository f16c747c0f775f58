/*
 * Holds one write-back setting row of table pub_writebacksetting, keyed by pk_writebacksetting. It
 * ties a business type, a source bill type and a target bill type to write and delete action
 * strings, a condition kept as a byte array, locale and industry types, and a targetforginkey
 * string. Its field mappings travel in the fields list, and each FieldMappingVO points back to
 * this row through its own pk_writebacksetting. ControlSettingVO holds its condition as an IRule
 * object instead, and this class does no conversion between the two forms.
 */
package nc.vo.pub.pfflow06;

import java.util.List;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class WritebackSettingVO extends SuperVO {
	private String pk_writebacksetting;
	private String pk_busitype;
	private String pk_billtype;
	private String pk_targetbilltype;
	private String writeaction;
	private String deleteaction;
	/**
	 * No attribute-name constant is declared for this field or for fields.
	 */
	private String targetforginkey;
	/**
	 * Holds the list passed to setFields, not a copy; it stays null until set.
	 */
	private List<FieldMappingVO> fields;  

	
	private String localtype;
	private String industrytype;
	/**
	 * Stores the caller's array reference, and getCondition returns that same array, so changes
	 * made through either side show in this object.
	 */
	private byte[] condition;
	/**
	 * Starts at 0 for each new instance; setDr may replace it with any value, including null.
	 */
	private java.lang.Integer dr = 0;
	private UFDateTime ts;
	public final static String PK_WRITEBACKSETTING="pk_writebacksetting";
	public final static String PK_BUSITYPE="pk_busitype";
	public final static String PK_BILLTYPE="pk_billtype";
	public final static String PK_TARGETBILLTYPE="pk_targetbilltype";
	public final static String WRITEACTION="writeaction";
	public final static String DELETEACTION="deleteaction";
	public final static String CONDITION="condition";
	public final static String LOCALTYPE="localtype";
	public final static String INDUSTRYTYPE="industrytype";
    public WritebackSettingVO() {
        super();
    }
	 /**
     *  返回 pub_writebacksetting:主键  属性的值。
     */
	public String getPk_writebacksetting() {
		return pk_writebacksetting;
	}
	public void setPk_writebacksetting(String newPk_writebacksetting) {
		pk_writebacksetting = newPk_writebacksetting;
	}
	 /**
     *  返回 pub_writebacksetting:业务流程  属性的值。
     */
	public String getPk_busitype() {
		return pk_busitype;
	}
	/**
     *  设置 pub_writebacksetting:业务流程  属性的值。
     */
	public void setPk_busitype(String newPk_busitype) {
		pk_busitype = newPk_busitype;
	}
	/**
     *  返回 pub_writebacksetting:源单据类型  属性的值。
     */
	public String getPk_billtype() {
		return pk_billtype;
	}
	/**
     *  设置 pub_writebacksetting:源单据类型  属性的值。
     */
	public void setPk_billtype(String newPk_billtype) {
		pk_billtype = newPk_billtype;
	}
	 /**
     *  返回 pub_writebacksetting:目标单据类型  属性的值。
     */
	public String getPk_targetbilltype() {
		return pk_targetbilltype;
	}
	/**
     *  设置 pub_writebacksetting:目标单据类型  属性的值。
     */
	public void setPk_targetbilltype(String newPk_targetbilltype) {
		pk_targetbilltype = newPk_targetbilltype;
	}
	 /**
     *  返回 pub_writebacksetting:写动作  属性的值。
     */
	public String getWriteaction() {
		return writeaction;
	}
	/**
     *  设置 pub_writebacksetting:写动作  属性的值。
     */
	public void setWriteaction(String newWriteaction) {
		writeaction = newWriteaction;
	}
	/**
     *  返回 pub_writebacksetting:删除动作  属性的值。
     */
	public String getDeleteaction() {
		return deleteaction;
	}
	/**
     *  设置 pub_writebacksetting:删除动作  属性的值。
     */
	public void setDeleteaction(String newDeleteaction) {
		deleteaction = newDeleteaction;
	}
	/**
     *  返回 pub_writebacksetting:触发条件  属性的值。
     */
	public byte[]  getCondition() {
		return condition;
	}
	 /**
     *  设置 pub_writebacksetting:触发条件  属性的值。
     */
	public void setCondition(byte[] newCondition) {
		condition = newCondition;
	}
	/**
     *  返回 pub_writebacksetting:删除标记  属性的值。
     */
	public java.lang.Integer getDr() {
		return dr;
	}
	 /**
     *  设置 pub_writebacksetting:删除标记  属性的值。
     */
	public void setDr(java.lang.Integer newDr) {
		dr = newDr;
	}
	 /**
     *  返回 pub_writebacksetting:时间戳  属性的值。
     */
	public UFDateTime getTs() {
		return ts;
	}
	/**
     *  设置 pub_writebacksetting:时间戳  属性的值。
     */
	public void setTs(UFDateTime newTs) {
		ts = newTs;
	}
	public String getParentPKFieldName() {
		return null;
	}
	/**
	 * The key and table names must stay in step with getDefaultTableName and PK_WRITEBACKSETTING.
	 * FieldMappingVO and PluginItemMappingVO declare the same key name to link their rows to this
	 * one.
	 */
	public String getPKFieldName() {
		return "pk_writebacksetting";
	}
	public String getTableName() {
		return "pub_writebacksetting";
	}
	
	public static String getDefaultTableName() {
		return "pub_writebacksetting";
	}
	@MDEntityInfo(beanFullclassName = "nc.vo.pub.pfflow06.WritebackSettingVO")
	public IVOMeta getMetaData() {
		return null;
	}
	public String getTargetforginkey() {
		return targetforginkey;
	}
	public void setTargetforginkey(String targetforginkey) {
		this.targetforginkey = targetforginkey;
	}
	/**
	 * Returns the stored list itself, so callers that add or remove mappings change this setting's
	 * list.
	 */
	public List<FieldMappingVO> getFields() {
		return fields;
	}
	public void setFields(List<FieldMappingVO> fields) {
		this.fields = fields;
	}
	public String getLocaltype() {
		return localtype;
	}
	public void setLocaltype(String localtype) {
		this.localtype = localtype;
	}
	public String getIndustrytype() {
		return industrytype;
	}
	public void setIndustrytype(String industrytype) {
		this.industrytype = industrytype;
	}

}
