package nc.vo.wfengine.core.participant;

/**
 * BasicParticipant is a general class of Participant.
 * 
 */
public class BasicParticipant extends AbstractParticipant {
  static final long serialVersionUID = 3159696388261254775L;

  /**
   * @param id
   *          the participantID
   * @param name
   *          the ParticipantName
   * @param participantType
   *          the ParticipantType
   */
  public BasicParticipant(String id, String name,
          ParticipantType participantType) {
    // Adds nothing to AbstractParticipant; it is the concrete type used for ordinary participants.
    super(id, name, participantType);
  }

}
