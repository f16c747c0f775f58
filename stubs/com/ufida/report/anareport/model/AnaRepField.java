/* Stand-in for the report engine's field in a cell: a plain field, or a count (types 2, 12, 14) with its definition. */
package com.ufida.report.anareport.model;

import nc.pub.smart.metadata.Field;

public class AnaRepField {

	private final int fieldType;

	private final Field field;

	private final FieldCountDef fieldCountDef;

	public AnaRepField(Field field) {
		this(0, field, null);
	}

	public AnaRepField(int fieldType, Field field, FieldCountDef fieldCountDef) {
		this.fieldType = fieldType;
		this.field = field;
		this.fieldCountDef = fieldCountDef;
	}

	public int getFieldType() {
		return fieldType;
	}

	public Field getField() {
		return field;
	}

	public FieldCountDef getFieldCountDef() {
		return fieldCountDef;
	}
}
