/*
 * Describes StartCellInfo with a single name property that is made read-only.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class StartBeanInfo extends GraphBeanInfo {
	public StartBeanInfo() {
		super(StartCellInfo.class);
		addProperty("name").setReadOnly();

	}
}
