/* Stand-in for the conditions of the report's search template, as a list and grouped by field. */
package com.ufida.report.anareport.base;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseSearchTemplateCondition {

	private final List<BaseSearchTemplateConditionItem> items;

	private final Map<String, Object> conditionMap = new HashMap<String, Object>();

	public BaseSearchTemplateCondition(List<BaseSearchTemplateConditionItem> items) {
		this.items = items;
		for (BaseSearchTemplateConditionItem item : items) {
			ArrayList<BaseSearchTemplateConditionItem> ofField = (ArrayList<BaseSearchTemplateConditionItem>) conditionMap.get(item.getField());
			if (ofField == null) {
				ofField = new ArrayList<BaseSearchTemplateConditionItem>();
				conditionMap.put(item.getField(), ofField);
			}
			ofField.add(item);
		}
	}

	public List<BaseSearchTemplateConditionItem> getRealSearchConditionItems() {
		return items;
	}

	/** The items of each field, as an ArrayList. */
	public Map<String, Object> getConditionMap() {
		return conditionMap;
	}
}
