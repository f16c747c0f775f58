/*
 * Maps one splittable item of an exchange rule in pub_vochange_s, keyed by pk_vochange_s and tied
 * to the rule head through pk_vochange. Each item holds a field value, its type and display name,
 * flags for must-select and selected, a timespace number, and a pk_vosplititem reference. A local
 * modified flag is kept separately from the stored columns.
 */
package nc.vo.pf.change;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

/**
 * 拆单单据字段
 */
public class ExchangeSplitVO extends SuperVO {

	private static final long serialVersionUID = -8707497900668265155L;

	/**
	 * A separate field from the primary key; setPrimaryKey writes pk_vochange_s and leaves this
	 * value unchanged.
	 */
	private String pk_vosplititem;

	private Integer timespace;

	// 交换单据pk
	private String pk_vochange = null;

	// 交换单据表头可拆分项pk
	private String pk_vochange_s = null;

	// 字段值
	private String item;

	// 字段类型
	private Integer itemtype;

	// 字段显示名称
	private String itemname;

	// 是否必选
	private UFBoolean ismust;

	// 是否选中
	private UFBoolean selected;

	// 表明是否发生变化
	private boolean isModified;

	@Override
	public String getPKFieldName() {
		return "pk_vochange_s";
	}

	/**
	 * Names pk_vochange as the column that ties each split item to its exchange rule head.
	 */
	public String getParentPKFieldName() {
		return "pk_vochange";
	}

	@Override
	public String getTableName() {
		return "pub_vochange_s";
	}

	public String getPk_vosplititem() {
		return pk_vosplititem;
	}

	public void setPk_vosplititem(String pk_vosplititem) {
		this.pk_vosplititem = pk_vosplititem;
	}

	public Integer getTimespace() {
		return timespace;
	}

	public void setTimespace(Integer timespace) {
		this.timespace = timespace;
	}

	public String getPk_vochange() {
		return pk_vochange;
	}

	public void setPk_vochange(String pk_vochange) {
		this.pk_vochange = pk_vochange;
	}

	public String getPk_vochange_s() {
		return pk_vochange_s;
	}

	public void setPk_vochange_s(String pk_vochange_s) {
		this.pk_vochange_s = pk_vochange_s;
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

	public String getItemname() {
		return itemname;
	}

	public void setItemname(String itemname) {
		this.itemname = itemname;
	}

	public UFBoolean getIsmust() {
		return ismust;
	}

	public void setIsmust(UFBoolean ismust) {
		this.ismust = ismust;
	}

	public UFBoolean getSelected() {
		return selected;
	}

	public void setSelected(UFBoolean selected) {
		this.selected = selected;
	}

	public boolean isModified() {
		return isModified;
	}

	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}

	@Override
	public String getPrimaryKey() {
		return this.pk_vochange_s;
	}

	@Override
	public void setPrimaryKey(String newKey) {
		this.pk_vochange_s = newKey;
	}

}
