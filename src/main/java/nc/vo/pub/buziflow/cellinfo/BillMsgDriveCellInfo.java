/*
 * Graph cell value for a message-drive node, typed as MessagedriveVO. cellValueChanged receives
 * the graph's edges and rebuilds fwdBilltype from edges that run from a message-drive node to bill
 * type nodes. It sets pk_sourcebilltype and businessvo from edges that run the other way. It then
 * marks the cell changed only if either code string moved. msgDrivevos maps keys to lists of
 * MessagedriveVO; getDisplayName turns them into a label, and isValidity requires at least one
 * non-empty list. The business key is pk_driveconfig.
 */
package nc.vo.pub.buziflow.cellinfo;

import com.mxgraph.model.mxCell;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.annotation.MonitorProp;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.BuziObjType;
import nc.vo.pub.graph.element.UfGraphCell;
import nc.vo.pub.pfflow01.BillbusinessVO;
import nc.vo.pub.pfflow04.MessagedriveVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;

/**
 * 消息驱动 VO对象
 */
@BuziObjType("nc.vo.pub.pfflow04.MessagedriveVO")
public class BillMsgDriveCellInfo extends AbstractGraphObject {

	private static final long serialVersionUID = 8398859877689924312L;

	public ActionconstrictVO[] getConstrictVOs() {
		return constrictVOs;
	}

	public void setConstrictVOs(ActionconstrictVO[] constrictVOs) {
		this.constrictVOs = constrictVOs;
	}

	public BillbusinessVO getBusinessvo() {
		return businessvo;
	}

	public void setBusinessvo(BillbusinessVO businessvo) {
		this.businessvo = businessvo;
	}

	// 记录消息驱动类型, 由于可能有多种类型的消息和多种消息驱动单据动作
	@PropEditor("nc.ui.pub.flowdesigner.component.MsgDriverPropertyEditor")
	@MonitorProp({ "pk_sourcebilltype", "fwdBilltype" })
	public HashMap<String, ArrayList<MessagedriveVO>> msgDrivevos = null;

	public HashMap<String, ArrayList<MessagedriveVO>> getMsgDrivevos() {
		return msgDrivevos;
	}

	public void setMsgDrivevos(
			HashMap<String, ArrayList<MessagedriveVO>> msgDrivevos) {
		this.msgDrivevos = msgDrivevos;
	}

	// 记录消息驱动触发单据动作的单据
	public String fwdBilltype = "";
	public String pk_billtype;
	public String pk_businesstype;
	public String pk_sourcebilltype;
	public String pk_sourcebusinesstype;
	public String graphentityId;
	public String pk_driveconfig;
	public String billtypename;
	/**
	 * Set by cellValueChanged from the mapping object of the source bill type node on an incoming
	 * edge.
	 */
	public BillbusinessVO businessvo;
	public ActionconstrictVO[] constrictVOs;

	public String getFwdBilltype() {
		return this.fwdBilltype;
	}

	public void setFwdBilltype(String fwdBilltype) {
		this.fwdBilltype = fwdBilltype;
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

	public String getPk_sourcebilltype() {
		return pk_sourcebilltype;
	}

	public void setPk_sourcebilltype(String pk_sourcebilltype) {
		this.pk_sourcebilltype = pk_sourcebilltype;
	}

	public String getPk_sourcebusinesstype() {
		return pk_sourcebusinesstype;
	}

	public void setPk_sourcebusinesstype(String pk_sourcebusinesstype) {
		this.pk_sourcebusinesstype = pk_sourcebusinesstype;
	}

	public String getBilltypename() {
		return billtypename;
	}

	public void setBilltypename(String billtypename) {
		this.billtypename = billtypename;
	}

	public String getGraphentityId() {
		return graphentityId;
	}

	public void setGraphentityId(String graphentityId) {
		this.graphentityId = graphentityId;
	}

	public String provideBeanInfoClass() {
		return "nc.vo.pub.buziflow.cellinfo.BillMsgDriveBeanInfo";
	}

	public String getPk_group() {
		return null;
	}

	public void setPk_group(String pk_group) {
	}

	/**
	 * Anything other than a UfGraphCell[] array, null included, returns before any field is
	 * touched, so the changed flag keeps its prior value.
	 */
	@Override
	public void cellValueChanged(Object newValue) {
		if (!(newValue instanceof UfGraphCell[])) {
			return;
		}

		// Snapshots both code strings so that the end of the method can tell whether this call
		// altered them.
		String oldfwdbilltype = fwdBilltype;
		String oldsourcebilltype = pk_sourcebilltype;

		// 将cellinfo中记录的fwdbilltype设置为空, 根据graphmodel重新设置
		fwdBilltype = "";
		UfGraphCell[] edges = (UfGraphCell[]) newValue;
		int length = edges == null ? 0 : edges.length;
		for (int i = 0; i < length; i++) {
			mxCell edge = edges[i];

			// 不管什么情况下, 消息驱动结点作为源实体, 目标实体一定是单据结点
			// 所以记录target为单据类型的驱动单据为消息驱动的驱动单据
			if (edge.getSource() != null
					&& edge.getSource().getValue() instanceof BillMsgDriveCellInfo
					&& edge.getTarget() != null
					&& edge.getTarget().getValue() instanceof BilltypeCellInfo) {
				// The recorded code is the target's transtype when that is non-blank, else its
				// billtypecode; with a blank transtype and billtypecode X, X is added.
				BilltypeCellInfo cellinfo = (BilltypeCellInfo) (edge
						.getTarget().getValue());
				String needAddfwdBiltype = StringUtil.isEmptyWithTrim(cellinfo
						.getTranstype()) ? cellinfo.getBilltypecode()
						: cellinfo.getTranstype();

				// fwdBilltype is reset to "" above, so this branch runs only if it is null, and
				// from "" each new code gets a leading comma: "" then ",A" then ",A,B". The
				// indexOf test matches whole comma-separated codes, so "AB" does not hide "A".
				if (fwdBilltype == null) {
					fwdBilltype = needAddfwdBiltype;
				} else if (needAddfwdBiltype != null
						&& (fwdBilltype + ",").indexOf("," + needAddfwdBiltype + ",") == -1) {
					fwdBilltype = fwdBilltype + "," + needAddfwdBiltype;
				}
			}
			// 消息驱动结点只有一个源实体
			// 如果target为消息驱动结点, 则记录source中的pk_business为消息驱动的源单据业务类型
			if (edge.getTarget() != null
					&& edge.getTarget().getValue() instanceof BillMsgDriveCellInfo
					&& edge.getSource() != null
					&& edge.getSource().getValue() instanceof BilltypeCellInfo) {
				BilltypeCellInfo cellinfo = (BilltypeCellInfo) (edge
						.getSource().getValue());
				String src_billtype = StringUtil.isEmptyWithTrim(cellinfo
						.getTranstype()) ? cellinfo.getBilltypecode()
						: cellinfo.getTranstype();
				// Each matching incoming edge overwrites the value, so the last one in the array
				// wins; with no such edge the previous pk_sourcebilltype is kept.
				pk_sourcebilltype = src_billtype;
				// businessvo comes from the same source cell, cast from its mapping object to
				// BillbusinessVO.
				this.setBusinessvo(((BillbusinessVO) (((BilltypeCellInfo) (edge
						.getSource().getValue())).getMappingObject())));
			}
		}

		// Drops the leading comma the loop produced: ",A,B" becomes "A,B", while an empty result
		// stays "".
		if (!StringUtil.isEmptyWithTrim(fwdBilltype)) {
			fwdBilltype = fwdBilltype.substring(1);
		}
		// A zero StringUtil.compare result for both pairs, for example "A,B" before and after with
		// the same source code, marks the cell unchanged; any difference marks it changed.
		if (StringUtil.compare(oldfwdbilltype, fwdBilltype) == 0
				&& StringUtil.compare(oldsourcebilltype, pk_sourcebilltype) == 0) {
			this.setChanged(false);
		} else {
			this.setChanged(true);
		}
	}

	/**
	 * Returns a new empty cell; edges, map and codes are not carried over.
	 */
	public Object replicate() {
		return new BillMsgDriveCellInfo();
	}

	/**
	 * The key for this node is pk_driveconfig, kept apart from the bill type fields.
	 */
	public String getBusinessPk() {
		return this.pk_driveconfig;
	}

	public void setBusinessPk(String pk) {
		this.pk_driveconfig = pk;
	}

	/**
	 * Each VO adds ";", its source action, ": ", its source bill type and "->", and the first ";"
	 * is cut off, so two VOs give "X: P->;Y: Q->". With a null or empty map, or only empty lists,
	 * the result is the string with id action from resource pfgraph.
	 */
	public String getDisplayName() {
		StringBuffer show = new StringBuffer();
		if (msgDrivevos == null || msgDrivevos.isEmpty()) {
			return show.length() == 0 ? NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfgraph", "action") : show.substring(1);
		}
		Collection<ArrayList<MessagedriveVO>> coll = this.msgDrivevos.values();
		if (coll == null || coll.isEmpty()) {
			return show.length() == 0 ? NCLangRes4VoTransl.getNCLangRes()
					.getStrByID("pfgraph", "action") : show.substring(1);
		}

		for (ArrayList<MessagedriveVO> vos : coll) {
			if (vos == null || vos.isEmpty()) {
				continue;
			}
			for (MessagedriveVO vo : vos) {
				show.append(";");// 增加消息间隔符
				show.append(vo.getSourceaction());
				show.append(": ");
				show.append(vo.getPk_sourcebilltype());
				show.append("->");
			}
		}
		return show.length() == 0 ? NCLangRes4VoTransl.getNCLangRes()
				.getStrByID("pfgraph", "action") : show.substring(1);
	}

	/**
	 * True as soon as one list holds an element; a null or empty map, or one whose lists are all
	 * empty, gives false.
	 */
	@Override
	public boolean isValidity() {
		// 判断该消息驱动的VO列表是否有效。
		if (this.msgDrivevos == null || this.msgDrivevos.isEmpty())
			return false;
		ArrayList<String> keys = new ArrayList<String>(this.msgDrivevos.keySet());
		for (String key : keys) {
			if (this.msgDrivevos.get(key).size() > 0)
				return true;
		}

		return false;
	}
}
