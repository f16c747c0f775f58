/* Stand-in for the report engine's default condition processor: the scheme's where clause becomes the condition, a drill keeps the source condition. */
package com.ufida.report.anareport.base;

import com.ufida.dataset.IContext;
import com.ufida.report.anareport.model.AbsAnaReportModel;

import nc.bs.rbac.report.ReportQueryCondition;
import nc.itf.iufo.freereport.extend.IQueryCondition;
import nc.itf.iufo.freereport.extend.IQueryConditionProcessor;
import nc.ui.querytemplate.querytree.IQueryScheme;

public class DefaultConditionProcessor implements IQueryConditionProcessor {

	@Override
	public IQueryCondition doQueryByWebScheme(IContext context, AbsAnaReportModel reportModel, IQueryScheme queryScheme) {
		ReportQueryCondition condition = new ReportQueryCondition(true);
		condition.setUserObject(queryScheme.getWhereSQLOnly());
		return condition;
	}

	@Override
	public IQueryCondition doQueryByWebDrill(IContext context, AbsAnaReportModel reportModel, FreeReportDrillParam drillParam) {
		return drillParam.getSrcCondition();
	}
}
