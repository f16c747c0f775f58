/* Stand-in for the report engine's report model: the extend areas of the report. */
package com.ufida.report.anareport.model;

import com.ufida.iufo.table.exarea.ExtendAreaModel;

public abstract class AbsAnaReportModel {

	private final ExtendAreaModel extendAreaModel;

	protected AbsAnaReportModel(ExtendAreaModel extendAreaModel) {
		this.extendAreaModel = extendAreaModel;
	}

	public ExtendAreaModel getExtendAreaModel() {
		return extendAreaModel;
	}
}
