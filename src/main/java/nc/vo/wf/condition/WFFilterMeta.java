package nc.vo.wf.condition;

import java.io.Serializable;

import nc.ui.querytemplate.meta.IFilterMeta;
import nc.ui.querytemplate.operator.IOperator;

/**
 * The field a workflow condition filter is on: its code, the name shown, and the operators it
 * offers.
 */
public class WFFilterMeta implements IFilterMeta, Serializable {
	private static final long serialVersionUID = 1L;

	private String fieldCode;
	private String fieldName;
	/**
	 * Held as given; null until setOperators is called.
	 */
	private IOperator[] operators;

	@Override
	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public IOperator[] getOperators() {
		return operators;
	}

	public void setOperators(IOperator[] operators) {
		this.operators = operators;
	}

	/** Whether a condition must give this field a value. */
	public boolean isRequired() {
		return false;
	}
}
