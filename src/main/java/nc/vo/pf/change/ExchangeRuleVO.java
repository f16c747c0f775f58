/*
 * Maps one body row of an exchange rule in pub_vochange_b, keyed by pk_vochange_b and tied to its
 * head through pk_vochange. It holds the destination attribute, the rule data and the rule type,
 * plus display texts for the attribute and the rule data. It also carries a modified flag and an
 * updated-to-group flag. getPrimaryKey and setPrimaryKey work on the same field as the
 * pk_vochange_b accessors.
 */
package nc.vo.pf.change;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class ExchangeRuleVO extends SuperVO {

	private static final long serialVersionUID = 3617697354973904048L;

	// 字段属性
	private String dest_attr = null;

	// 规则数据
	private String ruleData = null;

	// 规则类型
	private Integer ruleType;

	// 交换规则pk
	private String pk_vochange = null;

	// 交换规则表体pk
	private String pk_vochange_b = null;

	// 表体字段属性字段转义含义
	private String dest_attrname;

	// 表体规则数据转义含义
	private String ruledata_name;

	// 时间戳
	private UFDateTime ts;

	/**
	 * Public even though getDr and setDr exist; both ways reach the same value.
	 */
	public Integer dr;

	// 表明是否发生变化
	private boolean isModified = false;

	// 规则是否更新到集团级
	private UFBoolean updatedtogroup;

	public String getDest_attrname() {
		return dest_attrname;
	}

	public void setDest_attrname(String dest_attrname) {
		this.dest_attrname = dest_attrname;
	}

	public String getRuledata_name() {
		return ruledata_name;
	}

	public void setRuledata_name(String ruledata_name) {
		this.ruledata_name = ruledata_name;
	}

	public String getPk_vochange_b() {
		return pk_vochange_b;
	}

	public void setPk_vochange_b(String pk_vochange_b) {
		this.pk_vochange_b = pk_vochange_b;
	}

	public String getPk_vochange() {
		return pk_vochange;
	}

	public void setPk_vochange(String pk_vochange) {
		this.pk_vochange = pk_vochange;
	}

	@Override
	public String getPKFieldName() {
		return "pk_vochange_b";
	}

	/**
	 * Names pk_vochange as the column that links this body row to its head.
	 */
	public String getParentPKFieldName() {
		return "pk_vochange";
	}

	@Override
	public String getTableName() {
		return "pub_vochange_b";
	}

	public String getDest_attr() {
		return dest_attr;
	}

	public void setDest_attr(String dest_attr) {
		this.dest_attr = dest_attr;
	}

	public String getRuleData() {
		return ruleData;
	}

	public void setRuleData(String rule) {
		this.ruleData = rule;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public boolean isModified() {
		return isModified;
	}

	public void setModified(boolean isModified) {
		this.isModified = isModified;
	}

	@Override
	public String getPrimaryKey() {
		return this.pk_vochange_b;
	}

	@Override
	public void setPrimaryKey(String newKey) {
		// Writes the same field as setPk_vochange_b, so the two setters can be used
		// interchangeably.
		this.pk_vochange_b = newKey;
	}

	public UFBoolean getUpdatedtogroup() {
		return updatedtogroup;
	}

	public void setUpdatedtogroup(UFBoolean updatedtogroup) {
		this.updatedtogroup = updatedtogroup;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

}
