/*
 * Finds workflow participants: getBillMakerParticipant takes the first make-bill activity of a
 * process and resolves its performer id through getParticipant, which scans the participant list
 * by id.
 */
package nc.ui.wfengine.designer;

import java.util.List;

import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;

public class DesignerUtilsPub {
    public static Participant getParticipant(String performerGuid, List parts) {
        for (int i = 0; i < parts.size(); ++i) {
            Object obj = parts.get(i);
            // Every element must be a Participant with a non-null id, or the cast or equals call
            // throws.
            if (!(((Participant)obj).getId().equals(performerGuid)))
                continue;
            return (Participant)obj;
        }
        return null;
    }

    public static Participant getBillMakerParticipant(WorkflowProcess wp) {
        List acts = wp.getActivities();
        List parts = wp.getParticipants();
        for (int i = 0; i < acts.size(); ++i) {
            Object act = acts.get(i);
            // Skips elements that are not GenericActivityEx and activities whose app id differs
            // from the make-bill tag.
            if (!(act instanceof GenericActivityEx) || !(((GenericActivityEx)act).getAppId().equals(ActivityTypeEnum.Makebill.getTag())))
                continue;
            String performerGuid = ((GenericActivityEx)act).getPerformer();
            // Returns null if the performer id matches no participant; later make-bill activities
            // are not tried.
            return getParticipant(performerGuid, parts);
        }
        return null;
    }
}
