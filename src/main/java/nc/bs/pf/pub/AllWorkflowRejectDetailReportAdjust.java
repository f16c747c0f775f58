/*
 * Web report adjustor for the workflow reject detail report. Its area and report hooks are empty,
 * so its only effect is to supply AllWorkflowRejectDetailReportProcessor for handling query
 * conditions.
 */
package nc.bs.pf.pub;

import com.ufida.dataset.IContext;
import com.ufida.report.anareport.model.AbsAnaReportModel;
import com.ufida.report.anareport.model.AnaReportModel;

import nc.itf.iufo.freereport.extend.IAreaCondition;
import nc.itf.iufo.freereport.extend.IQueryConditionProcessor;
import nc.itf.iufo.freereport.extend.IReportAdjustorForWeb;

public class AllWorkflowRejectDetailReportAdjust implements IReportAdjustorForWeb {

	@Override
	public void doAreaAdjust(IContext context, String areaPK, IAreaCondition areaCond,
			AbsAnaReportModel reportModel) {
	}

	@Override
	public void doReportAdjust(IContext context, AnaReportModel reportModel) {

	}

	@Override
	public IQueryConditionProcessor getConditionProcessor(IContext context,
			AnaReportModel reportModel) {
		// A new processor instance is created on every call.
		return new AllWorkflowRejectDetailReportProcessor();
	}

}
