/*
 * Serializable holder that ties a business process key to a business unit key, with a bill type
 * and a transaction type alongside. Each getter returns exactly what its setter stored, nothing is
 * validated, and every field starts as null.
 */
package nc.vo.pf.pub;

import java.io.Serializable;

public class BusitypeOrgVO implements Serializable{
	
	/**
	 * 业务流程对应业务单元表
	 */
	private static final long serialVersionUID = 14564564564L;
	/**
	 * 业务流程
	 */
	private String pk_busitype;
	/**
	 * 业务单元
	 */
	private String pk_org;
	/**
	 * 单据类型
	 */
	private String billtype;
	/**
	 * 交易类型
	 */
	private String transtype;
	
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	
	public String getTranstype() {
		return transtype;
	}
	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}
	
	public String getPk_org() {
		return pk_org;
	}
	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}
	
	public String getPk_busitype() {
		return pk_busitype;
	}
	public void setPk_busitype(String pk_busitype) {
		this.pk_busitype = pk_busitype;
	}
	
	
}
