/*
 * Describes VOExchangeCellInfo with one registered property, exchangevo.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class VOExchangeBeanInfo extends GraphBeanInfo  {

	public VOExchangeBeanInfo() {
		super(VOExchangeCellInfo.class);
	    addProperty("exchangevo");
	  }

}
