/*
 * Swing table model that shows a list of objects as rows and reads and writes each cell by
 * reflection. A descriptor supplies the column fields, names, classes and editability.
 * setDescriptor runs init, which scans the pojo class's public methods and maps lower-cased
 * is/get/set names to the descriptor's fields. The getValueAt and setValueAt overloads look up a
 * column's field and call the mapped accessor, logging and swallowing reflection failures. Methods
 * that change the row list fire a whole-table data-changed event.
 */
package nc.ui.pub.desktop;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.table.AbstractTableModel;

import nc.bs.logging.Logger;
import nc.vo.pf.pub.util.ArrayUtil;

public class PojoTableModel<T> extends AbstractTableModel {

	private static final long serialVersionUID = 8129686307432703875L;

	private PojoTableModelDescriptor<T> descriptor = null;

	/**
	 * Row i of the table is content.get(i).
	 */
	private List<T> content = new ArrayList<>();
	/**
	 * Keyed by lower-cased field name, matching the lower-cased names the descriptor stores.
	 */
	private Map<String, Method> readMethodMap = new HashMap<>();
	private Map<String, Method> writeMethodMap = new HashMap<>();

	public PojoTableModel(PojoTableModelDescriptor<T> descriptor) {
		this.setDescriptor(descriptor);
	}

	/**
	 * init adds entries to the existing read and write maps without clearing them first.
	 */
	public void setDescriptor(PojoTableModelDescriptor<T> descriptor) {
		this.descriptor = descriptor;
		init();
	}

	public PojoTableModelDescriptor<T> getDescriptor() {
		return descriptor;
	}

	private void init() {
		// In the constructor this aborts creation of the model.
		if (descriptor == null) {
			throw new IllegalArgumentException("descriptor is null!");
		}
		// getMethods returns only public methods, inherited ones included, so non-public accessors
		// are never mapped.
		Method[] methods = descriptor.getPojoClazz().getMethods();

		Set<String> fieldSet = new HashSet<>();
		int size = descriptor.getColumnCount();
		for (int i = 0; i < size; i++) {
			fieldSet.add(descriptor.getColumnField(i).toLowerCase());
		}

		for (Method m : methods) {
			String mn = m.getName();
			// replaceFirst strips the leading prefix: isActive becomes active, getName becomes
			// name, setName becomes name. If both isX and getX exist, whichever getMethods lists
			// later wins, because both write the same key.
			if (mn.startsWith("is")) {// 查找isXXX
				String key = mn.replaceFirst("is", "").toLowerCase();
				if (fieldSet.contains(key)) {
					readMethodMap.put(key, m);
				}
			} else if (mn.startsWith("get")) {// 查找getXXX
				String key = mn.replaceFirst("get", "").toLowerCase();
				if (fieldSet.contains(key)) {
					readMethodMap.put(key, m);
				}
			} else if (mn.startsWith("set")) {
				String key = mn.replaceFirst("set", "").toLowerCase();
				if (fieldSet.contains(key)) {
					writeMethodMap.put(key, m);
				}
			}
		}
	}

	public void add(T object) {
		content.add(object);
		fireTableDataChanged();
	}

	/**
	 * Delegates to the collection overload through a list view of the array; a null array throws
	 * NullPointerException in Arrays.asList.
	 */
	public void add(T[] object) {
		add(Arrays.asList(object));
	}

	public void add(Collection<T> objects) {
		content.addAll(objects);
		fireTableDataChanged();
	}

	public T get(int row) {
		return content.get(row);
	}

	/**
	 * Returns null rather than an empty array when there are no rows. The array's component type
	 * is the runtime class of row 0, so every row must be an instance of that class, or an
	 * ArrayStoreException is thrown. A null first row throws NullPointerException.
	 */
	public T[] getAll() {
		if (content.size() == 0) {
			return null;
		}
		@SuppressWarnings("unchecked")
		T[] array = (T[]) Array.newInstance(content.get(0).getClass(), content.size());
		int count = content.size();
		for (int i = 0; i < count; i++) {
			array[i] = content.get(i);
		}
		return array;
	}

	public T remove(int row) {
		T t = content.remove(row);
		fireTableDataChanged();
		return t;
	}

	/**
	 * For each argument, removes the first element equal to it; arguments not found are ignored.
	 * When ArrayUtil.isNull(rows) is true, returns without touching rows or firing an event.
	 */
	public void remove(T... rows) {
		if (ArrayUtil.isNull(rows)) {
			return;
		}
		for (T row : rows) {
			content.remove(row);
		}
		fireTableDataChanged();
	}

	public void clear() {
		content.clear();
		fireTableDataChanged();
	}

	public int indexOf(T object) {
		return content.indexOf(object);
	}

	@Override
	public int getRowCount() {
		return content.size();
	}

	@Override
	public int getColumnCount() {
		return descriptor.getColumnCount();
	}

	@Override
	public String getColumnName(int column) {
		return descriptor.getColumnName(column);
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return descriptor.getColumnClass(columnIndex);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return descriptor.isColumnEditable(columnIndex);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		T object = get(rowIndex);
		String key = descriptor.getColumnField(columnIndex);
		return getValueAt(object, key);
	}

	/**
	 * fieldName must be lower case to match the map keys. Returns null both when no getter is
	 * mapped and when the call throws, so a null value and a failure look the same to the table.
	 */
	protected Object getValueAt(T row, String fieldName) {
		Method readMethod = readMethodMap.get(fieldName);
		try {
			if (readMethod == null) {
				return null;
			}
			Object o = readMethod.invoke(row);
			return o;
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
		return null;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		T object = get(rowIndex);
		String key = descriptor.getColumnField(columnIndex);
		setValueAt(object, key, aValue);
	}

	/**
	 * Does nothing when no setter is mapped. Invocation errors, such as a value whose type does
	 * not fit the setter parameter, are logged and dropped, and no table event is fired.
	 */
	protected void setValueAt(T rowContent, String fieldName, Object value) {
		Method writeMethod = writeMethodMap.get(fieldName);
		try {
			if (writeMethod != null) {
				writeMethod.invoke(rowContent, value);
			}
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
	}

}
