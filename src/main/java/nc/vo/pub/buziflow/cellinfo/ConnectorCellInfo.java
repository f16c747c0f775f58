/*
 * User object for connector cells, keeping a colour, a curvity and a string map cpoint. It holds
 * no business key or group: those setters ignore their input and the getters return null.
 * cellValueChanged fans a change out over the edges of the cell, and getDisplayName falls back to
 * a localized label when name is blank.
 */
package nc.vo.pub.buziflow.cellinfo;

import com.mxgraph.model.mxCell;

import java.util.Map;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.IUfGraphUserOjbect;
import nc.vo.pub.graph.element.UfGraphCell;

public class ConnectorCellInfo extends AbstractGraphObject {
  private static final long serialVersionUID = -5874493142218076048L;

  String                    color            = null;

  String                    curvity          = null;

  public Map<String, String>               cpoint           = null;

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public String getCurvity() {
    return curvity;
  }

  public void setCurvity(String curvity) {
    this.curvity = curvity;
  }

  public Map<String, String> getCpoint() {
    return cpoint;
  }

  public void setCpoint(Map<String, String> cpoint) {
    this.cpoint = cpoint;
  }

  @Override
  public String provideBeanInfoClass() {
    return ConncetorBeanInfo.class.getName();
  }

  @Override
  public Object replicate() {
    return new ConnectorCellInfo();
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
  public void cellValueChanged(Object cell) {
    // The cell must be an mxCell whose edges are UfGraphCell instances and whose value is an
    // IUfGraphUserOjbect; any other type throws ClassCastException. With zero edges, nothing is
    // called.
    mxCell connCell = (mxCell) cell;
    int count = connCell.getEdgeCount();
    for(int i=0;i<count;i++){
      UfGraphCell ufGCell = (UfGraphCell) connCell.getEdgeAt(i);
      // The user object is taken from connCell, not from the edge, so the same object receives
      // cellValueChanged once per edge, each time with that edge.
      IUfGraphUserOjbect ugo = (IUfGraphUserOjbect) connCell.getValue();
      ugo.cellValueChanged(ufGCell);
    }
    
  }
  public String getDisplayName() {
    // When StringUtil.isEmptyWithTrim reports name as empty, the localized connect label from the
    // pfgraph resource is shown instead.
    if(StringUtil.isEmptyWithTrim(name))
    return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "connect");
    else return name;
  }

}
