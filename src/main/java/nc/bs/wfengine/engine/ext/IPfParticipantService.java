/*
 * Declares a single operation turning a WFTask into a string set, throwing FlowNextException.
 */
package nc.bs.wfengine.engine.ext;

import java.util.Set;

import nc.vo.uap.pf.FlowNextException;
import nc.vo.wfengine.pub.WFTask;

public abstract interface IPfParticipantService  
{
  public abstract Set<String> getCheckmans(WFTask task)
    throws FlowNextException;
}
