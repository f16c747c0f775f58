/*
 * Links a write-back setting to a plugin item, stored as a row of pub_writebackrule keyed by
 * pk_writebackrule. pk_writebacksetting and pk_pluginitem hold the keys of the two sides, and
 * argsxml and workfor are free strings kept with the link. pluginitem can hold the
 * RuleItemVOWithMeta object itself, which ControlSettingVO.getPluginItemVOWithMeta reads for each
 * mapping.
 */
package nc.vo.pub.pfflow06;

import nc.vo.annotation.MDEntityInfo;
import nc.vo.pub.IVOMeta;
import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class PluginItemMappingVO extends SuperVO{
	/**
	 * Fixed so serialized instances stay readable as long as the serialized field layout does not
	 * change.
	 */
	private static final long serialVersionUID = -3414771519837904205L;
	public final static String ARGSXML="argsxml";
	public final static String PK_PLUGINITEM="pk_pluginitem";
	public final static String PK_WRITEBACKRULE="pk_writebackrule";
	public final static String PK_WRITEBACKSETTING="pk_writebacksetting";
	public final static String TS="ts";
	public final static String WORKFOR="workfor";
	private String pk_pluginitem;
	private String pk_writebackrule;
	private String pk_writebacksetting;
	private String argsxml;
	private String workfor;
	/**
	 * Starts at 0 for each new instance; setDr may replace it with any value, including null.
	 */
	private java.lang.Integer dr = 0;
	private UFDateTime ts;
	/**
	 * Has no attribute-name constant above, unlike the key and string fields; it stays null until
	 * setPluginitem is called.
	 */
	private RuleItemVOWithMeta pluginitem;
	public RuleItemVOWithMeta getPluginitem() {
		return pluginitem;
	}
	public void setPluginitem(RuleItemVOWithMeta pluginitem) {
		this.pluginitem = pluginitem;
	}
	/**
	 * Must return the same table name as getTableName; keep the two in step.
	 */
	public static String getDefaultTableName() {
		return "pub_writebackrule";
	}
	@MDEntityInfo(beanFullclassName = "nc.vo.pub.pfflow06.PluginItemMappingVO")
	public IVOMeta getMetaData() {
		return null;
	}
	public String getParentPKFieldName() {
		return null;
	}
	
	public String getPKFieldName() {
		return "pk_writebackrule";
	}
	public String getTableName() {
		return "pub_writebackrule";
	}
	public String getPk_pluginitem() {
		return pk_pluginitem;
	}
	public void setPk_pluginitem(String pk_pluginitem) {
		this.pk_pluginitem = pk_pluginitem;
	}
	public String getPk_writebackrule() {
		return pk_writebackrule;
	}
	public void setPk_writebackrule(String pk_writebackrule) {
		this.pk_writebackrule = pk_writebackrule;
	}
	public String getPk_writebacksetting() {
		return pk_writebacksetting;
	}
	public void setPk_writebacksetting(String pk_writebacksetting) {
		this.pk_writebacksetting = pk_writebacksetting;
	}
	public String getArgsxml() {
		return argsxml;
	}
	public void setArgsxml(String argsxml) {
		this.argsxml = argsxml;
	}
	public String getWorkfor() {
		return workfor;
	}
	public void setWorkfor(String workfor) {
		this.workfor = workfor;
	}
	public java.lang.Integer getDr() {
		return dr;
	}
	public void setDr(java.lang.Integer dr) {
		this.dr = dr;
	}
	public UFDateTime getTs() {
		return ts;
	}
	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}
}
