/*
 * Describes RouterCellInfo with one registered property, name.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class RouterBeanInfo extends GraphBeanInfo {

  public RouterBeanInfo() {
    super(RouterCellInfo.class);
    addProperty("name");
  }

}
