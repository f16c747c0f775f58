/*
 * User object for a swimlane, keeping a group key and a graph entity id but no business key. The
 * constructor names it with the localized swimlane label, and getDisplayName returns the current
 * name, which may have been edited.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.element.AbstractGraphObject;

public class SwimlaneCellInfo extends AbstractGraphObject {

  private static final long serialVersionUID = -5094286361606010296L;
  public String             pk_group;
  /**
   * Set and read only through its accessors here; replicate does not copy it.
   */
  public String             graphentityId;

  public SwimlaneCellInfo() {
    super();
    this.setName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "swimlane"));
  }

  @Override
  public String getPk_group() {
    return pk_group;
  }

  @Override
  public void setPk_group(String pk_group) {
    this.pk_group = pk_group;
  }

  @Override
  public String provideBeanInfoClass() {
    return SwimlaneBeanInfo.class.getName();
  }

  public String getGraphentityId() {
    return graphentityId;
  }

  public void setGraphentityId(String graphentityId) {
    this.graphentityId = graphentityId;
  }

  @Override
  public String getDisplayName() {
    // Returns the raw name, so it is null if setName(null) was called.
    return name;
  }

  @Override
  public void cellValueChanged(Object cell) {
  }

  @Override
  public Object replicate() {
    SwimlaneCellInfo s = new SwimlaneCellInfo();
    // Sets the same label the constructor already set, so the copy has the default name and
    // neither pk_group nor graphentityId.
    s.setName(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "swimlane"));

    return s;
  }

  @Override
  public String getBusinessPk() {
    return null;
  }

  @Override
  public void setBusinessPk(String busiPk) {
  }

}
