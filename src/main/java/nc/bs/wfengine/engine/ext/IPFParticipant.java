/*
 * Both operations take a PfParticipantHandlerContext; findUsers returns a string list, while
 * checkValidity returns nothing and reports only through BusinessException.
 */
package nc.bs.wfengine.engine.ext;

import java.util.List;

import nc.vo.pub.BusinessException;

public abstract interface IPFParticipant  
{
  public abstract List<String> findUsers(PfParticipantHandlerContext context)
    throws BusinessException;

  public abstract void checkValidity(PfParticipantHandlerContext context)
    throws BusinessException;
}
