/*
 * Value element that wraps a metadata expression: it shows the hint message unless that is blank
 * after trimming, otherwise the raw value, and always gives the raw value as its SQL string.
 */
package nc.vo.wf.condition;

import nc.ui.querytemplate.value.IFieldValueElement;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.wfengine.definition.NCMetadataXpression;

public class MetadataFieldValueElement implements IFieldValueElement {
	private static final long serialVersionUID = -4138258167716119910L;
	
	private NCMetadataXpression expression;
	public MetadataFieldValueElement(NCMetadataXpression vo) {
		this.expression = vo;
	}
	@Override
	public String getShowString() {
		// isEmptyWithTrim treats whitespace-only hints as missing; for example, hint "  " with
		// value "amount" shows "amount".
		return StringUtil.isEmptyWithTrim(expression.getHintMessage())?expression.getValue():
		expression.getHintMessage();
	}
	public String getSqlString() {
		return expression.getValue();
	}
	public Object getValueObject() {
		return expression;
	}
}
