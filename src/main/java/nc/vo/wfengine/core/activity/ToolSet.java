/*
 * An Implementation holding an initially empty tool list; getTools returns the live list for
 * callers to modify.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ToolSet implements Implementation, Serializable {

  static final long serialVersionUID = -3120702180107909751L;

  private ArrayList tools = new ArrayList();

  public List getTools() {
    return tools;
  }

}
