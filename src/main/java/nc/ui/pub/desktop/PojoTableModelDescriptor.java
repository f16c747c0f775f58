/*
 * Builds the column layout for PojoTableModel. Each addColumn call appends a class, a lower-cased
 * field name, a display name and an editable flag to four parallel lists, so column i is read from
 * index i of each list. Calls can be chained because addColumn returns this.
 */
package nc.ui.pub.desktop;

import java.util.ArrayList;
import java.util.List;

public class PojoTableModelDescriptor<T> {

	private Class<T> pojoClazz = null;

	public PojoTableModelDescriptor(Class<T> pojoClazz) {
		this.pojoClazz = pojoClazz;
	}

	List<Class<?>> clazzList = new ArrayList<>();
	List<String> fieldList = new ArrayList<>();
	List<String> displayNameList = new ArrayList<>();
	List<Boolean> editableList = new ArrayList<>();

	public PojoTableModelDescriptor addColumn(Class<?> clazz, String fieldName, String displayName, boolean editable) {
		clazzList.add(clazz);
		fieldList.add(fieldName.toLowerCase());
		displayNameList.add(displayName);
		editableList.add(editable);
		return this;
	}

	public Class<?> getPojoClazz() {
		return pojoClazz;
	}

	public int getColumnCount() {
		return clazzList.size();
	}

	public Class<?> getColumnClass(int index) {
		return clazzList.get(index);
	}

	public String getColumnField(int index) {
		return fieldList.get(index);
	}

	public String getColumnName(int index) {
		return displayNameList.get(index);
	}

	public boolean isColumnEditable(int index) {
		return editableList.get(index);
	}

	/**
	 * Compares against the stored lower-cased names, so pass the name in lower case; returns -1
	 * when it is absent.
	 */
	public int getFieldIndex(String fieldName) {
		return fieldList.indexOf(fieldName);
	}

}
