/*
 * Registers name, msgDrivevos and two read-only codes, pk_sourcebilltype and fwdBilltype, which
 * cellValueChanged recomputes.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class BillMsgDriveBeanInfo extends GraphBeanInfo {

	public BillMsgDriveBeanInfo() {
		super(BillMsgDriveCellInfo.class);
		addProperty("name");
		addProperty("pk_sourcebilltype").setReadOnly();
		addProperty("fwdBilltype").setReadOnly();
		// 设置节点属性编辑器
		addProperty("msgDrivevos");
	}
}
