package nc.itf.uap.pf;

import java.util.HashMap;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflownote.WorkflownoteVO;

/**
 * The platform's entry for running an action on a bill through its flow.
 */
public interface IplatFormEntry {

	/**
	 * Runs the action (its code followed by the acting user's key, e.g. "APPROVE" + userId) on the
	 * bill with the given work item; returns the bill as it is afterwards.
	 */
	public Object processAction(String actionName, String billType, WorkflownoteVO worknoteVO,
			AggregatedValueObject billvo, Object userObj, HashMap eParam) throws BusinessException;
}
