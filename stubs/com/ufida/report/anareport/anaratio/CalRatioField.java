/* Stand-in for the report engine's ratio field, computed from a measure field. */
package com.ufida.report.anareport.anaratio;

import com.ufida.report.anareport.model.AnaRepField;

import nc.pub.smart.metadata.Field;

public class CalRatioField extends Field {

	private final AnaRepField measFld;

	public CalRatioField(String fldname, AnaRepField measFld) {
		super(fldname, measFld.getField().getDataType());
		this.measFld = measFld;
	}

	public AnaRepField getMeasFld() {
		return measFld;
	}
}
