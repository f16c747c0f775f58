/*
 * Holds one persistable row of table pub_vosplititem, keyed by pk_vosplititem, with no parent key.
 * It carries an item string tagged with a kind code, a source and a destination bill type, a must
 * flag, a display name and an int timeSpace.
 */
package nc.vo.pf.change;

import java.io.Serializable;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

public class SplitItemVO extends SuperVO implements Serializable {

	public static final int ITEM_TYPE_FIELD = 1;

	public static final int ITEM_TYPE_FUNCTION = 2;

	private String pk_vosplititem;

	private String item;

	/**
	 * Meant for kind codes such as ITEM_TYPE_FIELD (1) or ITEM_TYPE_FUNCTION (2), but the setter
	 * stores any Integer, including null.
	 */
	private Integer itemtype;

	private String dest_billtype;

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	private String billtype;

	private UFBoolean ismust;

	private String itemname;

	/**
	 * A primitive, so it reads 0 until set, while the Integer itemtype starts as null.
	 */
	private int timeSpace;

	public String getDest_billtype() {
		return dest_billtype;
	}

	public void setDest_billtype(String dest_billtype) {
		this.dest_billtype = dest_billtype;
	}

	public String getPk_vosplititem() {
		return pk_vosplititem;
	}

	public void setPk_vosplititem(String pk_vosplititem) {
		this.pk_vosplititem = pk_vosplititem;
	}

	public String getItem() {
		return item;
	}

	public void setItem(String item) {
		this.item = item;
	}

	public Integer getItemtype() {
		return itemtype;
	}

	public void setItemtype(Integer itemtype) {
		this.itemtype = itemtype;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public UFBoolean getIsmust() {
		return ismust;
	}

	public void setIsmust(UFBoolean ismust) {
		this.ismust = ismust;
	}

	public String getPKFieldName() {
		return "pk_vosplititem";
	}

	/**
	 * Null means no parent key field is declared for this row type.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	public String getTableName() {
		return "pub_vosplititem";
	}

	public int getTimeSpace() {
		return timeSpace;
	}

	public void setTimeSpace(int timeSpace) {
		this.timeSpace = timeSpace;
	}

}
