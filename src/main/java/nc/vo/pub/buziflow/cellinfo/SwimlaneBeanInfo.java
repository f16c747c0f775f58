/*
 * Describes SwimlaneCellInfo with one registered property, name.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class SwimlaneBeanInfo extends GraphBeanInfo {

  public SwimlaneBeanInfo() {
    super(SwimlaneCellInfo.class);
    addProperty("name");

  }

}
