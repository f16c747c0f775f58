/*
 * Holds the data behind one document-type node in a business-flow graph: the document type, the
 * transaction type, some message and bill flags, and child data such as partners, back messages,
 * action constraints and action scripts. getMappingObject turns the node into a BillbusinessVO.
 * The two type setters form a cascade: a new document type clears the transaction type and the
 * child data, and a new transaction type clears the child data. When edges around the node change,
 * cellValueChanged pushes this node's codes and names onto source and writeback edges. If the node
 * had changed, it also clears the data of linked message-drive and VO-exchange cells, then resets
 * the changed flag.
 */
package nc.vo.pub.buziflow.cellinfo;

import java.util.ArrayList;
import java.util.Map;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.pf.pub.PfDataCache;
import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.compiler.BusiclassVO;
import nc.vo.pub.graph.annotation.MonitorProp;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.BuziObjType;
import nc.vo.pub.graph.element.UfGraphCell;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.pfflow.BillactionVO;
import nc.vo.pub.pfflow01.BillFlowParnterVO;
import nc.vo.pub.pfflow01.BillbusinessVO;
import nc.vo.pub.pfflow04.BackmsgVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;

@BuziObjType("nc.vo.pub.pfflow01.BillbusinessVO")
public class BilltypeCellInfo extends AbstractGraphObject {
	private static final long serialVersionUID = -1769004401923240910L;

	@PropEditor("nc.ui.pub.flowdesigner.component.BillTypePropertyEditor")
	public String billtypecode;// 单据类型
	public String pk_billbusiness;// 单据流业务主表
	public Integer dr;
	/**
	 * makebillflag and referbillflag start as true, and the two message flags start as false.
	 * getMappingObject converts all four with fetchUFBoolean.
	 */
	public boolean makebillflag = true;
	/**
	 * getMappingObject never reads this field. It fills the VO's pk_billtype from billtypecode
	 * instead.
	 */
	public String pk_billtype;// 本单据类型
	public String pk_businesstype;// 本业务类型
	/**
	 * This field is private so that every read goes through getPk_group, which fills it from the
	 * invocation context when it is empty.
	 */
	private String pk_group;
	public boolean referbillflag = true;
	public UFDateTime ts;// 时间戳
 
	public String billtypename;
	public String busitypename;
	public String billnodecode;
	public boolean forwardmsgflag = false;
	public boolean backmsgflag = false;
	/**
	 * The transtype editor watches billtypecode, because the transaction types on offer depend on
	 * the document type.
	 */
	@PropEditor("nc.ui.pub.flowdesigner.component.TranstypePropertyEditor")
	@MonitorProp("billtypecode")
	public String transtype;
	public String transtypename;
	private String pk_geo_entity;
	/**
	 * isStart and isEnd are plain flags. Nothing in this class reads them.
	 */
	private boolean isStart;//是否是开始节点
	private boolean isEnd;//是否为结束节点
	
	public String graphentityId;// 元素Id，与Grapheentity的id对应
	
	// 以下为子表信息
	@PropEditor("nc.ui.pub.flowdesigner.component.PartnerPropertyEditor")
	@MonitorProp({"billtypecode","transtype"})	//类型或交易类型变更，都需要刷新
	public BillFlowParnterVO[] partners;
	/**
	 * Back messages are kept as lists grouped under String keys. Like the other child fields, they
	 * are set to null whenever the document type or transaction type changes.
	 */
	@PropEditor("nc.ui.pub.flowdesigner.component.BackMsgPropertyEditor")
	@MonitorProp({"billtypecode","transtype"})
	public Map<String, ArrayList<BackmsgVO>> backMsgs;
	/**
	 * actionConstricts and actionConstrictsAfter use the same editor and are stored separately.
	 * Both are cleared on a type change.
	 */
	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionConstrictPropertyEditor")
	@MonitorProp({"billtypecode","transtype"})
	public ActionconstrictVO[] actionConstricts;
	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionConstrictPropertyEditor")
	@MonitorProp({"billtypecode","transtype"})
	public ActionconstrictVO[] actionConstrictsAfter;
	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionScriptPropertyEditor")
	@MonitorProp({"billtypecode","transtype"})
	public Map<String, BusiclassVO> actionScripts;
	/**
	 * billActionVO is not among the fields that initDataAfterTransferTypeChange clears, so it
	 * survives a change of document type or transaction type.
	 */
	@PropEditor("nc.ui.pub.flowdesigner.component.BillActionPropertyEditor")
	@MonitorProp({"billtypecode","transtype"})
	public BillactionVO billActionVO = null;
	
	//单据类型是否发生过变化(操作属性用)
	public boolean isBilltypeChanged = false;
	//跳转单据标记
	public boolean jumpflag = false;
	
	public boolean getJumpflag() {
		return jumpflag;
	}
	public void setJumpflag(boolean jumpflag) {
		this.jumpflag = jumpflag;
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
	public void setActionConstrictsAfter(ActionconstrictVO[] actionConstrictsAfter) {
		this.actionConstrictsAfter = actionConstrictsAfter;
	}
	public Map<String, BusiclassVO> getActionScripts() {
		return actionScripts;
	}
	public void setActionScripts(Map<String, BusiclassVO> actionScripts) {
		this.actionScripts = actionScripts;
	}
	public BillactionVO getBillActionVO() {
		return billActionVO;
	}
	public void setBillActionVO(BillactionVO billActionVO) {
		this.billActionVO = billActionVO;
	}
	public String getGraphentityId() {
		return graphentityId;
	}

	public void setGraphentityId(String id) {
		this.graphentityId = id;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public void setBilltypename(String newBilltypename) {
		billtypename = newBilltypename;
	}

	public String getBilltypecode() {
		return billtypecode;
	}

	/**
	 * 设置单据类型；类型变化时清空交易类型及子表信息，并同步单据类型名称
	 */
	public void setBilltypecode(String newBilltypecode) {
		// The clearing runs before the new code is stored. setChanged(true) also makes the next
		// setTranstype call clear the child data again, even when the transaction type stays the
		// same.
		if (StringUtil.compare(billtypecode, newBilltypecode) != 0) {
			setChanged(true);
			setBilltypeChanged(true);
			initDataAfterBillTypeChange();
		}
		billtypecode = newBilltypecode;
		// The name is looked up again on every call, even when the code has not changed. A code
		// missing from the cache, or a null code, leaves billtypename as null.
		BilltypeVO vo = PfDataCache.getBillType(newBilltypecode);
		billtypename = vo == null ? null : vo.getBilltypename();
	}

	@Override
	public Object getMappingObject() {
		// Builds a new VO on every call. Only header values are copied: the child tables, dr and
		// ts are left out. getPk_group may fill pk_group from the context as a side effect.
		BillbusinessVO businessvo = new BillbusinessVO();
		businessvo.setBackmsgflag(fetchUFBoolean(getBackmsgflag()));
		businessvo.setForwardmsgflag(fetchUFBoolean(getForwardmsgflag()));
		businessvo.setMakebillflag(fetchUFBoolean(getMakebillflag()));
		businessvo.setBilltypename(getBilltypename());
		businessvo.setTranstypename(getTranstypename());
		businessvo.setPk_billtype(getBilltypecode());
		businessvo.setTranstype(getTranstype());
		businessvo.setPk_group(getPk_group());
		businessvo.setReferbillflag(fetchUFBoolean(getReferbillflag()));
		businessvo.setPk_businesstype(getPk_businesstype());
		businessvo.setBillnodecode(getBillnodecode());
		businessvo.setBusitypename(getBusitypename());
		businessvo.setPrimaryKey(getPk_billbusiness());
		return businessvo;
	}

	public String getPk_billbusiness() {
		return pk_billbusiness;
	}

	public void setPk_billbusiness(String pk_billbusiness) {
		this.pk_billbusiness = pk_billbusiness;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public boolean getMakebillflag() {
		return makebillflag;
	}

	public void setMakebillflag(boolean makebillflag) {
		this.makebillflag = makebillflag;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getPk_businesstype() {
		return pk_businesstype;
	}

	public void setPk_businesstype(String pk_businesstype) {
		this.pk_businesstype = pk_businesstype;
	}

	@Override
	public String getPk_group() {
		// The group is resolved lazily and then kept. Once filled, later calls return the same
		// group even if the invocation context changes; an explicit setPk_group replaces it.
		if (StringUtil.isEmptyWithTrim(pk_group))
			pk_group = InvocationInfoProxy.getInstance().getGroupId();
		return pk_group;
	}

	@Override
	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}

	public boolean getReferbillflag() {
		return referbillflag;
	}

	public void setReferbillflag(boolean referbillflag) {
		this.referbillflag = referbillflag;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public String getBusitypename() {
		return busitypename;
	}

	public void setBusitypename(String busitypename) {
		this.busitypename = busitypename;
	}

	public String getBillnodecode() {
		return billnodecode;
	}

	public void setBillnodecode(String billnodecode) {
		this.billnodecode = billnodecode;
	}

	public boolean getForwardmsgflag() {
		return forwardmsgflag;
	}

	public void setForwardmsgflag(boolean forwardmsgflag) {
		this.forwardmsgflag = forwardmsgflag;
	}

	public boolean getBackmsgflag() {
		return backmsgflag;
	}

	public void setBackmsgflag(boolean backmsgflag) {
		this.backmsgflag = backmsgflag;
	}

	public String getTranstype() {
		return transtype;
	}

	public void setTranstype(String transtype) {
		// The changed flag forces a reset here. For example, after setBilltypecode("A") the
		// transtype is already null, yet setTranstype(null) still clears partners and the other
		// child data, because isChanged() is true.
		if (StringUtil.compare(this.transtype, transtype) != 0
				|| isChanged()) { // 交易类型变化或节点已变更时，重新初始化子表信息
			setChanged(true);
			initDataAfterTransferTypeChange();
		}
		this.transtype = transtype;
		// transtypename becomes null when transtype is null or is not found in the cache.
		BilltypeVO vo = PfDataCache.getBillType(transtype);
		transtypename = vo == null ? null : vo.getBilltypename();
	}

	public String getTranstypename() {
		return transtypename;
	}

	public void setTranstypename(String transtypename) {
		this.transtypename = transtypename;
	}

	@Override
	public String provideBeanInfoClass() {
		return "nc.vo.pub.buziflow.cellinfo.BilltypeBeanInfo";
	}

	public String getPk_geo_entity() {
		return pk_geo_entity;
	}

	public void setPk_geo_entity(String pk_geo_entity) {
		this.pk_geo_entity = pk_geo_entity;
	}

	public boolean isStart() {
		return isStart;
	}

	public void setStart(boolean isStart) {
		this.isStart = isStart;
	}

	public boolean isEnd() {
		return isEnd;
	}

	public void setEnd(boolean isEnd) {
		this.isEnd = isEnd;
	}

	/**
	 *  return Returns the partners.
	 */
	public BillFlowParnterVO[] getPartners() {
		return partners;
	}

	/**
	 *  param partners The partners to set.
	 */
	public void setPartners(BillFlowParnterVO[] partners) {
		this.partners = partners;
	}

	public Map<String, ArrayList<BackmsgVO>> getBackMsgs() {
		return backMsgs;
	}

	public void setBackMsgs(Map<String, ArrayList<BackmsgVO>> backMsgs) {
		this.backMsgs = backMsgs;
	}

	@Override
	public Object replicate() {
		// Returns an empty instance. No field values are copied into it.
		return new BilltypeCellInfo();
	}

	@Override
	public void setBusinessPk(String busiPk) {
		setPk_billbusiness(busiPk);
	}

	@Override
	public String getBusinessPk() {
		return getPk_billbusiness();
	}

	@Override
	public String getDisplayName() {
		return toString();
	}

	/**
	 * 图元变动时会被调用
	 * 
	 * @param changeArgs
	 */
	@Override
	public void cellValueChanged(Object changeArgs) {
		// Any other argument type returns early, so the changed flag is not reset in that case.
		if (!(changeArgs instanceof UfGraphCell[]))
			return;
		UfGraphCell[] edges = (UfGraphCell[]) changeArgs;
		for (int i = 0, end = edges == null ? 0 : edges.length; i < end; i++) {
			UfGraphCell cell = edges[i];
			// For each edge value, the transaction type wins over the document type when it is not
			// null. For example, a source node with billtypecode "A" and transtype "A-01" gives
			// referbilltype "A-01". With transtype null, it gives "A".
			if (cell.getValue() instanceof BillsourceCellInfo) {
				// 需要对参照单据和目标单据 等公式赋值
				BillsourceCellInfo billsource = (BillsourceCellInfo) cell
						.getValue();
				if (cell.getSource() != null && cell.getSource().getValue() instanceof BilltypeCellInfo) {
					BilltypeCellInfo sourcecell = (BilltypeCellInfo) cell
							.getSource().getValue();
					billsource
							.setReferbilltype(sourcecell.getTranstype() == null ? sourcecell
									.getBilltypecode() : sourcecell
									.getTranstype());
					billsource
							.setReferbilltypename(sourcecell.getTranstypename() == null ? sourcecell
									.getBilltypename() : sourcecell
									.getTranstypename());
				}
				if (cell.getTarget() != null && cell.getTarget().getValue() instanceof BilltypeCellInfo) {
					BilltypeCellInfo targetcell = (BilltypeCellInfo) cell
							.getTarget().getValue();
					billsource.setPk_billtype(targetcell.getTranstype() == null ? targetcell
							.getBilltypecode() : targetcell.getTranstype());
					billsource
							.setPk_billtypename(targetcell.getTranstypename() == null ? targetcell
									.getBilltypename() : targetcell
									.getTranstypename());
				}
			}
			// The direction is mirrored here compared with BillsourceCellInfo. The edge's source
			// node fills the writeback's target type and name, and the edge's target node fills
			// pk_billtype and the source name.
			if (cell.getValue() instanceof WritebackCellInfo) {
				// 需要对参照单据和目标单据 等公式赋值
				WritebackCellInfo billsource = (WritebackCellInfo) cell
						.getValue();
				if (cell.getSource() != null && cell.getSource().getValue() instanceof BilltypeCellInfo) {
					BilltypeCellInfo sourcecell = (BilltypeCellInfo) cell
							.getSource().getValue();
					billsource
							.setPk_targetbilltype(sourcecell.getTranstype() == null ? sourcecell
									.getBilltypecode() : sourcecell
									.getTranstype());
					billsource
							.setTargetbilltypename(sourcecell.getTranstypename() == null ? sourcecell
									.getBilltypename() : sourcecell
									.getTranstypename());
				}
				if (cell.getTarget() != null && cell.getTarget().getValue() instanceof BilltypeCellInfo) {
					BilltypeCellInfo targetcell = (BilltypeCellInfo) cell
							.getTarget().getValue();
					billsource.setPk_billtype(targetcell.getTranstype() == null ? targetcell
							.getBilltypecode() : targetcell.getTranstype());
					billsource
							.setSourcebilltypename(targetcell.getTranstypename() == null ? targetcell
									.getBilltypename() : targetcell
									.getTranstypename());
				}
			}
			// Runs only when this node has changed since the last edge event. Configuration on
			// linked message-drive and VO-exchange cells would then refer to outdated types, so it
			// is set to null.
			if (cell.isEdge() && isChanged()) {
				{
					if (cell.getTarget() != null && cell.getTarget().getValue() instanceof BillMsgDriveCellInfo) 
						((BillMsgDriveCellInfo) cell.getTarget().getValue()).setMsgDrivevos(null); //消息驱动任务边
					if (cell.getSource() != null && cell.getSource().getValue() instanceof BillMsgDriveCellInfo) 
						((BillMsgDriveCellInfo) cell.getSource().getValue()).setMsgDrivevos(null); //消息驱动任务边
					
					if (cell.getTarget() != null && cell.getTarget().getValue() instanceof VOExchangeCellInfo) 
						((VOExchangeCellInfo) cell.getTarget().getValue()).setExchangevo(null); //VO转换任务边
				}
			}
		}
		// Resetting here stops the next edge event from clearing the linked cells' data again,
		// unless the node changes once more.
		setChanged(false);
	}

	@Override
	public String toString() {
		// Uses the multilingual transaction-type name first, falls back to the document-type name,
		// and returns "" rather than null when both are blank.
		String trantypename = PfMultiLangUtil.getMultiBilltypeName(this.transtype);
		String name = StringUtil.isEmptyWithTrim(trantypename) ? PfMultiLangUtil.getMultiBilltypeName(this.billtypecode) : trantypename;
		return StringUtil.isEmptyWithTrim(name) ? "" : name;
	}

	@Override
	public boolean isValidity() {
		// A node with a blank document-type code counts as invalid. The transaction type is not
		// checked.
		if (StringUtil.isEmptyWithTrim(getBilltypecode()))
			return false;
		return true;
	}
	

	public boolean isBilltypeChanged() {
		return isBilltypeChanged;
	}
	
	public void setBilltypeChanged(boolean isBilltypeChanged) {
		this.isBilltypeChanged = isBilltypeChanged;
	}

	/**
	 * 交易类型变更后清空相关子表
	 */
	private void initDataAfterTransferTypeChange(){
		// Clears only the five child collections. billActionVO and the header fields stay as they
		// are.
		this.partners = null;
		this.backMsgs = null;
		this.actionConstricts = null;
		this.actionConstrictsAfter = null;
		this.actionScripts = null;
	}
	
	/**
	 * 单据类型变更后清空相关属性
	 */
	private void initDataAfterBillTypeChange() {
		// These fields are written directly rather than through setTranstype, so the
		// transaction-type setter's logic and name lookup do not run during a document-type
		// change.
		this.transtype = null;
		this.transtypename = null;
		this.initDataAfterTransferTypeChange();
	}

	
}
