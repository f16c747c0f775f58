/*
 * Extends the default graphic query hook so that the workflow detail report receives its query
 * condition. It wraps the free-report ConditionVOs in a ReportQueryCondition, publishes that on
 * the context, and attaches the query scheme's WHERE clause as the condition's user object.
 */
package nc.bs.pf.pub;

import com.ufida.dataset.IContext;

import java.util.Map;

import nc.bs.rbac.report.ReportQueryCondition;
import nc.ui.querytemplate.querytree.IQueryScheme;
import nc.vo.pub.query.ConditionVO;

import fendetor.pub.graphic.query.DefaultGraphicQueryExtend;

public class AllWorkflowDetailGraphicQueryExtend extends DefaultGraphicQueryExtend {

	public void busiExtend(IContext context, Map<String, Object> busiParam, Map<String, Object> modelParam) {
		super.busiExtend(context, busiParam, modelParam);

		// The context must carry a queryScheme attribute, since its WHERE clause is read later
		// without a null check.
		IQueryScheme queryScheme = (IQueryScheme) context.getAttribute("queryScheme");
		ReportQueryCondition queryCondition = new ReportQueryCondition(true);

		queryCondition.setConditionVOs((ConditionVO[]) context
				.getAttribute("freereport_querycondition_vos"));
		context.setAttribute("FreeReport_QueryCondition_inNode", queryCondition);

		context.setAttribute("querySchemeForBusiSet", "remove");

		String where = queryScheme.getWhereSQLOnly();
		queryCondition.setUserObject(where);
	}

}
