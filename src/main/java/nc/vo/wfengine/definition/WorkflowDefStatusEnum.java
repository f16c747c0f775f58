/*
 * The three states of a workflow definition, each paired with a stored integer code. fromIntValue
 * turns a code back into a constant, and toString gives localized display text from the pfworkflow
 * resources.
 */
package nc.vo.wfengine.definition;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 工作流定义状态.
 */
public enum WorkflowDefStatusEnum {
	/**
	 * The declaration order does not match the codes: Invalid has ordinal 1 but code 0. Persist
	 * and compare using getIntValue and fromIntValue, not ordinal.
	 */
	Valid(1), Invalid(0), Init(2);

	private int intValue;

	private WorkflowDefStatusEnum(int intValue) {
		this.intValue = intValue;
	}

	public int getIntValue() {
		return intValue;
	}

	/**
	 * Codes other than 0, 1 and 2 return null, so callers must handle a missing status.
	 */
	public static WorkflowDefStatusEnum fromIntValue(int intValue) {
		switch (intValue) {
		case 0:
			return Invalid;
		case 1:
			return Valid;
		case 2:
			return Init;
		default:
			return null;
		}
	}

	public String toString() {
		switch (getIntValue()) {
		case 0:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow", "UfWorkflowDesignerUI-000002");// 停用
		case 1:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow", "UfWorkflowDesignerUI-000001");// 启用
		case 2:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID(
					"pfworkflow", "WorkflowDefStatusEnum-000000");
		default:
			return "UnknownStatus";
		}
	}

}
