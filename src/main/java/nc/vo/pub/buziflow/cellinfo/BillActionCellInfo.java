/*
 * Graph cell value for a bill action node, typed as BillactionVO. setBillActionVO is the main
 * entry point: it stores the VO and copies its bill type, action type, hint, note, style, three
 * flags and primary key into the flat fields. BillActionBeanInfo exposes those fields together
 * with the constraint and script arrays. forwardbilltype is built up by addForwardbilltype and
 * read back without its trailing comma. The business key and pk_billaction are one field, and
 * replicate, cellValueChanged and the group accessors hold no state.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.actionscript.ActionScriptSaveVO;
import nc.vo.pub.graph.annotation.MonitorProp;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.BuziObjType;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.pfflow.BillactionVO;
import nc.vo.pub.pfflow04.MessagedriveVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;

@BuziObjType("nc.vo.pub.pfflow.BillactionVO")
public class BillActionCellInfo extends AbstractGraphObject {

	private static final long serialVersionUID = 5989408916315630466L;
	public String pk_billaction;
	public String actionnote;
	public String actionstyle;
	public String actionstyleremark;
	public String actiontype;
	/**
	 * constrictflag, controlflag and finishflag start null and their getters unbox them, so one of
	 * the setters or setBillActionVO must run before any of those getters.
	 */
	public Boolean constrictflag;
	public Boolean controlflag;
	public Integer dr;
	public Boolean finishflag;
	public String pk_billtype;
	public String showhint;

	public String pk_billbusiness;

	public UFDateTime ts;
	@PropEditor("nc.ui.pub.flowdesigner.component.MsgDriverPropertyEditor")
	@MonitorProp("billActionVO")
	public MessagedriveVO messagedrivevo = null;
	// 记录BillActionCellInfo对应的VO

	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionPropertyEditor")
	@MonitorProp("pk_billtype")
	public BillactionVO billActionVO = null;

	/**
	 * Cuts at the last comma: "A,B," gives "A,B"; with no comma at all, as for "" or "A", the
	 * result is "".
	 */
	public String getForwardbilltype() {
		int index = forwardbilltype.lastIndexOf(",");
		return forwardbilltype.substring(0, index == -1 ? 0 : index);
	}

	public void setForwardbilltype(String forwardbilltype) {
		this.forwardbilltype = forwardbilltype;
	}

	/**
	 * Appends the code plus a trailing comma, so starting from "" two calls with A and B leave
	 * "A,B,", which getForwardbilltype reads back as "A,B".
	 */
	public void addForwardbilltype(String billtype) {
		this.forwardbilltype = this.forwardbilltype + billtype + ",";
	}

	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionConstrictPropertyEditor")
	@MonitorProp("billActionVO")
	public ActionconstrictVO[] actionConstricts;
	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionConstrictPropertyEditor")
	@MonitorProp("billActionVO")
	public ActionconstrictVO[] actionConstrictsAfter;
	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionScriptPropertyEditor")
	@MonitorProp("billActionVO")
	public ActionScriptSaveVO[] actionScripts;
	/**
	 * Starts as "" rather than null because addForwardbilltype and getForwardbilltype both use it
	 * directly.
	 */
	public String forwardbilltype = "";

	public BillactionVO getBillActionVO() {
		return billActionVO;
	}

	public void setBillActionVO(BillactionVO billactionvo) {
		this.billActionVO = billactionvo;
		// A null VO sets the copied strings to null and the three flags to false; otherwise each
		// value is read from the argument.
		this.setPk_billtype(this.billActionVO == null ? null : billactionvo.getPk_billtype());
		this.setActiontype(this.billActionVO == null ? null : billactionvo
				.getActiontype());
		this.setShowhint(this.billActionVO == null ? null : billactionvo
				.getShowhint());
		// The flags use reference equality with UFBoolean.TRUE, so a flag becomes true only when
		// the VO returns that constant instance.
		this.setFinishflag(this.billActionVO == null ? false
				: UFBoolean.TRUE == billactionvo.getFinishflag());
		this.setConstrictflag(this.billActionVO == null ? false
				: UFBoolean.TRUE == billactionvo.getConstrictflag());
		this.setControlflag(this.billActionVO == null ? false
				: UFBoolean.TRUE == billactionvo.getControlflag());
		this.setActionnote(this.billActionVO == null ? null : billactionvo
				.getActionnote());
		this.setActionstyleremark(this.billActionVO == null ? null : billactionvo
				.getActionstyleremark());
		// pk_billaction takes the VO's primary key, which getBusinessPk then returns; ts, dr,
		// messagedrivevo and the three arrays are left as they were.
		this.setPk_billaction(this.billActionVO == null ? null : billactionvo
				.getPrimaryKey());
		this.setActionstyle(this.billActionVO == null ? null : billactionvo
				.getActionstyle());

	}

	public String getPk_billbusiness() {
		return pk_billbusiness;
	}

	public void setPk_billbusiness(String pk_billbusiness) {
		this.pk_billbusiness = pk_billbusiness;
	}

	public ActionconstrictVO[] getActionConstricts() {
		return actionConstricts;
	}

	public void setActionConstricts(ActionconstrictVO[] actionConstricts) {
		this.actionConstricts = actionConstricts;
	}

	public ActionconstrictVO[] getActionConstrictsAfter() {
		return actionConstrictsAfter;
	}

	public void setActionConstrictsAfter(
			ActionconstrictVO[] actionConstrictsAfter) {
		this.actionConstrictsAfter = actionConstrictsAfter;
	}

	public ActionScriptSaveVO[] getActionScripts() {
		return actionScripts;
	}

	public void setActionScripts(ActionScriptSaveVO[] actionScripts) {
		this.actionScripts = actionScripts;
	}

	public MessagedriveVO getMessagedrivevo() {
		return messagedrivevo;
	}

	public void setMessagedrivevo(MessagedriveVO messagedrivevo) {
		this.messagedrivevo = messagedrivevo;
	}

	public String getPk_billaction() {
		return pk_billaction;
	}

	public void setPk_billaction(String pk_billaction) {
		this.pk_billaction = pk_billaction;
	}

	public String getActionnote() {
		return actionnote;
	}

	public void setActionnote(String actionnote) {
		this.actionnote = actionnote;
	}

	public String getActionstyle() {
		return actionstyle;
	}

	public void setActionstyle(String actionstyle) {
		this.actionstyle = actionstyle;
	}

	public String getActionstyleremark() {
		return this.actionstyleremark;
	}

	public void setActionstyleremark(String remark) {
		this.actionstyleremark = remark;
	}

	public String getActiontype() {
		return actiontype;
	}

	public void setActiontype(String actiontype) {
		this.actiontype = actiontype;
	}

	public boolean getConstrictflag() {
		return constrictflag.booleanValue();
	}

	public void setConstrictflag(boolean b) {
		this.constrictflag = b;
	}

	public boolean getControlflag() {
		return controlflag.booleanValue();
	}

	public void setControlflag(boolean b) {
		this.controlflag = b;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public boolean getFinishflag() {
		return finishflag.booleanValue();
	}

	public void setFinishflag(boolean b) {
		this.finishflag = b;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getShowhint() {
		return showhint;
	}

	public void setShowhint(String showhint) {
		this.showhint = showhint;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	/**
	 * Empty body, so value changes from the graph have no effect on this cell.
	 */
	@Override
	public void cellValueChanged(Object newValue) {
	}

	/**
	 * Reads and writes the same pk_billaction that setBillActionVO fills, so whichever setter runs
	 * last decides the key.
	 */
	@Override
	public String getBusinessPk() {
		return pk_billaction;
	}

	/**
	 * No group is kept: the getter returns null and setPk_group discards its argument.
	 */
	@Override
	public String getPk_group() {
		return null;
	}

	/**
	 * Returns a fresh instance with default field values; nothing from this cell is copied.
	 */
	@Override
	public Object replicate() {
		return new BillActionCellInfo();
	}

	@Override
	public void setBusinessPk(String busiPk) {
		this.pk_billaction = busiPk;
	}

	@Override
	public void setPk_group(String pk_group) {
	}

	/**
	 * Names the class whose constructor lists the properties registered for this cell.
	 */
	@Override
	public String provideBeanInfoClass() {
		return "nc.vo.pub.buziflow.cellinfo.BillActionBeanInfo";
	}

	/**
	 * Always the empty string, whatever the fields hold.
	 */
	@Override
	public String toString() {
		return "";
	}

}
