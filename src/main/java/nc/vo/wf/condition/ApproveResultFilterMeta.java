/*
 * Filter metadata for the approve-result condition. It pairs the integer codes 0, 1 and 2 with
 * localized labels as DefaultConstEnum values, and fixes the field code "approve_result" with
 * equality as the only operator. FilterExpressionConvertor.createRuleByCheckResult picks one of
 * the three enums for the filter value.
 */
package nc.vo.wf.condition;

import nc.ui.pub.beans.constenum.DefaultConstEnum;
import nc.ui.querytemplate.operator.EqOperator;
import nc.ui.querytemplate.operator.IOperator;
import nc.vo.ml.NCLangRes4VoTransl;

public class ApproveResultFilterMeta extends WFFilterMeta {

	/**
	 * 结果常量
	 */
	public static final int RESULT_PASS = 1;

	public static final int RESULT_NOPASS = 2;

	/**
	 * Code 0 backs ENUM_NULL, which createRuleByCheckResult chooses when the check expression is
	 * null.
	 */
	public static final int RESULT_NULL = 0;

	/**
	 * 国际化字符串
	 */
	public static final String I18N_RESULT = NCLangRes4VoTransl.getNCLangRes()
			.getStrByID("101203", "UPP101203-000013");

	public static final String I18N_RESULT_PASS = NCLangRes4VoTransl
			.getNCLangRes().getStrByID("101203", "UPP101203-000020");

	public static final String I18N_RESULT_NOPASS = NCLangRes4VoTransl
			.getNCLangRes().getStrByID("101203", "UPP101203-000021");

	public static final String I18N_RESULT_NULL = NCLangRes4VoTransl
			.getNCLangRes().getStrByID("101203", "UPP101203-000022");

	/**
	 * 预定义常量
	 */
	public static final DefaultConstEnum ENUM_NULL = new DefaultConstEnum(
			RESULT_NULL, I18N_RESULT_NULL);
	public static final DefaultConstEnum ENUM_PASS = new DefaultConstEnum(
			RESULT_PASS, I18N_RESULT_PASS);
	public static final DefaultConstEnum ENUM_NOPASS = new DefaultConstEnum(
			RESULT_NOPASS, I18N_RESULT_NOPASS);

	/**
	 * Equality is the only operator offered, so a filter built on this meta can only test for one
	 * result code.
	 */
	public ApproveResultFilterMeta() {
		this.setFieldCode("approve_result");
		this.setFieldName(I18N_RESULT);
		this.setOperators(new IOperator[] { EqOperator.getInstance() });
	}

	/**
	 * Always true, so this condition is marked as one that must be present.
	 */
	@Override
	public boolean isRequired() {
		return true;
	}

	@Override
	public String toString() {
		return this.getFieldName();
	}
}
