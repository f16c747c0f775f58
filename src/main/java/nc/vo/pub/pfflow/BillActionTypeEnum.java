/*
 * Lists bill action kinds, each paired with a fixed numeric code. The approval-flow actions use 10
 * to 13, the workflow actions use 20 to 23, Delete is 30 and Other is 31. fromIntValue turns a
 * stored code back into a constant. getStrValue gives the code as decimal text, and toString gives
 * a localized display name.
 */
package nc.vo.pub.pfflow;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * 单据动作类型
 */
public enum BillActionTypeEnum {

	/**
	 * 开始审批流
	 */
	StartApproveflow(10),

	/**
	 * 通知审批流
	 */
	SignalApproveflow(11),

	/**
	 * 回退审批流
	 */
	RollbackApproveflow(12),

	/**
	 * 取消提交审批流
	 */
	CancelSubmitApproveflow(13),

	/**
	 * 开始工作流
	 */
	StartWorkflow(20),

	/**
	 * 通知工作流
	 */
	SignalWorkflow(21),

	/**
	 * 回退工作流
	 */
	RollbackWorkflow(22),

	/**
	 * 取消提交工作流
	 */
	CancelSubmitWorkflow(23),

	/**
	 * 删除
	 */
	Delete(30),

	/**
	 * 其他
	 */
	Other(31);

	/**
	 * Numeric code set once by the constructor and never changed afterwards.
	 */
	private int intValue;

	private BillActionTypeEnum(int value) {
		this.intValue = value;
	}

	/**
	 * 返回该动作类型对应的int值
	 */
	public int getIntValue() {
		return intValue;
	}

	/**
	 * 返回该动作类型对应的String值
	 */
	public String getStrValue() {
		// Decimal text of the code, for example CancelSubmitApproveflow gives "13".
		return String.valueOf(intValue);
	}

	/**
	 * Compares the code against each constant in turn. For example, 22 returns RollbackWorkflow. A
	 * code with no constant, such as 14, returns null, so callers must handle null.
	 */
	public static BillActionTypeEnum fromIntValue(int intValue) {
		if (intValue == StartApproveflow.intValue) {
			return StartApproveflow;
		} else if (intValue == SignalApproveflow.intValue) {
			return SignalApproveflow;
		} else if (intValue == RollbackApproveflow.intValue) {
			return RollbackApproveflow;
		} else if (intValue == CancelSubmitApproveflow.intValue) {
			return CancelSubmitApproveflow;
		} else if (intValue == StartWorkflow.intValue) {
			return StartWorkflow;
		} else if (intValue == SignalWorkflow.intValue) {
			return SignalWorkflow;
		} else if (intValue == RollbackWorkflow.intValue) {
			return RollbackWorkflow;
		} else if (intValue == CancelSubmitWorkflow.intValue) {
			return CancelSubmitWorkflow;
		} else if (intValue == Delete.intValue) {
			return Delete;
		} else if (intValue == Other.intValue) {
			return Other;
		}
		return null;
	}

	/**
	 * Only the display text changes; name() still returns the constant's identifier.
	 * CancelSubmitApproveflow and CancelSubmitWorkflow use the same resource ID, so they show the
	 * same text.
	 */
	@Override
	public String toString() {
		switch (this) {
		case StartApproveflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000000");
		case SignalApproveflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000130");
		case RollbackApproveflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000001");
		case CancelSubmitApproveflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000002");
		case StartWorkflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000003");
		case SignalWorkflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000004");
		case RollbackWorkflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000005");
		case CancelSubmitWorkflow:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillActionTypeEnum-000002");
		case Delete:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "delete");
		case Other:
			return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203", "UPP101203-000043");
		// Every current constant has a case, so this branch is reached only if a constant is added
		// without a matching case.
		default:
			return "UnknownActionType";
		}
	}
}
