/* Stand-in for the report engine's combined field: a main field and the fields combined with it. */
package com.ufida.report.anareport.model;

import nc.pub.smart.metadata.Field;

public class CombineField extends Field {

	private final Field mainFld;

	private final Field[] fields;

	public CombineField(Field mainFld, Field[] fields) {
		super(mainFld.getFldname(), mainFld.getDataType());
		this.mainFld = mainFld;
		this.fields = fields;
	}

	public Field getMainFld() {
		return mainFld;
	}

	public Field[] getFields() {
		return fields;
	}
}
