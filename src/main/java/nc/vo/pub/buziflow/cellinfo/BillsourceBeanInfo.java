/*
 * Registers name, plus referbilltypename and pk_billtypename, on which setReadOnly is called.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class BillsourceBeanInfo extends GraphBeanInfo {

	public BillsourceBeanInfo() {
		super(BillsourceCellInfo.class);
		addProperty("name");
		addProperty("referbilltypename").setReadOnly();
		addProperty("pk_billtypename").setReadOnly();
	}
}
