/*
 * Serializable query-template filter used for workflow conditions, made of a WFFilterMeta, an
 * operator, a field value and an optional hint message. isValidate requires an operator, a meta
 * and at least one value element whose first show string is non-null. toString uses that check to
 * pick between the operator's full description and just the field name. setFilter copies meta,
 * operator and value from another filter in one step.
 */
package nc.vo.wf.condition;

import java.io.Serializable;

import nc.ui.querytemplate.filter.AbstractFilter;
import nc.ui.querytemplate.filter.IFilter;
import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.operator.IOperator;
import nc.ui.querytemplate.value.IFieldValue;
import nc.ui.querytemplate.value.IFieldValueElement;

public class WFFilter extends AbstractFilter implements Serializable{
	
	private static final long serialVersionUID = 6872196241639358099L;
	
	private WFFilterMeta filterMeta;
	private IOperator operator;
	private IFieldValue fieldValue;
	private String hintMessage;
	
	public String getHintMessage() {
		return hintMessage;
	}
	public void setHintMessage(String hintMessage) {
		this.hintMessage = hintMessage;
	}
	public WFFilter (){
		
	}
	public WFFilter(WFFilterMeta fm) {
		filterMeta = fm;
	}
	@Override
	public IFilterMeta getFilterMeta() {
		return filterMeta;
	}
	@Override
	public IFieldValue getFieldValue() {
		return fieldValue;
	}

	@Override
	public IOperator getOperator() {
		return operator;
	}
	public void setOperator(IOperator operator) {
		this.operator = operator;
	}
	/**
	 * The cast means any meta that is not a WFFilterMeta is rejected with a ClassCastException.
	 */
	public void setFilterMeta(IFilterMeta meta) {
		filterMeta = (WFFilterMeta) meta;
	}
	public void setFieldValue(IFieldValue fieldValue) {
		this.fieldValue = fieldValue;
	}
	
	/**
	 * A null filter is ignored; otherwise all three parts are replaced, but the hint message is
	 * kept.
	 */
	public void setFilter(IFilter filter) {
		 if(filter==null)
			 return;
		filterMeta = (WFFilterMeta) filter.getFilterMeta();
		operator = filter.getOperator();
		fieldValue = filter.getFieldValue();
	}
	public IFilter[] getdependedFilters() {
		 return null;
	} 
	/**
	 * Only the first value element's show string is checked; later elements are not examined.
	 */
	public boolean isValidate() {
		if (getOperator() == null || getFilterMeta() == null)
			return false;
		if (getFieldValue() == null
				|| getFieldValue().getFieldValues() == null
				|| getFieldValue().getFieldValues().size() == 0
				|| ((IFieldValueElement) getFieldValue().getFieldValues().get(0)).getShowString() == null)
			return false;
		return true;
	}
	/**
	 * Returns null; SQL text is available from the value elements, not from the filter.
	 */
	public String getSqlString() {
		return null;
	}
	
	@Override
	public String toString() {
		// An incomplete filter shows only the field name; a complete one shows the operator's
		// description of meta and value.
		if (!isValidate())
			return getFilterMeta().getFieldName();
		else
			return getOperator().getDescription(getFilterMeta(), getFieldValue());
	}
	
	@Override
	public Object clone() {
		return super.clone();
	}
	
	public boolean dependablityReplacable(IFilter replacement) {
		 return false;
	}
}
