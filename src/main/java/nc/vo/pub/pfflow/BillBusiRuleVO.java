/*
 * Holds one business-rule row for a bill action. The row links an action, the text run before and
 * after it, an organization and a participant, and the dr and ts fields. The SuperVO overrides
 * give the table name and the primary-key column. getPrimaryKey and setPrimaryKey read and write
 * the same field as the pk_billbusirule accessors.
 */
package nc.vo.pub.pfflow;

import nc.vo.pub.SuperVO;

/**
 * 单据动作业务规则VO，对应表 pub_billbusirule
 */
public class BillBusiRuleVO extends SuperVO {
	private static final long serialVersionUID = 1L;
	private java.lang.String pk_billbusirule;
	private java.lang.String pk_billaction;
	private java.lang.String beforeaction;
	private java.lang.String afteraction;
	private java.lang.String pk_org;
	private java.lang.String pk_participant;
	private java.lang.Integer dr;
	private nc.vo.pub.lang.UFDateTime ts;
	
	public java.lang.String getPk_billaction() {
		return pk_billaction;
	}
	public void setPk_billaction(java.lang.String pk_billaction) {
		this.pk_billaction = pk_billaction;
	}
	public java.lang.String getBeforeaction() {
		return beforeaction;
	}
	public void setBeforeaction(java.lang.String beforeaction) {
		this.beforeaction = beforeaction;
	}
	public java.lang.String getAfteraction() {
		return afteraction;
	}
	public void setAfteraction(java.lang.String afteraction) {
		this.afteraction = afteraction;
	}
	public java.lang.String getPk_org() {
		return pk_org;
	}
	public void setPk_org(java.lang.String pk_org) {
		this.pk_org = pk_org;
	}
	public java.lang.String getPk_participant() {
		return pk_participant;
	}
	public void setPk_participant(java.lang.String pk_participant) {
		this.pk_participant = pk_participant;
	}
	public java.lang.Integer getDr() {
		return dr;
	}
	public void setDr(java.lang.Integer dr) {
		this.dr = dr;
	}
	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
	}
	public void setTs(nc.vo.pub.lang.UFDateTime ts) {
		this.ts = ts;
	}
	/**
	 * Returning null declares that this record has no parent-table key.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	@Override
	public String getPKFieldName() {
		return "pk_billbusirule";
	}

	@Override
	public String getTableName() {
		return "pub_billbusirule";
	}



	public BillBusiRuleVO() {
		super();
	}

	/**
	 * The argument is stored in pk_billaction. The primary key pk_billbusirule stays null until
	 * setPrimaryKey or setPk_billbusirule is called.
	 */
	public BillBusiRuleVO(String newPk_billbizrule) {
		super();
		this.pk_billaction=newPk_billbizrule;
	}

	/**
	 * Reads the same field as getPk_billbusirule, so the two setters of that field can be used
	 * interchangeably.
	 */
	@Override
	public String getPrimaryKey() {
		return this.pk_billbusirule;
	}

	@Override
	public void setPrimaryKey(String newPk_billbusirule) {
		this.pk_billbusirule=newPk_billbusirule;
	}

	/**
	 * <p>
	 * 返回对象标识
	 * </p>
	 */
	public String getEntityName() {
		return "BillBusiRule";
	}
	public java.lang.String getPk_billbusirule() {
		return pk_billbusirule;
	}
	public void setPk_billbusirule(java.lang.String pk_billbusirule) {
		this.pk_billbusirule = pk_billbusirule;
	}

	
	

}
