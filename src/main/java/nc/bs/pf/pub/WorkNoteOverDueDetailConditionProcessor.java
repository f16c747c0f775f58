/*
 * Builds the query conditions for a work-note overdue detail report, for both a web query and a
 * web drill. For a query, it reads template condition items from the context and turns each
 * non-blank one, except time_type, into a typed filter descriptor. It converts the scheme's
 * filters into ConditionVOs, publishes them back into the context, and returns a condition whose
 * user object is the scheme's WHERE SQL. For a drill under the link_worknote rule, it builds a
 * parenthesized WHERE clause from the senddate items, the traced row's keys and an overdue flag
 * read from the source condition's user object.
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

/**
 * 默认的查询条件引擎
 */
public class WorkNoteOverDueDetailConditionProcessor extends DefaultConditionProcessor {

	@Override
	public IQueryCondition doQueryByWebScheme(IContext context, AbsAnaReportModel reportModel,

			IQueryScheme queryScheme) {
		// The attribute is cast without a check, so a missing attribute leaves templateCondition
		// null and the next call throws.
		BaseSearchTemplateCondition templateCondition = (BaseSearchTemplateCondition) context.getAttribute("FreeReport_All_Condition");
		/**
		 * 前置条件
		 */
		List<BaseSearchTemplateConditionItem> conditionItems = templateCondition.getRealSearchConditionItems();
		List<Parameter> paramList = new ArrayList<Parameter>();
		// Items whose field is time_type fall into the empty branch and produce no parameter.
		for (BaseSearchTemplateConditionItem conditionItem : conditionItems) {

			if ("time_type".equals(conditionItem.getField())) {
			} else {

				Parameter parameter = new Parameter();
				parameter.setCode(conditionItem.getField());
				parameter.setOperator(conditionItem.getOpertype());
				String value = conditionItem.getValue();
				// Blank values are skipped before the parameter is added; a value such as "A,B"
				// becomes the two strings "A" and "B".
				if (value == null || value.trim().equals("")) {
					continue;
				}
				parameter.setValue(value != null ? value.toString().split(",") : new String[] {});
				paramList.add(parameter);
			}
		}

		FrFilterDescriptorGenerator descriptorGenerator = new FrFilterDescriptorGenerator();
		ExtendAreaModel extendAreaModel = reportModel.getExtendAreaModel();
		// The field map supplies each parameter's data type; a code not found in the report keeps
		// the type -1.
		Map<String, Field> fieldMap = getReportAnaField(extendAreaModel);
		List<Descriptor> descList = new ArrayList<Descriptor>();
		// EQUAL serves only as the instance through which each item's string operator is
		// translated.
		Operator operator = Operator.EQUAL;
		for (Parameter param : paramList) {
			int dataType = -1;
			if (fieldMap.containsKey(param.getCode())) {
				dataType = fieldMap.get(param.getCode()).getDataType();
			}
			String[] paramValueStrs = (String[]) param.getValue();
			List<Object> paramValueList = new ArrayList<Object>();
			for (String paramStr : paramValueStrs) {
				paramValueList.add(paramStr);
			}
			Descriptor desc = descriptorGenerator.createFilterDescriptor(param.getCode(), dataType, operator.getOperatorByStrOperator(param.getOperator()), paramValueList, context);
			descList.add(desc);
		}
		ReportQueryCondition queryCondition = new ReportQueryCondition(true);
		queryCondition.setDescriptors(descList.toArray(new Descriptor[] {}));

		// The filters are converted only when stored as an IFilter array, one ConditionVO per
		// filter and in the same order; they are also put into the context so later steps can read
		// them.
		Object obj = queryScheme.get("filters");
		if (obj instanceof IFilter[]) {
			IFilter[] iFilters = (IFilter[]) obj;
			int len = iFilters.length;
			ConditionVO[] conditionVOs = new ConditionVO[len];
			for (int i = 0; i < len; i++) {
				conditionVOs[i] = QueryTemplateConvertor.convert2ConditionVO(iFilters[i]);
			}
			queryCondition.setConditionVOs(conditionVOs);
			// 回传参数
			context.setAttribute("freereport_querycondition_vos", conditionVOs);
			
		}
		
		// 添加参数
		context.setAttribute("isWeb", true);
		// The drill method reads a source condition's user object back as a WHERE string, so the
		// SQL travels in that slot.
		String where = queryScheme.getWhereSQLOnly();

		queryCondition.setUserObject(where);
		queryCondition.setDescriptors(null);
		return queryCondition;
	}

	/**
	 * 获取报表中使用到的所有字段
	 * 
	 * @param extendAreaModel
	 * @return
	 */
	private static Map<String, Field> getReportAnaField(ExtendAreaModel extendAreaModel) {
		// The map is keyed by field name, so a later cell with the same name overwrites the
		// earlier entry.
		Map<String, Field> map = new HashMap<String, Field>();
		ExtendAreaCell[] cells = extendAreaModel.getExtendAreaCells();
		for (ExtendAreaCell cell : cells) {
			AreaPosition area = cell.getArea();
			// The area is split into single cells, and each cell's AnaRepFieldInfo format supplies
			// its report field; cells without one are skipped.
			CellPosition[] cps = area.split();
			for (CellPosition c : cps) {
				AnaRepField repField = (AnaRepField) cell.getCellsModel().getBsFormat(c, "AnaRepFieldInfo");
				if (repField == null) {
					continue;
				}
				
				// 统计类字段取其主字段和范围字段
				if (repField.getFieldType() == 2 || repField.getFieldType() == 12 || repField.getFieldType() == 14) {
					FieldCountDef fieldCountDef = repField.getFieldCountDef();
					Field mainField = fieldCountDef.getMainField();
					map.put(mainField .getFldname(), mainField );
					Field rangeField = fieldCountDef.getRangeField();
					if(rangeField!=null){
						map.put(mainField . getFldname(), rangeField );
					}
				} else {
					Field fld = repField.getField();
					// A combined field registers its main field and then each component field.
					if (fld instanceof CombineField) {
						Field mainfld = ((CombineField) fld).getMainFld();
						map.put(mainfld.getFldname(), mainfld);
						Field[] fields = ((CombineField) fld).getFields();
						for (Field f : fields) {
							map.put(f.getFldname(), f);
						}
					} else if (fld instanceof CalRatioField) {
						CalRatioField calRatioField = (CalRatioField)fld;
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

	// 转义SQL字符串中的单引号
	private static String escapeSql(String value) {
		// Doubling each single quote keeps the value inside its SQL literal, so a'b becomes a''b.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public IQueryCondition doQueryByWebDrill(IContext context, AbsAnaReportModel reportModel,

			FreeReportDrillParam drillParam) {
		// For each senddate item, sql gains " and field op 'value' "; for example, field senddate,
		// operator >= and value x give " and senddate>=  'x' ".
		String sql = "";
		Object objBTC = context.getAttribute("freereport_all_condition");
		if (objBTC != null) {
			BaseSearchTemplateCondition btc = (BaseSearchTemplateCondition) context.getAttribute("freereport_all_condition");
			// Only the senddate entry of the condition map is used, and it is cast to a list of
			// items.
			Object objConditionMap = btc.getConditionMap().get("senddate");
			if (objConditionMap != null) {
				@SuppressWarnings("unchecked")
				ArrayList<BaseSearchTemplateConditionItem> list = (ArrayList<BaseSearchTemplateConditionItem>) objConditionMap;
				if (CollectionUtils.isNotEmpty(list)) {
					for (BaseSearchTemplateConditionItem item : list) {
						sql += " and ";
						String field = item.getField();
						String opertype = item.getOpertype();
						String value = item.getValue();
						// The field and operator are checked before being concatenated raw into
						// the SQL, while the value is escaped.
						AllWorkflowRejectDetailReportProcessor.checkFieldAndOperator(field, opertype);
						sql += field + opertype + "  '" + escapeSql(value) + "' ";
					}
				}

			}
		}
		// 获取高级查询条件
		String resutcon = "";
		IQueryCondition srcCondition = drillParam.getSrcCondition();
		boolean isoverdue = false;
		// A null user object becomes the string "null" through the concatenation. If the overdue
		// marker is present, the flag is set and the marker is replaced by 1=1, so the rest of the
		// string stays valid SQL.
		if (srcCondition instanceof ReportQueryCondition) {
			ReportQueryCondition reportcon = ((ReportQueryCondition) srcCondition);
			resutcon = reportcon.getUserObject() + "";
			if (StringUtils.isNoneEmpty(resutcon) && resutcon.contains("isShowOverDueOnly = 'Y'")) {
				isoverdue = true;
				resutcon = resutcon.replace("isShowOverDueOnly = 'Y'", " 1=1 ");
			}
		}
		// 链接页短
		String whereSql = null;
		// Only the link_worknote rule builds a clause; any other rule returns a condition whose
		// WHERE is null.
		if (drillParam.getWebdrillRule().getCode().equals("link_worknote")) {

			resutcon = "";
			// Every key is read from the first trace datum's row and cast to String; empty or null
			// keys add no clause.
			String billid = (String) drillParam.getTraceDatas()[0].getRowData().getData("BILLID");
			String pk_org = (String) drillParam.getTraceDatas()[0].getRowData().getData("PK_ORG");
			String billtype = (String) drillParam.getTraceDatas()[0].getRowData().getData("BILLTYPE");
			String checkmanpk = (String) drillParam.getTraceDatas()[0].getRowData().getData("CHECKMANPK");
			// Starting with "( 1=1 " lets every appended piece begin with "and".
			whereSql = "( 1=1 ";
			if (StringUtils.isNotBlank(sql)) {
				whereSql += sql;
			}
			if (StringUtils.isNotEmpty(billid)) {
				whereSql += " and  t.billversionpk = '" + escapeSql(billid) + "'";
			}
			if (StringUtils.isNotEmpty(pk_org)) {
				whereSql += " and  pk_org = '" + escapeSql(pk_org) + "'";
			}
			if (StringUtils.isNotEmpty(billtype)) {
				whereSql += " and  t.pk_billtype = '" + escapeSql(billtype) + "'";
			}
			if (StringUtils.isNotEmpty(checkmanpk)) {
				whereSql += " and  t.checkman = '" + escapeSql(checkmanpk) + "'";
			}

			// A click on OVERDUECOUNT, or the overdue marker found earlier, adds overdueStates =
			// 0; UNOVERDUECOUNT adds overdueStates = 1; any other field adds neither.
			if ("OVERDUECOUNT".equals(drillParam.getTraceDatas()[0].getFieldname()) || isoverdue) {
				whereSql += " and overdueStates = 0";
			} else if ("UNOVERDUECOUNT".equals(drillParam.getTraceDatas()[0].getFieldname())) {

				whereSql += " and overdueStates = 1";
			}
			whereSql += ")";

		}

		// The clause, or null, is carried as the user object, in the same way as the query path.
		ReportQueryCondition queryCondition = new ReportQueryCondition(true);
		queryCondition.setUserObject(whereSql);
		return queryCondition;

	}

}
