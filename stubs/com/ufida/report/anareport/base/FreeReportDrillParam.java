/* Stand-in for the report engine's drill parameters: the source condition, the drill rule and the traced rows. */
package com.ufida.report.anareport.base;

import java.util.Map;

import nc.itf.iufo.freereport.extend.IQueryCondition;

public class FreeReportDrillParam {

	private final IQueryCondition srcCondition;

	private final WebDrillRule webdrillRule;

	private final TraceData[] traceDatas;

	public FreeReportDrillParam(IQueryCondition srcCondition, String ruleCode, TraceData... traceDatas) {
		this.srcCondition = srcCondition;
		this.webdrillRule = new WebDrillRule(ruleCode);
		this.traceDatas = traceDatas;
	}

	public IQueryCondition getSrcCondition() {
		return srcCondition;
	}

	public WebDrillRule getWebdrillRule() {
		return webdrillRule;
	}

	public TraceData[] getTraceDatas() {
		return traceDatas;
	}

	public static class WebDrillRule {
		private final String code;

		public WebDrillRule(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/** The drilled cell: its field and the data of its row. */
	public static class TraceData {
		private final String fieldname;

		private final RowData rowData;

		public TraceData(String fieldname, Map<String, Object> row) {
			this.fieldname = fieldname;
			this.rowData = new RowData(row);
		}

		public String getFieldname() {
			return fieldname;
		}

		public RowData getRowData() {
			return rowData;
		}
	}

	public static class RowData {
		private final Map<String, Object> data;

		public RowData(Map<String, Object> data) {
			this.data = data;
		}

		public Object getData(String key) {
			return data.get(key);
		}
	}
}
