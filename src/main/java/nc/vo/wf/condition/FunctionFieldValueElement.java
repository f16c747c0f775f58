/*
 * Value element that wraps a function expression: it displays the expression's value note, which
 * fillFuncXpressions fills in, and gives the function id as its SQL string.
 */
package nc.vo.wf.condition;

import nc.ui.querytemplate.value.IFieldValueElement;
import nc.vo.wfengine.definition.NCFunctionXpression;

public class FunctionFieldValueElement implements IFieldValueElement {
	private NCFunctionXpression expression;
	public FunctionFieldValueElement(NCFunctionXpression billitemExpression) {
		this.expression = billitemExpression;
	}
	@Override
	public String getShowString() {
		return expression.getValueNote();
	}
	public String getSqlString() {
		return expression.getFunctionId();
	}
	public Object getValueObject() {
		return expression;
	}
}
