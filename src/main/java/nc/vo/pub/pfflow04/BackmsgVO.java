/*
 * Maps one row of the pub_billbackmsg table, linking a business type, a source bill type, an
 * action type and a destination bill type within a group. It also carries two visibility flags and
 * a sort index. It is a plain holder: each accessor reads or writes its public field with no
 * checks, and the key is reached through getPk_billbackmsg and setPk_billbackmsg.
 */
package nc.vo.pub.pfflow04;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class BackmsgVO extends SuperVO  {
	/**
	 * A fixed serial version, so serialized objects stay compatible across builds only while this
	 * value is kept.
	 */
	private static final long serialVersionUID = -8789022295745207099L;
	public String pk_billbackmsg;
	public String pk_busitype;
	public String pk_srcbilltype;
	public String actiontype;
	public String pk_destbilltype;
	public String pk_group;
	/**
	 * Both visibility flags start as UFBoolean.FALSE, so a new object hides the entry from the
	 * bill maker and the approver until a flag is set. The setters accept null and will overwrite
	 * that default.
	 */
	public nc.vo.pub.lang.UFBoolean isbillmaker = UFBoolean.FALSE ;//是否制单人可见
	public nc.vo.pub.lang.UFBoolean isapprover = UFBoolean.FALSE ;//是否审批人可见
	public Integer sysindex;//排序码
	public nc.vo.pub.lang.UFDateTime ts;
	public Integer dr;
	public Integer getSysindex() {
		return sysindex;
	}
	public void setSysindex(Integer sysindex) {
		this.sysindex = sysindex;
	}
	public String getActiontype() {
		return actiontype;
	}
	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}
	public Integer getDr() {
		return dr;
	}
	public void setDr(Integer dr) {
		this.dr = dr;
	}
	public nc.vo.pub.lang.UFBoolean getIsapprover() {
		return isapprover;
	}
	public void setIsapprover(nc.vo.pub.lang.UFBoolean isapprover) {
		this.isapprover = isapprover;
	}
	public nc.vo.pub.lang.UFBoolean getIsbillmaker() {
		return isbillmaker;
	}
	public void setIsbillmaker(nc.vo.pub.lang.UFBoolean isbillmaker) {
		this.isbillmaker = isbillmaker;
	}
	public String getPk_billbackmsg() {
		return pk_billbackmsg;
	}
	public void setPk_billbackmsg(String pk_billbackmsg) {
		this.pk_billbackmsg = pk_billbackmsg;
	}
	public String getPk_busitype() {
		return pk_busitype;
	}
	public void setPk_busitype(String pk_busitype) {
		this.pk_busitype = pk_busitype;
	}
	public String getPk_destbilltype() {
		return pk_destbilltype;
	}
	public void setPk_destbilltype(String pk_destbilltype) {
		this.pk_destbilltype = pk_destbilltype;
	}
	public String getPk_srcbilltype() {
		return pk_srcbilltype;
	}
	public void setPk_srcbilltype(String pk_srcbilltype) {
		this.pk_srcbilltype = pk_srcbilltype;
	}
	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
	}
	public void setTs(nc.vo.pub.lang.UFDateTime ts) {
		this.ts = ts;
	}
	/**
	 * Returns the same text as the key field's name, pk_billbackmsg.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_billbackmsg";
	}
	/**
	 * Returns null: no parent key column.
	 */
	public String getParentPKFieldName() {
		return null;
	}
	@Override
	public String getTableName() {
		return "pub_billbackmsg";
	}
	public String getPk_group() {
		return pk_group;
	}
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}
	

	
}
