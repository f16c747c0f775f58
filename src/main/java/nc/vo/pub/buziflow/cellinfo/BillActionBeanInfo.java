/*
 * Registers eleven BillActionCellInfo properties, from pk_billaction to actionConstricts, with the
 * GraphBeanInfo base in a fixed order; showhint, actionstyle, ts and dr are not listed.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class BillActionBeanInfo extends GraphBeanInfo {

	public BillActionBeanInfo() {
		super(BillActionCellInfo.class);
		addProperty("pk_billaction");
		addProperty("pk_billtype");
		addProperty("actiontype");
		addProperty("actionnote");

		// 设置节点属性编辑器
		addProperty("billActionVO");

		addProperty("constrictflag");
		addProperty("controlflag");
		addProperty("finishflag");
		addProperty("actionScripts");
		addProperty("actionConstrictsAfter");
		addProperty("actionConstricts");
	}
}
