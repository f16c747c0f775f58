/*
 * Registers ten fields of BuziflowBeanInfo as graph bean properties, in the listed order. Each
 * name has to match a field of that class, and fields not listed, such as the extra language
 * names, are not registered.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class BuzitypeBeanDesc extends GraphBeanInfo {

	public BuzitypeBeanDesc() {
		super(BuziflowBeanInfo.class);
	    addProperty("busicode");
	    addProperty("businame");
	    addProperty("pk_orgs");
	    addProperty("busiprop");
	    addProperty("defstr2");
	    addProperty("defstr3");
	    addProperty("defstr4");
	    addProperty("defstr5");
	    addProperty("mnecode");
	    addProperty("priority");
	}
}
