/*
 * Converts workflow condition expressions to query-template rules and filters. expression2Rule
 * splits a Xpression list into the approve-result check string and the function expressions, fills
 * in the function expressions from FunctionVO records, and then adds one QueryRule per item under
 * a single AndRule, with the check rule first. The expression2Filter overloads work on a single
 * expression, writing the value and operator into an existing WFFilter for function, metadata or
 * custom-function expressions. The rule path relies on fillFuncXpressions running before the
 * function rules are created.
 */
package nc.vo.wf.condition;

import java.util.List;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.rule.datastruct.AndRule;
import nc.rule.datastruct.ContainerRule;
import nc.rule.datastruct.IRule;
import nc.rule.datastruct.QueryRule;
import nc.ui.pub.beans.constenum.DefaultConstEnum;
import nc.ui.querytemplate.operator.EqOperator;
import nc.ui.querytemplate.operator.OperatorFactory;
import nc.ui.querytemplate.value.DefaultFieldValue;
import nc.ui.querytemplate.value.DefaultFieldValueElement;
import nc.ui.querytemplate.value.IFieldValueElement;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.wfengine.core.condition.Xpression;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.definition.NCFunctionXpression;
import nc.vo.wfengine.definition.NCMetadataXpression;
import nc.vo.wfengine.definition.WFCustomFuncXpression;

/**
 * 转换 WFFilter 与 Xpression
 */

public class FilterExpressionConvertor {
	public FilterExpressionConvertor() {
		super();
	}

	/*
	 * 由审批结果和函数表达式组成一个 AND 规则
	 */
	public static IRule expression2Rule(List<Xpression> xpressions) {
		// The root is an AND, so every added rule (result check and each function) must hold
		// together.
		ContainerRule rootRule = new AndRule();

		// 1.passResult/NopassResult/NoResult
		String checkXpression = CoreUtilities.getCheckXpression(xpressions);
		// A check rule is added even when the list has no check expression; CoreUtilities returns
		// that case as a null string, which maps to ENUM_NULL.
		rootRule.addRule(createRuleByCheckResult(checkXpression));
		// 2.function rule
		NCFunctionXpression[] funcXpressions = CoreUtilities
				.getFuncXpressions(xpressions);
		// Must run before the loop below, because createRuleByFunctionXpression reads the function
		// name and return type that this call writes into each expression.
		fillFuncXpressions(funcXpressions);
		if (funcXpressions != null) {
			for (NCFunctionXpression xpression : funcXpressions) {
				rootRule.addRule(createRuleByFunctionXpression(xpression));
			}
		}

		return rootRule;
	}

	/*
	 * 1.根据审批结果创建规则，formatobject 为 ApproveResultFilterMeta 类型的 WFFilter
	 */
	public static IRule createRuleByCheckResult(String checkXpression) {
		QueryRule rule = new QueryRule();
		WFFilter filter = new WFFilter();
		ApproveResultFilterMeta arfm = new ApproveResultFilterMeta();
		filter.setFilterMeta(arfm);
		filter.setOperator(EqOperator.getInstance());
		DefaultFieldValue fv = new DefaultFieldValue();
		DefaultConstEnum value = null;
		// The string is compared exactly; for example, ACT_Check_Result.equals("Y") gives
		// ENUM_PASS (code 1), and the "N" form gives ENUM_NOPASS (code 2).
		if ("ACT_Check_Result.equals(\"Y\")".equals(checkXpression)) {
			value = ApproveResultFilterMeta.ENUM_PASS;
		} else if ("ACT_Check_Result.equals(\"N\")".equals(checkXpression)) {
			value = ApproveResultFilterMeta.ENUM_NOPASS;
		} else if (checkXpression == null) {
			value = ApproveResultFilterMeta.ENUM_NULL;
		}
		// The chosen enum becomes the single value element, shown through the equality operator
		// set above.
		fv.add(new DefaultFieldValueElement(value));
		filter.setFieldValue(fv);
		rule.setFormatObject(filter);
		return rule;
	}

	/*
	 * 2.把函数表达式转换为规则
	 */
	private static IRule createRuleByFunctionXpression(
			NCFunctionXpression xpression) {
		QueryRule rule = new QueryRule();
		WFFilter filter = new WFFilter();
		FunctionFilterMeta ffm = new FunctionFilterMeta();
		// The same function name serves as both note and field name, so the filter's toString
		// shows it; it comes from FunctionVO, or from the localized fallback when the lookup
		// failed.
		ffm.setFunctionnote(xpression.getFunctionName());
		ffm.setFieldName(xpression.getFunctionName());
		ffm.setReturntype(xpression.getReturnType());
		ffm.setClassname(null);
		ffm.setMethod(null);
		ffm.setParameter(null);
		// The function id is the only reference kept back to the FunctionVO; the class name,
		// method and parameter are cleared.
		ffm.setPk_function(xpression.getFunctionId());
		filter.setFilterMeta(ffm);
		// The operator is looked up from the expression's ysf string, so the rule uses the same
		// comparison the expression stored.
		filter.setOperator(OperatorFactory.getInstance().getOperator(
				xpression.getYsf()));
		DefaultFieldValue fv = new DefaultFieldValue();
		fv.add(new FunctionFieldValueElement(xpression));
		filter.setFieldValue(fv);
		rule.setFormatObject(filter);
		return rule;
	}

	/*
	 * 按 FunctionVO 填充函数表达式的函数名、返回类型和右边值的说明
	 */
	private static void fillFuncXpressions(
			NCFunctionXpression[] funcXpressions) {

		// A null array gives zero iterations, so a null argument is a no-op.
		for (int i = 0; i < (funcXpressions == null ? 0
				: funcXpressions.length); i++) {
			NCFunctionXpression xpression = funcXpressions[i];
			// 左边
			String funcId = xpression.getFunctionId();
			FunctionVO left_func_vo = null;
			// Any lookup or query exception is logged and swallowed, leaving left_func_vo null and
			// leading to the fallback branch.
			try {
				IUAPQueryBS queryBS = (IUAPQueryBS) NCLocator.getInstance()
						.lookup(IUAPQueryBS.class.getName());
				left_func_vo = (FunctionVO) queryBS.retrieveByPK(
						FunctionVO.class, funcId);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			}
			// When no FunctionVO is found, a localized placeholder name is used and the return
			// type is cleared to null.
			if (left_func_vo == null) {
				xpression.setFunctionName(NCLangRes4VoTransl.getNCLangRes()
						.getStrByID("101203", "UPP101203-000017"));
				xpression.setReturnType(null);
			} else {
				xpression.setFunctionName(left_func_vo.getFunctionnote());
				xpression.setReturnType(left_func_vo.getReturntype());
			}
			// 审批公式设置中选择自定函数是，右边保存的是functionNode的PK而不是功能字段funcode
			// 右边
			String value = xpression.getValue();
			FunctionVO right_func_vo = null;
			try {
				IUAPQueryBS queryBS = (IUAPQueryBS) NCLocator.getInstance()
						.lookup(IUAPQueryBS.class.getName());
				right_func_vo = (FunctionVO) queryBS.retrieveByPK(
						FunctionVO.class, value);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			}
			// With no match, the raw value is shown as is; for example, a literal "100" stays
			// "100".
			if (right_func_vo == null) {
				xpression.setValueNote(value);
			} else {
				xpression.setValueNote(right_func_vo.getFunctionnote());
			}
			// 参数暂时没有支持，需要解析；
		}
	}

	/**
	 * Replaces the filter's value with one FunctionFieldValueElement and sets the operator from
	 * ysf; the filter's meta is left untouched.
	 */
	public static void expression2Filter(NCFunctionXpression xpr, WFFilter filter) {
		DefaultFieldValue fv = new DefaultFieldValue();
		IFieldValueElement fe = new FunctionFieldValueElement(xpr);
		fv.add(fe);
		filter.setFieldValue(fv);
		filter.setOperator(OperatorFactory.getInstance().getOperator(
				xpr.getYsf()));
	}

	public static void expression2Filter(NCMetadataXpression xpr,
			WFFilter filter) {
		DefaultFieldValue fv = new DefaultFieldValue();
		IFieldValueElement fe = new MetadataFieldValueElement(xpr);
		fv.add(fe);
		filter.setFieldValue(fv);
		filter.setOperator(OperatorFactory.getInstance().getOperator(
				xpr.getYsf()));

		// Unlike the other overloads, this one also copies the hint message, which
		// MetadataFieldValueElement shows when it is not blank.
		filter.setHintMessage(xpr.getHintMessage());
	}
	
	public static void expression2Filter(WFCustomFuncXpression xpr , WFFilter filter){
		DefaultFieldValue dfve = new DefaultFieldValue();
		IFieldValueElement fe = new CustomFuncFieldValueElement(xpr);
		dfve.add(fe);
		filter.setFieldValue(dfve);
		
		// With an empty ysf the filter keeps whatever operator it had before.
		if (!StringUtil.isEmpty(xpr.getYsf())) {   // 正常情况下，运算符不应该为空
			filter.setOperator(OperatorFactory.getInstance().getOperator(
					xpr.getYsf()));
		}
	}
}
