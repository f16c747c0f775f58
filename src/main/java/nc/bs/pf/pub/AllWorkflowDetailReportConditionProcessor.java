/*
 * Turns the inputs of a web report query or a web drill-through into a ReportQueryCondition whose
 * user object is a SQL where string. For a scheme query, the where SQL comes straight from the
 * query scheme. Any scheme filters are converted into ConditionVOs, which are attached to the
 * condition and also stored in the context. For a drill-through, a where string is assembled from
 * three parts: the first trace row's org and bill type for the "link_detail" rule, the source
 * condition's user object, and "startts" items read from the context. Both methods pass data
 * through string-keyed context attributes.
 */
package nc.bs.pf.pub;

import com.ufida.dataset.IContext;
import com.ufida.iufo.table.exarea.ExtendAreaCell;
import com.ufida.iufo.table.exarea.ExtendAreaModel;
import com.ufida.report.anareport.anaratio.CalRatioField;
import com.ufida.report.anareport.base.BaseSearchTemplateCondition;
import com.ufida.report.anareport.base.BaseSearchTemplateConditionItem;
import com.ufida.report.anareport.base.DefaultConditionProcessor;
import com.ufida.report.anareport.base.FreeReportDrillParam;
import com.ufida.report.anareport.model.AbsAnaReportModel;
import com.ufida.report.anareport.model.AnaRepField;
import com.ufida.report.anareport.model.CombineField;
import com.ufida.report.anareport.model.FieldCountDef;
import com.ufida.report.frquery.base.Operator;
import com.ufida.report.frquery.utils.FrFilterDescriptorGenerator;
import com.ufsoft.table.AreaPosition;
import com.ufsoft.table.CellPosition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.rbac.report.ReportQueryCondition;
import nc.itf.iufo.freereport.extend.IQueryCondition;
import nc.pub.smart.metadata.Field;
import nc.pub.smart.model.descriptor.Descriptor;
import nc.pub.smart.model.preferences.Parameter;
import nc.ui.querytemplate.filter.IFilter;
import nc.ui.querytemplate.querytree.IQueryScheme;
import nc.vo.pub.query.ConditionVO;
import nc.vo.querytemplate.QueryTemplateConvertor;

import fendetor.commons.lang.StringUtils;
import fendetor.impl.platform.common.util.CollectionUtils;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class AllWorkflowDetailReportConditionProcessor extends DefaultConditionProcessor {

	// Expects the context to hold a BaseSearchTemplateCondition under "FreeReport_All_Condition";
	// if it is absent, the call on the null result throws a NullPointerException.
	@Override
	public IQueryCondition doQueryByWebScheme(IContext context, AbsAnaReportModel reportModel,
			IQueryScheme queryScheme) {
		BaseSearchTemplateCondition templateCondition = (BaseSearchTemplateCondition) context
				.getAttribute("FreeReport_All_Condition");
		List<BaseSearchTemplateConditionItem> conditionItems = templateCondition
				.getRealSearchConditionItems();

		List<Parameter> paramList = new ArrayList<Parameter>();

		for (BaseSearchTemplateConditionItem conditionItem : conditionItems) {
			// Items for "time_type" are dropped entirely and produce no parameter.
			if ("time_type".equals(conditionItem.getField())) {
				continue;
			}
			Parameter parameter = new Parameter();
			parameter.setCode(conditionItem.getField());
			parameter.setOperator(conditionItem.getOpertype());
			String value = conditionItem.getValue();
			// Blank values are skipped, so a value of "  " adds no parameter.
			if (value == null || value.trim().equals("")) {
				continue;
			}
			// Comma-separated values become an array: "a,b" gives ["a","b"], and "a," gives ["a"]
			// because String.split drops trailing empty strings.
			parameter.setValue(value != null ? value.toString().split(",") : new String[] {});

			paramList.add(parameter);
		}


		FrFilterDescriptorGenerator descriptorGenerator = new FrFilterDescriptorGenerator();
		ExtendAreaModel extendAreaModel = reportModel.getExtendAreaModel();

		// Maps report field names to fields so each parameter can look up its data type.
		Map<String, Field> fieldMap = getReportAnaField(extendAreaModel);
		List<Descriptor> descList = new ArrayList<Descriptor>();
		Operator operator = Operator.EQUAL;
		for (Parameter param : paramList) {
			// Stays -1 when the parameter code matches no field found in the report's cells.
			int dataType = -1;
			if (fieldMap.containsKey(param.getCode())) {
				dataType = fieldMap.get(param.getCode()).getDataType();
			}
			String[] paramValues = (String[]) param.getValue();
			List<Object> paramValueList = new ArrayList<Object>();
			for (String paramValue : paramValues) {
				paramValueList.add(paramValue);
			}
			// getOperatorByStrOperator, called on the EQUAL constant, maps the item's operator
			// string to an Operator.
			Descriptor desc = descriptorGenerator
					.createFilterDescriptor(param.getCode(), dataType, operator
							.getOperatorByStrOperator(param.getOperator()), paramValueList, context);

			descList.add(desc);
		}

		ReportQueryCondition queryCondition = new ReportQueryCondition(true);
		queryCondition.setDescriptors(descList.toArray(new Descriptor[] {}));

		// Only an IFilter array under "filters" is converted, one ConditionVO per filter in the
		// same order; the array is also put in the context for later readers.
		Object obj = queryScheme.get("filters");
		if (obj instanceof IFilter[]) {
			IFilter[] iFilters = (IFilter[]) obj;
			int len = iFilters.length;
			ConditionVO[] conditionVOs = new ConditionVO[len];
			for (int i = 0; i < len; i++) {
				conditionVOs[i] = QueryTemplateConvertor.convert2ConditionVO(iFilters[i]);
			}
			queryCondition.setConditionVOs(conditionVOs);
			context.setAttribute("freereport_querycondition_vos", conditionVOs);
		}

		context.setAttribute("isWeb", true);

		// The scheme's where SQL becomes the user object, which a drill-through can read back from
		// its source condition.
		String where = queryScheme.getWhereSQLOnly();
		queryCondition.setUserObject(where);
		queryCondition.setDescriptors(null);
		return queryCondition;
	}

	// Scans every cell of every extend area for an "AnaRepFieldInfo" format and ignores cells
	// without one; a later field with the same name replaces an earlier one in the map.
	private static Map<String, Field> getReportAnaField(ExtendAreaModel extendAreaModel) {

		Map<String, Field> map = new HashMap<String, Field>();

		ExtendAreaCell[] cells = extendAreaModel.getExtendAreaCells();
		for (ExtendAreaCell cell : cells) {

			AreaPosition area = cell.getArea();

			for (CellPosition c : area.split()) {
				AnaRepField repField = (AnaRepField) cell.getCellsModel().getBsFormat(c,
						"AnaRepFieldInfo");

				if (repField != null) {
					// For field types 2, 12 and 14 the fields come from the count definition, and
					// the remaining branches are skipped.
					if (repField.getFieldType() == 2
							|| repField.getFieldType() == 12
							|| repField.getFieldType() == 14) {
						FieldCountDef fieldCountDef = repField.getFieldCountDef();
						Field mainField = fieldCountDef.getMainField();
						map.put(mainField.getFldname(), mainField);
						Field rangeField = fieldCountDef.getRangeField();
						if (rangeField != null) {
							map.put(mainField.getFldname(), rangeField);
						}
						continue;
					}
					Field fld = repField.getField();

					// A combined field registers its main field and each component field under
					// their own names.
					if (fld instanceof CombineField) {
						Field mainfld = ((CombineField) fld).getMainFld();
						map.put(mainfld.getFldname(), mainfld);
						Field fields[] = ((CombineField) fld).getFields();
						for (Field f : fields) {
							map.put(f.getFldname(), f);
						}
					} else if (fld instanceof CalRatioField) {
						CalRatioField calRatioField = (CalRatioField) fld;
						AnaRepField measFld = calRatioField.getMeasFld();
						map.put(measFld.getField().getFldname(), measFld.getField());
					} else {
						map.put(fld.getFldname(), fld);
					}
				}

			}

		}
		return map;
	}

	@Override
	public IQueryCondition doQueryByWebDrill(IContext context, AbsAnaReportModel reportModel,
			FreeReportDrillParam drillParam) {
		// Each clause added here starts with " and ", so the result must follow an existing
		// condition.
		String sql = "";
		Object objBTC = context.getAttribute("freereport_all_condition");
		if (objBTC != null) {
			BaseSearchTemplateCondition btc = (BaseSearchTemplateCondition) context
					.getAttribute("freereport_all_condition");
			// Only items under "startts" are used; the entry must be an ArrayList, otherwise the
			// cast throws ClassCastException.
			Object objConditionMap = btc.getConditionMap().get("startts");
			if (objConditionMap != null) {
				ArrayList<BaseSearchTemplateConditionItem> list = (ArrayList<BaseSearchTemplateConditionItem>) objConditionMap;
				if (CollectionUtils.isNotEmpty(list)) {
					for (BaseSearchTemplateConditionItem item : list) {
						sql += " and ";
						String field = item.getField();
						String opertype = item.getOpertype();
						String value = item.getValue();
						// Field and operator are checked before concatenation and the value is
						// quote-escaped; field f, operator ">=" and value "it's" give " and f>=
						// 'it''s' ".
						AllWorkflowRejectDetailReportProcessor.checkFieldAndOperator(field, opertype);
						sql += field + opertype + "  " + "'" + escapeSqlLiteral(value) + "' ";
					}
				}
			}

		}

		ReportQueryCondition reportconds = null;

		IQueryCondition srcCondition = drillParam.getSrcCondition();
		if (srcCondition instanceof ReportQueryCondition) {
			reportconds = (ReportQueryCondition) srcCondition;
		}

		String whereSql = null;

		// For the "link_detail" rule the first trace row supplies both values: org A and bill type
		// B give "( pk_org = 'A' and t.billtype = 'B' )".
		if (drillParam.getWebdrillRule().getCode().equals("link_detail")) {
			String pk_org = (String) drillParam.getTraceDatas()[0].getRowData().getData("PK_ORG");
			String billtype = (String) drillParam.getTraceDatas()[0].getRowData().getData("billtype");
			whereSql = "( pk_org = '" + escapeSqlLiteral(pk_org) + "' and t.billtype = '"
					+ escapeSqlLiteral(billtype) + "' )";

		}
		// The source condition's where text is added only when it is non-null and non-empty,
		// joined with " and " if a link clause already exists.
		if(reportconds != null && reportconds.getUserObject() != null && StringUtils.isNotEmpty(reportconds.getUserObject()+"")){
			whereSql = (whereSql == null ? "" : whereSql + " and ") + reportconds.getUserObject();
		}
		// When only startts clauses exist, "1=1" gives them a base: "1=1 and f>=  'v' ". With no
		// parts at all, whereSql stays null.
		if (StringUtils.isNotBlank(sql)) {
			whereSql = (whereSql == null ? "1=1" : whereSql) + sql;
		}

		ReportQueryCondition queryCondition = new ReportQueryCondition(true);
		queryCondition.setUserObject(whereSql);

		return queryCondition;
	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSqlLiteral(String value) {
		// A null value is returned unchanged; "it's" becomes "it''s".
		return value == null ? null : value.replace("'", "''");
	}
}
