/*
 * Contract for race-mode task handling: distributeWorkitems hands out work for a task, and
 * checkTaskFinished reports whether that task counts as done.
 */
package nc.vo.uap.pf;

import nc.jdbc.framework.exception.DbException;
import nc.vo.pub.BusinessException;
import nc.vo.wfengine.pub.WFTask;

public abstract interface IRaceModalStrategy
{
  public abstract void distributeWorkitems(WFTask task)
    throws Exception;
  
  public abstract boolean checkTaskFinished(WFTask task)
    throws DbException, BusinessException;
}
