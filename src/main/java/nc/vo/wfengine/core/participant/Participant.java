package nc.vo.wfengine.core.participant;

import nc.vo.wfengine.core.WFElement;

/**
 * A Participant is any resource that performs the work described by WorkItems in a Workflow. 
 * <p>
 * Various XPDL participant types can be distinguished, such as role (e.g. manager, clerk), 
 * a positional role (e.g. department within a company), and so on. The exact set of participants will depend upon the system.
 */
public interface Participant extends WFElement {
	
/**
 * Participant types distinguish kinds of resource such as roles or organizational units.
 */
public ParticipantType getParticipantType();

public void setParticipantType(ParticipantType participantType);
	
}
