/*
 * Value object for one item of a custom participant. It pairs a participant code and display name
 * with the FlowCustomerParticipantVO it belongs to, so each item points back to its parent
 * participant definition.
 */
package fendetor.web.riawf.pf.vo;

import nc.vo.pub.SuperVO;

public class FlowCustomerParticipantItemVO extends SuperVO{
	private String ID;
	private String participant_code;
	private String displayName;
	private FlowCustomerParticipantVO participant;
	/**
	 * Leaves every field null, so callers fill the item through the setters.
	 */
	public FlowCustomerParticipantItemVO() {
		super();
	}
	/**
	 * Sets the code, display name and parent participant, but leaves ID null until setID is
	 * called.
	 */
	public FlowCustomerParticipantItemVO(String participant_code, String displayName,
			FlowCustomerParticipantVO participant) {
		super();
		this.participant_code = participant_code;
		this.displayName = displayName;
		this.participant = participant;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getParticipant_code() {
		return participant_code;
	}
	public void setParticipant_code(String participant_code) {
		this.participant_code = participant_code;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public FlowCustomerParticipantVO getParticipant() {
		return participant;
	}
	public void setParticipant(FlowCustomerParticipantVO participant) {
		this.participant = participant;
	}
	
	
}
