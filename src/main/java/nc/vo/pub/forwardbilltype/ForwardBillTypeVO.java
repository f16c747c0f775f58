/*
 * Value object for one row of the bd_fwdbilltype table, pairing a bill type with a downstream bill
 * type, plus two UFBoolean flags. Its fields are public and also reachable through the matching
 * getters and setters. The three SuperVO overrides at the end give the persistence layer the table
 * name and the key column.
 */
package nc.vo.pub.forwardbilltype;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

/**
 * 默认单据类型下游单据表VO
 */
public class ForwardBillTypeVO extends SuperVO{
	
	/**
	 * 单据类型pk
	 */
	public String pk_billtype;
	/**
	 * 行级节点单据类型pk
	 */
	public String pk_backbilltype;
	/**
	 * 是否业务流程单据
	 */
	public UFBoolean isBizflowBill;
	/**
	 * 是否跨组织类型
	 */
	public UFBoolean isCrossGrp;
	
	/**
	 * 下游单据类型pk
	 */
	public String pk_fwdbilltype;
	
	/**
	 * 单据类型编码
	 */
	public String pk_billtypeid;
	
	public String getPk_billtypeid() {
		return pk_billtypeid;
	}
	public void setPk_billtypeid(String pkBilltypeid) {
		pk_billtypeid = pkBilltypeid;
	}
	public String getPk_fwdbilltype() {
		return pk_fwdbilltype;
	}
	public void setPk_fwdbilltype(String pkFwdbilltype) {
		pk_fwdbilltype = pkFwdbilltype;
	}
	public String getPk_billtype() {
		return pk_billtype;
	}
	public void setPk_billtype(String pkBilltype) {
		pk_billtype = pkBilltype;
	}
	public String getPk_backbilltype() {
		return pk_backbilltype;
	}
	public void setPk_backbilltype(String pkBackbilltype) {
		pk_backbilltype = pkBackbilltype;
	}
	public UFBoolean getIsBizflowBill() {
		return isBizflowBill;
	}
	public void setIsBizflowBill(UFBoolean isBizflowBill) {
		this.isBizflowBill = isBizflowBill;
	}
	public UFBoolean getIsCrossGrp() {
		return isCrossGrp;
	}
	public void setIsCrossGrp(UFBoolean isCrossGrp) {
		this.isCrossGrp = isCrossGrp;
	}
	/**
	 * The downstream bill type pk doubles as the row key, so it must be set before the object can
	 * be looked up by key; pk_billtype is not part of the key.
	 */
	@Override
	public String getPrimaryKey() {
		return pk_fwdbilltype ;
	}

	/**
	 * Must name the same field that getPrimaryKey returns.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_fwdbilltype";
	}

	@Override
	public String getTableName() {
		return "bd_fwdbilltype";
	}

}
