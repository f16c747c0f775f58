/*
 * Web report adjustor for the workflow detail report. Its area and report hooks do nothing, so its
 * only effect is to supply AllWorkflowDetailReportConditionProcessor for handling query
 * conditions.
 */
package nc.bs.pf.pub;

import com.ufida.dataset.IContext;
import com.ufida.report.anareport.model.AbsAnaReportModel;
import com.ufida.report.anareport.model.AnaReportModel;

import nc.itf.iufo.freereport.extend.IAreaCondition;
import nc.itf.iufo.freereport.extend.IQueryConditionProcessor;
import nc.itf.iufo.freereport.extend.IReportAdjustorForWeb;

public class AllWorkflowDetailReportAdjust implements IReportAdjustorForWeb {

	public void doAreaAdjust(IContext context, String areaPK, IAreaCondition areaCond,
			AbsAnaReportModel reportModel) {
	}

	public void doReportAdjust(IContext context, AnaReportModel reportModel) {

	}

	public IQueryConditionProcessor getConditionProcessor(IContext context,
			AnaReportModel reportModel) {
		// A new processor instance is created on every call.
		return new AllWorkflowDetailReportConditionProcessor();
	}

}
