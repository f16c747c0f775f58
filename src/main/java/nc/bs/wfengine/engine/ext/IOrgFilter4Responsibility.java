/*
 * Declares one operation that maps a WFTask to an ArrayList of strings, throwing
 * BusinessException.
 */
package nc.bs.wfengine.engine.ext;

import java.util.ArrayList;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.pub.WFTask;

public abstract interface IOrgFilter4Responsibility
{
  public abstract ArrayList<String> execute(WFTask task)
    throws BusinessException;
}
