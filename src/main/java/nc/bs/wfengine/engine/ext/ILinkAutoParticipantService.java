/*
 * Declares three operations on a WFTask: two return string sets, one returns a single string, and
 * each may throw FlowNextException.
 */
package nc.bs.wfengine.engine.ext;

import java.util.Set;

import nc.vo.uap.pf.FlowNextException;
import nc.vo.wfengine.pub.WFTask;

public abstract interface ILinkAutoParticipantService  
{
  public abstract Set<String> getLinkAutoCheckmans(WFTask task)
    throws FlowNextException;

  public abstract String checkProcessInstance(WFTask task)
    throws FlowNextException;

  public abstract Set<String> getCheckmans(WFTask task)
    throws FlowNextException;
}
