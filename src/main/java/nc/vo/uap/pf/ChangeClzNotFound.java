/*
 * Checked business exception with the four usual constructors, each passing its message and cause
 * straight to BusinessException.
 */
package nc.vo.uap.pf;

import nc.vo.pub.BusinessException;

public class ChangeClzNotFound
  extends BusinessException
{
  public ChangeClzNotFound() {}
  
  public ChangeClzNotFound(String message, Throwable cause)
  {
    super(message, cause);
  }
  
  public ChangeClzNotFound(String message)
  {
    super(message);
  }
  
  public ChangeClzNotFound(Throwable cause)
  {
    super(cause);
  }
}
