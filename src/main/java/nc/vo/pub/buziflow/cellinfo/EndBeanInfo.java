/*
 * Describes EndCellInfo with a single name property that is made read-only.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class EndBeanInfo extends GraphBeanInfo {

  public EndBeanInfo() {
    super(EndCellInfo.class);
    addProperty("name").setReadOnly();
  }

}
