/* Stand-in for one condition of the report's search template: field, operator and value text. */
package com.ufida.report.anareport.base;

public class BaseSearchTemplateConditionItem {

	private final String field;

	private final String opertype;

	private final String value;

	public BaseSearchTemplateConditionItem(String field, String opertype, String value) {
		this.field = field;
		this.opertype = opertype;
		this.value = value;
	}

	public String getField() {
		return field;
	}

	public String getOpertype() {
		return opertype;
	}

	public String getValue() {
		return value;
	}
}
