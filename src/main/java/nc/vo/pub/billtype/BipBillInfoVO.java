/*
 * Holds one bill-type row as plain private fields with getters and setters and no logic of its
 * own; the two overrides tell the SuperVO base which table and key column these fields belong to.
 */
package nc.vo.pub.billtype;

import nc.vo.pub.SuperVO;

/**
 * A bill or transaction type as the bill type service hands it out: its id, code, name, group and
 * parent type (table bd_billtype).
 */
public class BipBillInfoVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the row; it stays null on a new object until set.
	 */
	private String pk_billtypeid;
	private String pk_billtypecode;
	private String billtypename;
	private String pk_group;
	private String parentbilltype;

	/**
	 * The returned name must equal the key field pk_billtypeid declared above, so keep the two in
	 * step when renaming either.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_billtypeid";
	}

	@Override
	public String getTableName() {
		return "bd_billtype";
	}

	public String getPk_billtypeid() {
		return pk_billtypeid;
	}

	public void setPk_billtypeid(String pk_billtypeid) {
		this.pk_billtypeid = pk_billtypeid;
	}

	public String getPk_billtypecode() {
		return pk_billtypecode;
	}

	public void setPk_billtypecode(String pk_billtypecode) {
		this.pk_billtypecode = pk_billtypecode;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public String getParentbilltype() {
		return parentbilltype;
	}

	public void setParentbilltype(String parentbilltype) {
		this.parentbilltype = parentbilltype;
	}
}
