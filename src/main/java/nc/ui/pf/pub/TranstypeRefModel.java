/*
 * Flat reference model that lists transaction types from bd_billtype, keyed by pk_billtypeid and
 * showing code and name. Its where clause joins three parts with AND: a fixed filter (transaction
 * rows of the current group that are not locked), a condition set by the caller, and any condition
 * from the parent model.
 */
package nc.ui.pf.pub;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 交易类型参照。
 */
public class TranstypeRefModel extends AbstractRefModel {
	/**
	 * Set up for each instance as it is created, so the group id is read once per model. Unlike
	 * GROUPWHEREPART, rows with no group are left out.
	 */
	final String whereSql = " istransaction = 'Y' and "+ "pk_group='" + InvocationInfoProxy.getInstance().getGroupId() + "' and isnull(islock, 'N')='N'";
	/**
	 * Condition that always holds, so the where clause stays valid until setWhere supplies a real
	 * one.
	 */
	String wherestring = "  1=1 ";

	public int getDefaultFieldCount() {
		return getFieldCode().length;
	}

	public String[] getFieldCode() {
		return new String[] { "pk_billtypecode", "billtypename" };
	}

	public String getRefCodeField() {
		return "pk_billtypecode";
	}

	@Override
	public String getRefNameField() {
		return "billtypename";
	}

	public String[] getFieldName() {
		return new String[] {
				NCLangRes4VoTransl.getNCLangRes().getStrByID("102220",
						"UPP102220-000213"),
				NCLangRes4VoTransl.getNCLangRes().getStrByID("102220",
						"UPP102220-000214") };
	}

	@Override
	public String[] getHiddenFieldCode() {
		return new String[] { "pk_billtypeid" };
	}

	@Override
	public String getPkFieldCode() {
		return "pk_billtypeid";
	}

	public String getRefTitle() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220",
				"UPP102220-000215");
	}

	public String getTableName() {
		return " bd_billtype ";
	}

	@Override
	public String getWherePart() {
		String superSql = super.getWherePart();

		// For example, with setWhere("a=1") and an empty parent part, the result is whereSql + "
		// and a=1" with no trailing " and ".
		return whereSql + " and " + wherestring
				+ (StringUtil.isEmptyWithTrim(superSql) ? "" : " and " + superSql);
	}

	public String getResourceID() {
		return "transtype";
	}

	/**
	 * Replaces the default condition instead of adding to it, and takes effect on the next
	 * getWherePart call.
	 */
	public void setWhere(String wherestring) {
		this.wherestring = wherestring;
	}

	/**
	 * 本档案提供多语模式参照语言切换功能。
	 * 
	 * @return boolean
	 */
	public boolean isMutilLangNameRef() {
		return true;
	}

	public boolean isCacheEnabled() {
		return false;
	}
}
