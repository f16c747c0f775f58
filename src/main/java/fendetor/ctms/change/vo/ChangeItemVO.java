package fendetor.ctms.change.vo;

import java.io.Serializable;

/**
 * One recorded change of a configuration item: the item's key, who changed it, how, with what
 * note, and the item as it was recorded.
 */
public class ChangeItemVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Key of the changed item itself, not of this change record.
	 */
	private String opItemPk;
	private String opType;
	private String opUser;
	private String note;
	/**
	 * Untyped, because what it holds depends on the kind of item; handlers cast it themselves.
	 */
	private Object data;

	public String getOpItemPk() {
		return opItemPk;
	}

	public void setOpItemPk(String opItemPk) {
		this.opItemPk = opItemPk;
	}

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

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}
}
