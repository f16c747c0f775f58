package nc.vo.wfengine.core.activity;

/**
 * An activity implementation with no implementation.
 * 
 * @see Activity
*/
public class NoImplementation implements Implementation, java.io.Serializable
{
  /**
   * NoImplementation serial version UID for serialization.
   */
  static final long serialVersionUID = -3259569904064966469L;
}
