/*
 * Builds the display text for an operator, meta and value: it returns null when the value is null,
 * has no elements, or its first element shows null; otherwise it returns the operator's
 * description.
 */
package nc.vo.wf.condition;

import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.operator.IOperator;
import nc.ui.querytemplate.value.IFieldValue;
import nc.ui.querytemplate.value.IFieldValueElement;

@Deprecated
public class WFConditionUtils {

	
	public static String getResultStringByOperator(IOperator operator, IFilterMeta meta, IFieldValue value){
		if(value == null || value.getFieldValues()==null || value.getFieldValues().size()==0)
			return null;
		
		if(value ==null || value.getFieldValues()==null || value.getFieldValues().size()==0 || 
				((IFieldValueElement) value.getFieldValues().get(0)).getShowString()==null)
			return null;
		return operator.getDescription(meta, value);
	}
}
