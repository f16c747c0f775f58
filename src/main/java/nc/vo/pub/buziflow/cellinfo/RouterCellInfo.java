/*
 * User object for a router node with no business key or group: those setters do nothing and the
 * getters return null. The constructor sets the inherited name to the localized router label.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.element.AbstractGraphObject;

public class RouterCellInfo extends AbstractGraphObject{
  private static final long serialVersionUID = -7159841203129977335L;

  public RouterCellInfo() {
    super();
    this.setName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "router"));
  }

  @Override
  public Object replicate() {
    // The name comes from the constructor, so the copy carries the default label, not this
    // object's edited name.
    return new RouterCellInfo();
  }

  @Override
  public void setBusinessPk(String busiPk) {
    
  }

  @Override
  public String getBusinessPk() {
    return null;
  }

  @Override
  public void setPk_group(String pk_group) {
    
  }

  @Override
  public String getPk_group() {
    return null;
  }

  @Override
  public void cellValueChanged(Object cell) {
    
  }

  @Override
  public String provideBeanInfoClass() {
    return RouterBeanInfo.class.getName();
  }

}
