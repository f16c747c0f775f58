/*
 * Static lookups over a workflow process: find a participant by id in a list, and find the
 * participant performing the first bill-making activity.
 */
package fendetor.riawf.flowchar.graph;

import java.util.List;

import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;

/**
 *  #工作流设计器的通用工具类。
 */

public class NccDesignerUtilsPub {

	/**
	 * @param performerGuid
	 * @param parts
	 * @return Participant
	 */

	public static Participant getParticipant(String performerGuid, List parts) {
		// Linear scan where the first participant whose id equals the guid wins; no match returns
		// null, and every element must be a Participant.
		for (int i = 0; i < parts.size(); i++) {
			Object obj = parts.get(i);
			if (((Participant) obj).getId().equals(performerGuid))
				return (Participant) obj;
		}
		return null;
	}

	/**
	 * @param wp
	 * @return Participant
	 */
	public static Participant getBillMakerParticipant(WorkflowProcess wp) {
		List acts = wp.getActivities();
		List parts = wp.getParticipants();
		// Only GenericActivityEx entries are checked; the first whose app id matches the Makebill
		// tag decides the result, even when its performer is not found.
		for (int i = 0; i < acts.size(); i++) {
			Object act = acts.get(i);
			  if(act instanceof GenericActivityEx){
				  String performerGuid;
				  if(((GenericActivityEx) act).getAppId().equals(ActivityTypeEnum.Makebill.getTag())){
					  performerGuid = ((GenericActivityEx) act).getPerformer();
					  return getParticipant(performerGuid, parts);
				  }
			  }
		}
		return null;
	}
}
