/*
 * Describes one tool entry by id, optional description and ToolType, plus a list of actual
 * parameters and a map of extended attributes.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tool implements Serializable {

  static final long serialVersionUID = -6478999523224995636L;

  private String id = "";

  private String description;

  private List actualParameters;

  private Map extendedAttributes;

  private ToolType toolType;

  /**
   * Both collections start empty, and the getters hand out these same instances, so callers fill
   * them in place. The id is stored as given, even null, and toolType stays null until it is set.
   */
  public Tool(String id) {
    this.id = id;
    extendedAttributes = new HashMap();
    actualParameters = new ArrayList();
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public List getActualParameters() {
    return actualParameters;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Map getExtendedAttributes() {
    return extendedAttributes;
  }

  public ToolType getToolType() {
    return toolType;
  }

  public void setToolType(ToolType toolType) {
    this.toolType = toolType;
  }

}
