package nc.vo.wfengine.core.participant;

import nc.vo.wfengine.core.AbstractWFElement;

/**
 * AbstractParticipant is the abstract Participant implementation base class.
 * 
 */
abstract public class AbstractParticipant extends AbstractWFElement implements
		Participant {
	static final long serialVersionUID = -6013934369564933109L;
	private ParticipantType participantType;

	/**
	 * @param id
	 *            the element ID
	 * @param name
	 *            the element name
	 * @param participantType
	 *            the participant type
	 */
	public AbstractParticipant(String id, String name,
			ParticipantType participantType) {
		super(id, name);
		// The type is not checked, so it may be null until setParticipantType is called.
		this.participantType = participantType;
	}

	/**
	 * Returns the participant type.
	 * 
	 * @return the participant type
	 */
	@Override
	public ParticipantType getParticipantType() {
		return participantType;
	}

	/**
	 * Sets the participant type.
	 * 
	 * @param participantType
	 *            the participant type
	 */
	@Override
	public void setParticipantType(ParticipantType participantType) {
		this.participantType = participantType;
	}

	 @Override
	public String toString(){
		   return this.getName();
	   }

}
