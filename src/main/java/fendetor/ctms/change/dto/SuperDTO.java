package fendetor.ctms.change.dto;

import java.io.Serializable;

/**
 * The operation part of a change log row: type, user and note.
 */
public class SuperDTO implements Serializable {
	/**
	 * Fixed so serialized rows stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Subclasses add the item's own columns after these three.
	 */
	private String opType;
	private String opUser;
	private String opNote;

	public String getOpType() {
		return opType;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}

	public String getOpUser() {
		return opUser;
	}

	public void setOpUser(String opUser) {
		this.opUser = opUser;
	}

	public String getOpNote() {
		return opNote;
	}

	public void setOpNote(String opNote) {
		this.opNote = opNote;
	}
}
