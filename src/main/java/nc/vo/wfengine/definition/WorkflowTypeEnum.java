package nc.vo.wfengine.definition;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * Kinds of process, with the codes stored in workflow_type: main approve flow 2 and its sub-flow 3;
 * main work flow 4, its sub work flow 5 and the approve flow inside a work flow 6.
 */
public enum WorkflowTypeEnum {

	Approveflow(2, "APPROVEFLOW"), SubApproveflow(3, "SUBAPPROVEFLOW"), Workflow(4, "WORKFLOW"),
	SubWorkflow(5, "SUBWORKFLOW"), SubWorkApproveflow(6, "SUBWORKAPPROVEFLOW");

	/**
	 * These codes are what workflow_type stores, so changing one misreads existing rows.
	 */
	private int intValue;

	private String strValue;

	WorkflowTypeEnum(int intValue, String strValue) {
		this.intValue = intValue;
		this.strValue = strValue;
	}

	public int getIntValue() {
		return intValue;
	}

	public String getStrValue() {
		return strValue;
	}

	/**
	 * Null for an unknown code.
	 */
	public static WorkflowTypeEnum fromIntValue(int intValue) {
		for (WorkflowTypeEnum t : values())
			if (t.intValue == intValue)
				return t;
		return null;
	}

	/**
	 * The codes of the family a type belongs to, as an SQL IN list: "(2,3)" for the approve flows,
	 * "(4,5,6)" for the work flows and their sub-flows.
	 */
	public static String getInstanceTypeInSql(int workflowType) {
		// Every code other than 2 or 3, unknown codes included, gets the work flow list "(4,5,6)".
		return workflowType == Approveflow.intValue || workflowType == SubApproveflow.intValue ? "(2,3)" : "(4,5,6)";
	}

	@Override
	public String toString() {
		// The key appends the code, so Approveflow looks up "WorkflowTypeEnum-000002".
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "WorkflowTypeEnum-00000" + intValue, name());
	}
}
