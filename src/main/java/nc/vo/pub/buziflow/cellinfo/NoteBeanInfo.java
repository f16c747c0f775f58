/*
 * Describes NoteCellInfo with one registered property, note, so noteName and billtype are not
 * registered.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class NoteBeanInfo  extends GraphBeanInfo{
	
	  public NoteBeanInfo(){
			super(NoteCellInfo.class);
		    addProperty("note");
	    }
}
