/*
 * Holds one row of pub_billbusiness, keyed by pk_billbusiness, linking a business type to a bill
 * type with an optional transaction type. UFBoolean flags for making, referring, forward and back
 * messages and jumping sit beside display names for the bill type, business type and transaction
 * type. validate requires the key, both type keys and the make and refer flags. toString labels
 * the row with the transaction type when one is set, otherwise with the bill type, and passes the
 * chosen code and name to Pfi18nTools for the shown name. pk_group is the one private field; the
 * rest are public and also have accessors.
 */
package nc.vo.pub.pfflow01;

import java.io.Serializable;
import java.util.ArrayList;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.Pfi18nTools;

public class BillbusinessVO extends SuperVO implements Serializable {

	private static final long serialVersionUID = -4094355659624155815L;

	/**
	 * Key field; the one-argument constructor, setPk_billbusiness and setPrimaryKey all write it.
	 */
	public String pk_billbusiness;// 主键

	public java.lang.Integer dr;

	public UFBoolean makebillflag;

	public String pk_billtype;

	public String pk_businesstype;
	
	/**
	 * Unlike the other fields this one is private, so it is reached only through getPk_group and
	 * setPk_group.
	 */
	private String pk_group;

	public UFBoolean referbillflag;

	public nc.vo.pub.lang.UFDateTime ts;

	/**
	 * Fallback name for toString when transtype is empty.
	 */
	public String billtypename;

	public String busitypename;

	public String billnodecode;
	
	public UFBoolean forwardmsgflag;
	
	public UFBoolean backmsgflag;
	
	/**
	 * When StringUtil.isEmptyWithTrim says it is not empty, toString shows this code and
	 * transtypename in place of pk_billtype and billtypename.
	 */
	public String transtype;

	public String transtypename;
	
	public UFBoolean jumpflag;
	
	public UFBoolean getJumpflag() {
		return jumpflag;
	}

	public void setJumpflag(UFBoolean jumpflag) {
		this.jumpflag = jumpflag;
	}

	public String getPk_billbusiness() {
		return pk_billbusiness;
	}

	public void setPk_billbusiness(String pk_billbusiness) {
		this.pk_billbusiness = pk_billbusiness;
	}

	public String getTranstypename() {
		return transtypename;
	}

	public void setTranstypename(String transtypename) {
		this.transtypename = transtypename;
	}

	public UFBoolean getBackmsgflag() {
		return backmsgflag;
	}

	public void setBackmsgflag(UFBoolean backmsgflag) {
		this.backmsgflag = backmsgflag;
	}

	public UFBoolean getForwardmsgflag() {
		return forwardmsgflag;
	}

	public void setForwardmsgflag(UFBoolean forwardmsgflag) {
		this.forwardmsgflag = forwardmsgflag;
	}

	public String getBillnodecode() {
		return billnodecode;
	}

	public void setBillnodecode(String billnodecode) {
		this.billnodecode = billnodecode;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}

	public String getBusitypename() {
		return busitypename;
	}

	public void setBusitypename(String busitypename) {
		this.busitypename = busitypename;
	}

	/**
	 * 获取属性值
	 */
	public java.lang.Integer getDr() {
		return this.dr;
	}

	/**
	 * 获取属性值
	 */
	public nc.vo.pub.lang.UFBoolean getMakebillflag() {
		return this.makebillflag;
	}

	/**
	 * 获取属性值
	 */
	public java.lang.String getPk_billtype() {
		return this.pk_billtype;
	}

	/**
	 * 获取属性值
	 */
	public java.lang.String getPk_businesstype() {
		return this.pk_businesstype;
	}

	/**
	 * 获取属性值
	 */
	public nc.vo.pub.lang.UFBoolean getReferbillflag() {
		return this.referbillflag;
	}

	/**
	 * 获取属性值
	 */
	public nc.vo.pub.lang.UFDateTime getTs() {
		return this.ts;
	}

	/**
	 * 给属性赋值
	 */
	public void setDr(java.lang.Integer newDr) {
		this.dr = newDr;
	}

	/**
	 * 给属性赋值
	 */
	public void setMakebillflag(nc.vo.pub.lang.UFBoolean newMakebillflag) {
		this.makebillflag = newMakebillflag;
	}

	/**
	 * 给属性赋值
	 */
	public void setPk_billtype(java.lang.String newPk_billtype) {
		this.pk_billtype = newPk_billtype;
	}

	/**
	 * 给属性赋值
	 */
	public void setPk_businesstype(java.lang.String newPk_businesstype) {
		this.pk_businesstype = newPk_businesstype;
	}

	/**
	 * 给属性赋值
	 */
	public void setReferbillflag(nc.vo.pub.lang.UFBoolean newReferbillflag) {
		this.referbillflag = newReferbillflag;
	}

	public void setTs(nc.vo.pub.lang.UFDateTime newTs) {
		this.ts = newTs;
	}

	/**
	 * 属性校验
	 */
	public void validate() throws ValidationException {
		// Fields are checked in the order makebillflag, pk_billbusiness, pk_billtype,
		// pk_businesstype, referbillflag, and names are listed in that order; e.g. only
		// pk_billtype and referbillflag null gives prefix + "pk_billtype,referbillflag". The
		// message flags, jumpflag, transtype, pk_group and the names are not checked.
		ArrayList errFields = new ArrayList();

		if (makebillflag == null) {
			errFields.add(new String("makebillflag"));
		}

		if (pk_billbusiness == null) {
			errFields.add(new String("pk_billbusiness"));
		}

		if (pk_billtype == null) {
			errFields.add(new String("pk_billtype"));
		}

		if (pk_businesstype == null) {
			errFields.add(new String("pk_businesstype"));
		}

		if (referbillflag == null) {
			errFields.add(new String("referbillflag"));
		}

		StringBuffer message = new StringBuffer();

		// Same message key as BusiTypeClassVO.validate.
		message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype",
				"busitypehint-000040"));

		// Throws only when something was missing; otherwise the built message is dropped and the
		// method returns.
		if (errFields.size() > 0) {
			String[] temp = (String[]) errFields.toArray(new String[0]);
			message.append(temp[0]);
			for (int i = 1; i < temp.length; i++) {
				message.append(",");
				message.append(temp[i]);
			}

			throw new NullFieldException(message.toString());
		}
	}

	/**
	 * 返回父表主键名
	 */
	public java.lang.String getParentPKFieldName() {
		return null;
	}

	/**
	 * 返回表主键名
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPKFieldName() {
		return "pk_billbusiness";
	}

	/**
	 * 表名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getTableName() {
		return "pub_billbusiness";
	}

	/**
	 * Leaves every field null, so validate fails until the required fields are set.
	 */
	public BillbusinessVO() {
		super();
	}

	/**
	 * Seeds only the key; the other required fields still need setting before validate passes.
	 */
	public BillbusinessVO(String newPk_billbusiness) {
		super();
		pk_billbusiness = newPk_billbusiness;
	}

	/**
	 * 返回主键值
	 */
	public java.lang.String getPrimaryKey() {
		return pk_billbusiness;
	}

	/**
	 * 设置主键值
	 */
	public void setPrimaryKey(java.lang.String newPk_billbusiness) {
		pk_billbusiness = newPk_billbusiness;
	}

	/**
	 * 返回对象标识，用来惟一定位对象。
	 * 
	 * @return java.lang.String
	 */
	public String getEntityName() {
		return "Billbusiness";
	}

	/**
	 * With pk_billtype "X1" and transtype "  ", the blank transtype is ignored and the result is
	 * "X1 " plus the name Pfi18nTools gives for ("X1", billtypename); with transtype "T2" it uses
	 * ("T2", transtypename) instead.
	 */
	@Override
	public String toString() {
		String billtype = getPk_billtype();
		String billtypeName = getBilltypename();
		if (!StringUtil.isEmptyWithTrim(getTranstype())) {
			billtype = getTranstype();
			billtypeName = getTranstypename();
		}
		// String concatenation turns a null code into the text "null" at the start of the label.
		return billtype + " " + Pfi18nTools.i18nBilltypeName(billtype, billtypeName);
	}

	public String getTranstype() {
		return this.transtype;
	}

	public void setTranstype(String transtype) {
		this.transtype = transtype;
	}

	public String getPk_group() {
		return pk_group;
	}

	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

}
