/*
 * Serializable marker type with no fields or behaviour of its own.
 */
package nc.vo.wfengine.core.activity;

import java.io.Serializable;

public class Route implements Serializable {

  static final long serialVersionUID = 7802798498904304475L;
  
}
