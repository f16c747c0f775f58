package nc.vo.pub.participant;

import java.io.Serializable;

import nc.vo.wfengine.core.participant.IParticipant;

/**
 * 参与者处理项
 *
 */
public class ParticipantItem implements Serializable {
	private static final long serialVersionUID = -5778052758865841207L;
	private String participant_code;
	private String displayName;
	private IParticipant participant;

	public ParticipantItem(String participant_code, String displayName,
			IParticipant participant) {
		super();
		// The code is always stored with the CUSTOM_ prefix, so a null argument becomes
		// "CUSTOM_null".
		this.participant_code = "CUSTOM_" + participant_code;
		this.displayName = displayName;
		this.participant = participant;
	}

	/**
	 * @return the participant_code
	 */
	public String getParticipant_code() {
		return participant_code;
	}

	/**
	 * @param participant_code
	 *            the participant_code to set
	 */
	public void setParticipant_code(String participant_code) {
		this.participant_code = participant_code;
	}

	/**
	 * @return the displayName
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName
	 *            the displayName to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the participant
	 */
	public IParticipant getParticipant() {
		return participant;
	}

	/**
	 * @param participant
	 *            the participant to set
	 */
	public void setParticipant(IParticipant participant) {
		this.participant = participant;
	}

}
