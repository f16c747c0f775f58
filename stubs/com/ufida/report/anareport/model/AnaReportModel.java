/* Stand-in for the report engine's analysis report model. */
package com.ufida.report.anareport.model;

import com.ufida.iufo.table.exarea.ExtendAreaModel;

public class AnaReportModel extends AbsAnaReportModel {

	public AnaReportModel(ExtendAreaModel extendAreaModel) {
		super(extendAreaModel);
	}
}
