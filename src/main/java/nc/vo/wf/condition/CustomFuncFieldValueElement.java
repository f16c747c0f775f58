/*
 * Value element that wraps a custom-function expression: it displays the value note when one
 * exists, otherwise the raw value, and always gives the raw value as its SQL string.
 */
package nc.vo.wf.condition;

import nc.ui.querytemplate.value.IFieldValueElement;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.wfengine.definition.WFCustomFuncXpression;

public class CustomFuncFieldValueElement implements IFieldValueElement {
	private static final long serialVersionUID = -7178981228001839088L;

	private WFCustomFuncXpression expression;
	public CustomFuncFieldValueElement(WFCustomFuncXpression xpr) {
		expression = xpr;
	}
	@Override
	public String getShowString() {
		// StringUtil.isEmpty picks the note; for example, a value "F01" with an empty note shows
		// "F01", and with note "Check amount" it shows "Check amount".
		return StringUtil.isEmpty(expression.getValueNote())?
				expression.getValue() : expression.getValueNote();
	}
	public String getSqlString() {
		return expression.getValue();
	}
	public Object getValueObject() {
		return expression;
	}
}
