/*
 * Describes ConnectorCellInfo with one registered property, name.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.pub.graph.bean.GraphBeanInfo;

public class ConncetorBeanInfo extends GraphBeanInfo {

  public ConncetorBeanInfo(){
        
      super(ConnectorCellInfo.class);
      addProperty("name"); 
      
  }

}
