/*
 * Value element that reports the literal "TRUE" for both display and SQL, while still exposing the
 * wrapped custom-function expression as its value object; CustomFuncFieldValueElement is the
 * variant that shows the expression's own value.
 */
package nc.vo.wf.condition;

import nc.ui.querytemplate.value.IFieldValueElement;
import nc.vo.wfengine.definition.WFCustomFuncXpression;

public class CustomFuncValueElement implements IFieldValueElement {

	private static final long serialVersionUID = -1501466265393754477L;

	private WFCustomFuncXpression expression;

	public CustomFuncValueElement(WFCustomFuncXpression xpr) {
		expression = xpr;
	}

	@Override
	public String getShowString() {
		return "TRUE";
	}

	public String getSqlString() {
		return "TRUE";
	}

	public Object getValueObject() {
		return expression;
	}

}
