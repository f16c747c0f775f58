/*
 * Holds one bill conversion definition: the source and destination system, bill and transaction
 * types, the group and business type, the pre and post processing class names, source UI settings,
 * and the lists of conversion rules, split items and splits. It maps to the pub_vochange table
 * keyed by pk_vochange through the SuperVO hooks. Identity in equals and hashCode rests only on
 * the source and destination bill types, transaction types and business type. The list getters
 * ending in List create an empty list on demand, while the getAl getters return the stored field
 * as is, which may be null.
 */
package nc.vo.pf.change;

import java.util.ArrayList;

import nc.vo.pub.SuperVO;

/**
 * 单据转换信息。
 */
public class ExchangeVO  extends SuperVO {
	private static final long serialVersionUID = -417091746678345959L;
	/**
	 * Timestamp with plain accessors; no other method in this class reads it.
	 */
	private nc.vo.pub.lang.UFDate ts = null;

	public nc.vo.pub.lang.UFDate getTs() {
		return ts;
	}
	public void setTs(nc.vo.pub.lang.UFDate s) {
		ts = s;
	}

	/**
	 * Both system types start as "ria", the same text as IExChangeConst.RIA_SYSTYPE, so an unset
	 * VO reads as that system on both sides.
	 */
	private String src_systype = "ria";// 来源单据系统

	private String dest_systype = "ria"; // 目标单据系统

	private String src_billtype = null;// 来源单据类型

	private String dest_billtype = null;// 目标单据类型

	private String src_transtype = null;// 来源交易类型

	private String dest_transtype = null;// 目标交易类型

	private String pk_group = null;  //所属集团

	private String pk_busitype = null;// 业务类型

	/**
	 * Primary key column value, named by getPKFieldName; equals and hashCode ignore it.
	 */
	private String pk_vochange = null;// 主键

	private String frontClass = null;// 前处理类

	private String backClass = null;// 后处理类

	private String reserveFrontClass = null;// 预留前处理类

	private String reserveBackClass = null;// 预留后处理类

	private String src_billui;

	private String src_qrytemplate;

	private String src_nodekey;

	private String src_appcode;

	private String src_pagecode;

	private String src_nccqueryclass;

	/**
	 * The three lists stay null until a getter ending in List or a setter fills them.
	 */
	private ArrayList<ExchangeRuleVO> alRuleVO = null;

	private ArrayList<SplitItemVO> alSplitItemVO = null;

	/**
	 * Defaults to false; isBusitypeCustomed and getBusitypeCustomed both return this same field.
	 */
	private boolean busitypeCustomed ;

	private ArrayList<ExchangeSplitVO> alSplitVO;

	private String upgradeexclass;



	public String getSrc_appcode() {
		return this.src_appcode;
	}

	public void setSrc_appcode(String src_appcode) {
		this.src_appcode = src_appcode;
	}

	public String getSrc_pagecode() {
		return this.src_pagecode;
	}

	public void setSrc_pagecode(String src_pagecode) {
		this.src_pagecode = src_pagecode;
	}

	public String getSrc_nccqueryclass() {
		return this.src_nccqueryclass;
	}

	public void setSrc_nccqueryclass(String src_nccqueryclass) {
		this.src_nccqueryclass = src_nccqueryclass;
	}

	public String getUpgradeexclass() {
		return this.upgradeexclass;
	}

	public void setUpgradeExClass(String upgradeExClass) {
		this.upgradeexclass = upgradeExClass;
	}

	/**
	 * 返回 Src_billtype 特性值。
	 * @return String
	 */
	public String getSrc_billtype() {
		return src_billtype;
	}

	/**
	 * 设置 Src_billtype 特性值。
	 * @param newSrc_billtype String
	 */
	public void setSrc_billtype(String newSrc_billtype) {
		src_billtype = newSrc_billtype;
	}

	/**
	 * 返回 Dest_billtype 特性值。
	 * @return String
	 */
	public String getDest_billtype() {
		return dest_billtype;
	}

	/**
	 * 设置 Dest_billtype 特性值。
	 * @param newDest_billtype String
	 */
	public void setDest_billtype(String newDest_billtype) {
		dest_billtype = newDest_billtype;
	}

	/**
	 * 返回 Src_transtype 特性值。
	 * @return String
	 */
	public String getSrc_transtype() {
		return src_transtype;
	}

	/**
	 * 设置 Src_transtype 特性值。
	 * @param newSrc_transtype String
	 */
	public void setSrc_transtype(String newSrc_transtype) {
		src_transtype = newSrc_transtype;
	}

	/**
	 * 返回 Dest_transtype 特性值。
	 * @return String
	 */
	public String getDest_transtype() {
		return dest_transtype;
	}

	/**
	 * 设置 Dest_transtype 特性值。
	 * @param newDest_transtype String
	 */
	public void setDest_transtype(String newDest_transtype) {
		dest_transtype = newDest_transtype;
	}

	/**
	 * 返回 pk_group 特性值。
	 * @return String
	 */
	public String getPk_group() {
		return pk_group;
	}

	/**
	 * 设置 pk_group 特性值。
	 * @param newPk_group String
	 */
	public void setPk_group(String newPk_group) {
		pk_group = newPk_group;
	}

	/**
	 * 返回 pk_busitype 特性值。
	 * @return String
	 */
	public String getPk_busitype() {
		return pk_busitype;
	}

	/**
	 * 设置 pk_busitype 特性值。
	 * @param newpk_busitype String
	 */
	public void setPk_busitype(String newpk_busitype) {
		pk_busitype = newpk_busitype;
	}



	/**
	 * 返回 pk_vochange 特性值。
	 * @return String
	 */
	public String getPk_vochange() {
		return pk_vochange;
	}

	/**
	 * 设置 pk_vochange 特性值。
	 * @param newPk_vochange String
	 */
	public void setPk_vochange(String newPk_vochange) {
		pk_vochange = newPk_vochange;
	}

	/**
	 * Tells the SuperVO base which field holds the key; the returned text matches the field name
	 * pk_vochange.
	 */
	public String getPKFieldName() {
		return "pk_vochange";
	}

	/**
	 * Null because this VO declares no parent key field.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	public String getTableName() {
		return "pub_vochange";
	}

	/**
	 * 获得前处理类
	 */
	public String getFrontClass() {
		return frontClass;
	}

	/**
	 * 设置前处理类
	 */
	public void setFrontClass(String frontClass) {
		this.frontClass = frontClass;
	}

	/**
	 * 获得后处理类
	 */
	public String getBackClass() {
		return backClass;
	}

	/**
	 * 设置后处理类
	 */
	public void setBackClass(String backClass) {
		this.backClass = backClass;
	}

	/**
	 * Creates and keeps an empty list on the first call, so callers can add rules straight into it
	 * and never get null; getAlRuleVO, by contrast, returns null until a list is set.
	 */
	public ArrayList<ExchangeRuleVO> getRuleVOList() {
		if (alRuleVO == null) {
			alRuleVO = new ArrayList<ExchangeRuleVO>();
		}
		return alRuleVO;
	}

	/**
	 * Same lazy creation as getRuleVOList, for the split list; getAlSplitVO may still return null
	 * before this runs.
	 */
	public ArrayList<ExchangeSplitVO> getSplitVOList() {
		if (alSplitVO == null) {
			alSplitVO = new ArrayList<ExchangeSplitVO>();
		}
		return alSplitVO;
	}

	/**
	 * Same lazy creation for split items; the list made here is the one later read by
	 * getAlSplitItemVO.
	 */
	public ArrayList<SplitItemVO> getSplitItemVOList() {
		if (alSplitItemVO == null) {
			alSplitItemVO = new ArrayList<SplitItemVO>();
		}
		return alSplitItemVO;
	}
	/**
	 * @param busitypeCustomed the busitypeCustomed to set
	 */
	public void setBusitypeCustomed(boolean busitypeCustomed) {
		this.busitypeCustomed = busitypeCustomed;
	}

	/**
	 * @return the busitypeCustomed
	 */
	public boolean isBusitypeCustomed() {
		return busitypeCustomed;
	}

	public boolean getBusitypeCustomed() {
		return this.busitypeCustomed;
	}

	/**
	 * Two VOs are equal when source bill type, source transaction type, destination bill type,
	 * destination transaction type and business type match; group, system types, key, class names
	 * and lists are not compared, so two rows with different pk_vochange can be equal.
	 */
	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof ExchangeVO)) {
			return false;
		} else {
			ExchangeVO anotherVO = (ExchangeVO) obj;
			// Joins the five values with this separator so field boundaries stay distinct; a null
			// value appears as the text null, so source bill type 30 with no transaction type
			// starts the key as 30-$$$-null-$$$-.
			String trim = "-$$$-";
			String t = getSrc_billtype() + trim + getSrc_transtype() + trim
			+ getDest_billtype() + trim + getDest_transtype() + trim+getPk_busitype();
			String anotherT = anotherVO.getSrc_billtype() + trim
			+ anotherVO.getSrc_transtype() + trim
			+ anotherVO.getDest_billtype() + trim
			+ anotherVO.getDest_transtype()+ trim
			+ anotherVO.getPk_busitype();
			return t.equals(anotherT);
		}
	}

	/**
	 * Built from h() over the same getters that equals compares, so it reads no field outside that
	 * key.
	 */
	public int hashCode(){
		return h(getSrc_billtype())
		+ h(getSrc_transtype())
		+ h(getDest_billtype())
		+ h(getDest_transtype() + h(getPk_busitype()));
	}

	/**
	 * Maps null to Integer(0).hashCode(), which is 0, and otherwise uses the string's own hash.
	 */
	private int h(String s) {
		if (s == null) {
			return new Integer(0).hashCode();
		}
		return s.hashCode();
	}

/**
 * 获得预留前处理类
 */
	public String getReserveFrontClass() {
		return reserveFrontClass;
	}

	/**
	 * 设置预留前处理类
	 */
	public void setReserveFrontClass(String reserveFrontClass) {
		this.reserveFrontClass = reserveFrontClass;
	}

	/**
	 * 获得预留后处理类
	 */
	public String getReserveBackClass() {
		return reserveBackClass;
	}

	/**
	 * 设置预留后处理类
	 */
	public void setReserveBackClass(String reserveBackClass) {
		this.reserveBackClass = reserveBackClass;
	}

	public String getSrc_billui() {
		return src_billui;
	}

	public void setSrc_billui(String src_billui) {
		this.src_billui = src_billui;
	}

	public String getSrc_qrytemplate() {
		return src_qrytemplate;
	}

	public void setSrc_qrytemplate(String src_qrytemplate) {
		this.src_qrytemplate = src_qrytemplate;
	}

	public String getSrc_nodekey() {
		return src_nodekey;
	}

	public void setSrc_nodekey(String src_nodekey) {
		this.src_nodekey = src_nodekey;
	}

	public String getSrc_systype() {
		return src_systype;
	}

	public void setSrc_systype(String src_systype) {
		this.src_systype = src_systype;
	}

	public String getDest_systype() {
		return dest_systype;
	}

	public void setDest_systype(String dest_systype) {
		this.dest_systype = dest_systype;
	}

	public ArrayList<ExchangeRuleVO> getAlRuleVO() {
		return alRuleVO;
	}

	public void setAlRuleVO(ArrayList<ExchangeRuleVO> alRuleVO) {
		this.alRuleVO = alRuleVO;
	}

	public ArrayList<SplitItemVO> getAlSplitItemVO() {
		return alSplitItemVO;
	}

	public void setAlSplitItemVO(ArrayList<SplitItemVO> alSplitItemVO) {
		this.alSplitItemVO = alSplitItemVO;
	}

	public ArrayList<ExchangeSplitVO> getAlSplitVO() {
		return alSplitVO;
	}

	public void setAlSplitVO(ArrayList<ExchangeSplitVO> alSplitVO) {
		this.alSplitVO = alSplitVO;
	}
}
