package nc.bs.pub.pf;

import nc.vo.wfengine.pub.WFTask;

/**
 * What a participant filter or workflow user group resolver gets to work on: the bill, the task
 * and the participant of the previous step.
 */
public class ParticipantFilterContext {
	/**
	 * Untyped, so a filter casts it to its bill's VO.
	 */
	private Object billEntity;
	private WFTask task;
	/**
	 * Type and key together identify the previous step's participant.
	 */
	private String lastParticipantType;
	private String lastParticipantPK;

	public Object getBillEntity() {
		return billEntity;
	}

	public void setBillEntity(Object billEntity) {
		this.billEntity = billEntity;
	}

	public WFTask getTask() {
		return task;
	}

	public void setTask(WFTask task) {
		this.task = task;
	}

	public String getLastParticipantType() {
		return lastParticipantType;
	}

	public void setLastParticipantType(String lastParticipantType) {
		this.lastParticipantType = lastParticipantType;
	}

	public String getLastParticipantPK() {
		return lastParticipantPK;
	}

	public void setLastParticipantPK(String lastParticipantPK) {
		this.lastParticipantPK = lastParticipantPK;
	}
}
