/*
 * Registers twelve BilltypeCellInfo properties with the GraphBeanInfo base: the two code names,
 * the five flag names, partners, the constraint and script arrays, and backMsgs, none of them
 * read-only.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class BilltypeBeanInfo extends GraphBeanInfo {

	public BilltypeBeanInfo() {
		super(BilltypeCellInfo.class);
		addProperty("billtypecode");
		addProperty("transtype");
		addProperty("makebillflag");
		addProperty("referbillflag");
		addProperty("jumpflag");
		addProperty("forwardmsgflag");
		addProperty("backmsgflag");
		addProperty("partners");
		addProperty("actionConstricts");
		addProperty("actionConstrictsAfter");
		addProperty("actionScripts");
		addProperty("backMsgs");

	}
}
