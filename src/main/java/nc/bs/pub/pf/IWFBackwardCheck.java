/*
 * Hook that checks a backward move in a workflow, given a condition string, process, activity and
 * bill; it signals refusal by throwing BusinessException.
 */
package nc.bs.pub.pf;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public interface IWFBackwardCheck {
	public void checkBackward(String conditionstring, WorkflowProcess process, Activity activity, AggregatedValueObject billvo) throws BusinessException;
}
