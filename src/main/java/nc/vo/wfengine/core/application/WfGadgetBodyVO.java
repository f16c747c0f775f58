package nc.vo.wfengine.core.application;

import java.io.Serializable;

/**
 * One actual parameter of a workflow gadget: variable code, value and the value shown.
 */
public class WfGadgetBodyVO implements Serializable {

	static final long serialVersionUID = -3924317212458437110L;

	private String varcode;

	private String value;

	/**
	 * Kept apart from value so the shown text may differ from the stored one.
	 */
	private String displayvalue;

	public String getVarcode() {
		return varcode;
	}

	public void setVarcode(String varcode) {
		this.varcode = varcode;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDisplayvalue() {
		return displayvalue;
	}

	public void setDisplayvalue(String displayvalue) {
		this.displayvalue = displayvalue;
	}
}
