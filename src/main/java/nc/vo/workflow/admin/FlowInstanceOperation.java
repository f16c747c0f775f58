/*
 * Lists the operations on a flow instance, each with an integer code from 1 to 4 and a label
 * resolved through the multilingual resources.
 */
package nc.vo.workflow.admin;

import nc.vo.ml.NCLangRes4VoTransl;

public enum FlowInstanceOperation {
	SUSPEND(1), RESUME(2), TERMINATE(3), VIEWHISTORY(4);

	private int intValue;

	FlowInstanceOperation(int intValue) {
		this.intValue = intValue;
	}

	public int getIntValue() {
		return intValue;
	}

	/**
	 * Codes outside 1 to 4, including 0, return null.
	 */
	public static FlowInstanceOperation fromIntValue(int intValue) {
		switch (intValue) {
		case 1:
			return SUSPEND;
		case 2:
			return RESUME;
		case 3:
			return TERMINATE;
		case 4:
			return VIEWHISTORY;
		default:
			return null;
		}
	}

	@Override
	public String toString() {
		// Switches on the constant itself rather than its code, so each label follows its constant
		// even if codes change.
		switch (this) {
		case SUSPEND:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","FlowInstanceOperation-000000");
		case RESUME:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","FlowInstanceOperation-000001");
		case TERMINATE: 
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","FlowInstanceOperation-000002");
		case VIEWHISTORY:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","FlowInstanceOperation-000003");
		default:
			return "";
		}
	}
}
