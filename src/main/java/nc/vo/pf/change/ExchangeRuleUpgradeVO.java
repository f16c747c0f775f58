/*
 * Maps one row of pub_vochange_b_upgrade, keyed by its own pk_vochange_b_upgrade. The row points
 * to an exchange rule head through pk_vochange and to a body row through pk_vochange_b. Like
 * ExchangeRuleVO, it holds a destination attribute, rule data, a rule type and an updated-to-group
 * flag, and it adds the old version value.
 */
package nc.vo.pf.change;

import java.io.Serializable;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class ExchangeRuleUpgradeVO extends SuperVO implements Serializable {

	private static final long serialVersionUID = 1L;

	// 交换规则pk
	private String pk_vochange = null;

	// 交换规则表体pk
	private String pk_vochange_b = null;

	// 主键
	private String pk_vochange_b_upgrade = null;

	// 字段属性
	private String dest_attr = null;

	// 规则数据
	private String ruleData = null;

	// 规则类型
	private Integer ruleType;
	// 旧版本
	private String oldversion = null;

	// 时间戳
	private UFDateTime ts;

	/**
	 * Public even though getDr and setDr exist; direct field access and the accessors read and
	 * write the same value.
	 */
	public Integer dr;

	// 升级规则是否更新到集团级
	private UFBoolean updatedtogroup;
	public String getPk_vochange() {
		return pk_vochange;
	}

	public void setPk_vochange(String pk_vochange) {
		this.pk_vochange = pk_vochange;
	}
	public String getPk_vochange_b() {
		return pk_vochange_b;
	}

	public void setPk_vochange_b(String pk_vochange_b) {
		this.pk_vochange_b = pk_vochange_b;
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

	public void setRuleData(String ruleData) {
		this.ruleData = ruleData;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public String getOldversion() {
		return oldversion;
	}

	public void setOldversion(String oldversion) {
		this.oldversion = oldversion;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public UFBoolean getUpdatedtogroup() {
		return updatedtogroup;
	}

	public void setUpdatedtogroup(UFBoolean updatedtogroup) {
		this.updatedtogroup = updatedtogroup;
	}

	public String getPk_vochange_b_upgrade() {
		return pk_vochange_b_upgrade;
	}

	public void setPk_vochange_b_upgrade(String pk_vochange_b_upgrade) {
		this.pk_vochange_b_upgrade = pk_vochange_b_upgrade;
	}
	
	/**
	 * The key is the upgrade row's own pk, not pk_vochange_b, so setting the key never changes
	 * which body row the record points to.
	 */
	@Override
	public String getPrimaryKey() {
		return pk_vochange_b_upgrade;
	}

	@Override
	public void setPrimaryKey(String newpk_vochange_b_upgrade) {
		this.pk_vochange_b_upgrade = newpk_vochange_b_upgrade;
	}

	@Override
	public String getPKFieldName() {
		return "pk_vochange_b_upgrade";
	}

	@Override
	public String getTableName() {
		return "pub_vochange_b_upgrade";
	}

}
