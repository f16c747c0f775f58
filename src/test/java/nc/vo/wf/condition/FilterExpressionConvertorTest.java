/*
 * Stores two functions in pub_function, FXCV1 with the note "amount" and FXCV2 with "limit", then
 * checks how FilterExpressionConvertor turns workflow condition expressions into rules and
 * filters. A "[D]" check expression becomes an approval-result rule. Each well-formed "[F]"
 * function expression becomes a function rule whose metadata is filled from pub_function, and a
 * malformed one gives no rule. Every rule is a QueryRule that carries a WFFilter, and the filter
 * helper unwraps it. The last test fills an existing filter from an expression and keeps the
 * filter's operator when the expression brings none.
 */
package nc.vo.wf.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.start.PlatformStart;
import nc.rule.datastruct.AndRule;
import nc.rule.datastruct.IRule;
import nc.rule.datastruct.QueryRule;
import nc.ui.querytemplate.operator.EqOperator;
import nc.vo.wfengine.core.condition.BasicXpression;
import nc.vo.wfengine.core.condition.Xpression;
import nc.vo.wfengine.definition.NCFunctionXpression;
import nc.vo.wfengine.definition.WFCustomFuncXpression;

/** Functions FXCV1 (the amount) and FXCV2 (the limit). */
public class FilterExpressionConvertorTest {
	@BeforeClass
	public static void insertFunctions() throws Exception {
		PlatformStart.start();
		BaseDAO dao = new BaseDAO();
		// The old FXCV rows are removed before they are inserted again, so reruns do not collide
		// on pk_function.
		dao.executeUpdate("delete from pub_function where pk_function like 'FXCV%'");
		dao.executeUpdate("insert into pub_function (pk_function, functionnote, returntype, classname) values "
				+ "('FXCV1', 'amount', 'UFDouble', 'a.B'), ('FXCV2', 'limit', 'UFDouble', 'a.B')");
	}

	private static WFFilter filter(IRule rule) {
		// Assumes every rule produced is a QueryRule whose format object is a WFFilter; any other
		// rule type fails with a ClassCastException.
		return (WFFilter) ((QueryRule) rule).getFormatObject();
	}

	@Test
	public void aConditionBecomesTheApprovalResultAndOneRulePerFunction() {
		List<Xpression> xprs = Arrays.asList(new BasicXpression("[D]ACT_Check_Result.equals(\"Y\")"),
				new BasicXpression("[F]FXCV1;>;FXCV2"), new BasicXpression("[F]FXCVX;=;100"),
				new BasicXpression("[F]broken"));
		// Four expressions give three rules, with the check rule first and then one rule per
		// function in input order. "[F]broken", which has no "name;op;value" parts, produces no
		// rule.
		List<IRule> rules = ((AndRule) FilterExpressionConvertor.expression2Rule(xprs)).getRules();
		assertEquals(3, rules.size());
		WFFilter result = filter(rules.get(0));
		assertEquals("approve_result", result.getFilterMeta().getFieldCode());
		// The check equals("Y") maps to the shared ENUM_PASS object, so identity is asserted.
		assertSame(ApproveResultFilterMeta.ENUM_PASS, result.getFieldValue().getFieldValues().get(0).getValueObject());

		WFFilter amount = filter(rules.get(1));
		FunctionFilterMeta meta = (FunctionFilterMeta) amount.getFilterMeta();
		assertEquals("amount", meta.getFieldName());
		assertEquals("UFDouble", meta.getReturntype());
		assertEquals("FXCV1", meta.getPk_function());
		// The class name stored in pub_function is not copied into the metadata.
		assertNull(meta.getClassname());
		assertEquals(">", amount.getOperator().getOperatorCode());
		// a function on the right is shown by its note
		assertEquals("amount > limit", amount.toString());

		// an unknown function gets the placeholder name; a plain value shows as itself
		FunctionFilterMeta unknown = (FunctionFilterMeta) filter(rules.get(2)).getFilterMeta();
		assertNull(unknown.getReturntype());
		// FXCVX has no pub_function row, so the metadata gets no return type and the resource key
		// shown here as its field name.
		assertEquals("UPP101203-000017", unknown.getFieldName());
		assertEquals("100", filter(rules.get(2)).getFieldValue().getFieldValues().get(0).getShowString());

		// no approval-result expression means "no result"; an unknown one carries no value
		assertSame(ApproveResultFilterMeta.ENUM_NULL, filter(FilterExpressionConvertor.createRuleByCheckResult(null))
				.getFieldValue().getFieldValues().get(0).getValueObject());
		assertNull(filter(FilterExpressionConvertor.createRuleByCheckResult("x")).getFieldValue().getFieldValues().get(0)
				.getValueObject());
	}

	@Test
	public void anExpressionFillsAFilterKeepingItsOperatorWhenItHasNone() {
		WFFilter filter = new WFFilter(new WFFilterMeta());
		NCFunctionXpression fx = NCFunctionXpression.fromString("FXCV1;<;5");
		// The filter takes the expression's "<" operator, and the expression object itself becomes
		// the field value.
		FilterExpressionConvertor.expression2Filter(fx, filter);
		assertEquals("<", filter.getOperator().getOperatorCode());
		assertSame(fx, filter.getFieldValue().getFieldValues().get(0).getValueObject());
		filter.setOperator(EqOperator.getInstance());
		WFCustomFuncXpression cx = new WFCustomFuncXpression();
		cx.setValue("7");
		// The custom expression sets only a value, so the Eq operator set just before stays in
		// place.
		FilterExpressionConvertor.expression2Filter(cx, filter);
		assertSame(EqOperator.getInstance(), filter.getOperator());
		assertEquals("7", filter.getFieldValue().getFieldValues().get(0).getShowString());
	}
}
