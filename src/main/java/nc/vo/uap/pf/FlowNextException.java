/*
 * Checked business exception with the four usual constructors, each passing its message and cause
 * straight to BusinessException.
 */
package nc.vo.uap.pf;

import nc.vo.pub.BusinessException;

public class FlowNextException
  extends BusinessException
{
  public FlowNextException() {}
  
  public FlowNextException(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public FlowNextException(String message)
  {
    super(message);
  }
  
  public FlowNextException(Throwable cause)
  {
    super(cause);
  }
}
