/*
 * Holds one row of pub_billflow_partner, keyed by pk_bfpartner, tying a bill type, transaction
 * type, business type and organization to one partner given by parnter_pk, parnter_type and
 * parnter_name. All fields are private and reached only through their getters and setters. The
 * table and key names come from getTableName and getPKFieldName, and getParentPKFieldName returns
 * null.
 */
package nc.vo.pub.pfflow01;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class BillFlowParnterVO extends SuperVO {
	/**
	 * Fixed so serialized instances stay compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = 2087599112225154134L;
	/**
	 * Key column; getPKFieldName names it, and it is set only through setPk_bfpartner.
	 */
	private String pk_bfpartner;// 主键
	private String billtype;
	private String transtype;
	private String busitype;
	private String pk_org;
	private UFDateTime ts;
	private Integer dr;
	/**
	 * The partner fields use the parnter spelling, which the accessor names repeat.
	 */
	private String parnter_pk;
	private String parnter_type;
	private String parnter_name;

	public String getParnter_pk() {
		return parnter_pk;
	}

	public void setParnter_pk(String parnterPk) {
		parnter_pk = parnterPk;
	}

	public String getParnter_name() {
		return parnter_name;
	}

	public void setParnter_name(String parnterName) {
		parnter_name = parnterName;
	}

	public String getParnter_type() {
		return parnter_type;
	}

	public void setParnter_type(String parnterType) {
		parnter_type = parnterType;
	}

	/**
	 * 获取主键
	 */
	public String getPk_bfpartner() {
		return this.pk_bfpartner;
	}

	/**
	 * 给主键赋值
	 */
	public void setPk_bfpartner(String pk_bfpartner) {
		this.pk_bfpartner = pk_bfpartner;
	}

	public String getBilltype() {
		return this.billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBusitype() {
		return this.busitype;
	}

	public void setBusitype(String busitype) {
		this.busitype = busitype;
	}

	public String getPk_org() {
		return this.pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	public String getParentPKFieldName() {
		return null;
	}

	/**
	 * 返回表主键名
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPKFieldName() {
		return "pk_bfpartner";
	}

	/**
	 * 表名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getTableName() {
		return "pub_billflow_partner";
	}

	public void setTs(UFDateTime Ts) {
		this.ts = Ts;
	}

	public UFDateTime getTs() {
		return this.ts;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

}
