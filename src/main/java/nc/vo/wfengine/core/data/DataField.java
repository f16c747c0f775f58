package nc.vo.wfengine.core.data;

import nc.bs.logging.Logger;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.wfengine.core.AbstractWFElement;

/**
 * DataField stands for Data Field and controls the way information in process
 * instances is stored. Data fields are the building blocks for process
 * relevant data. The value of a Data Field can be used in the formal
 * parameters of Workflow application and invoked applications.
 * 
 */
public class DataField extends AbstractWFElement {
	static final long serialVersionUID = 8312139864854170366L;
	private DataType dataType;
	private String initialValue;
	private int length;
	private boolean isArray;

	/**
	 * The data type must be non-null; setDataType throws IllegalArgumentException otherwise, so
	 * construction fails before the field exists.
	 */
	public DataField(java.lang.String id, java.lang.String name,
			String description, DataType dataType) {
		super(id, name);
		this.setDescription(description);
		this.setDataType(dataType);
	}

	/**
	 * The id is always the empty string here, so fields built this way differ only by name in
	 * equals.
	 */
	public DataField(String name, String description, BasicType dataType) {
		super("", name);
		this.setDescription(description);
		this.setDataType(new DataType(dataType));
	}

	/**
	 * Returns the data type.
	 * 
	 * @return the data type
	 */
	public DataType getDataType() {
		return dataType;
	}

	/**
	 * Sets the data type.
	 * 
	 * @param dataType
	 *            the data type
	 */
	public void setDataType(DataType dataType) {
		if (dataType == null)
			throw new IllegalArgumentException("Data type cannot be null");
		this.dataType = dataType;
	}

	/**
	 * Returns the DataField's initial value (converted to a String).
	 * 
	 * @return the initial value
	 */
	public String getInitialValue() {
		return initialValue;
	}

	/**
	 * Sets the initial value (converted to a String).
	 * 
	 * @param initialValue
	 *            the initial value
	 */
	public void setInitialValue(String initialValue) {
		this.initialValue = initialValue;
	}

	/**
	 * Returns the length of the DataField.
	 * 
	 * @return the length of the DataField
	 */
	public int getLength() {
		return length;
	}

	/**
	 * 
	 * @param length
	 *            the length of the DataField
	 */
	public void setLength(int length) {
		this.length = length;
	}

	public boolean isArray() {
		return isArray;
	}

	public void setArray(boolean b) {
		isArray = b;
	}

	/**
	 * Returns the value shown in the given table column.
	 */
	public Object getValueByCol(int col) {
		// Columns are 0 description, 1 type, 2 initial value; getColumnLength must stay in step
		// with this numbering.
		if (col == 0) { // get Description
			// Falls back to the name when no description is set, so the column never shows null.
			return getDescription() == null ? getName() : getDescription();
		} else if (col == 1) { // get DataType
			Type type = getDataType().getType();
			// Only basic types are shown as themselves; every other Type shows one shared
			// localized label.
			if (type instanceof BasicType)
				return type;
			else
				return NCLangRes4VoTransl.getNCLangRes().getStrByID(
						"pfworkflow", "UPPpfworkflow-000333");
		} else if (col == 2) { // get initial value
			// An unset initial value shows as an empty string rather than null.
			return initialValue == null ? "" : initialValue;
		} else
			return "ERROR";
	}

	/**
	 * 
	 * @param col
	 *            int
	 * @param value
	 *            java.lang.Object
	 */
	public void setValueByCol(int col, Object value) {
		Logger.debug("[DEBUG] setValueByCol()");
		if (col == 0) { // set Description
			// A null value throws NullPointerException here and in column 2; column 1 accepts only
			// a Type and throws ClassCastException otherwise.
			this.setDescription(value.toString());
			// Re-sets the current data type, which only repeats the null check.
			this.setDataType(getDataType());
		} else if (col == 1) { // set DataType
			Type type = (Type) value;
			setDataType(new DataType(type));
		} else if (col == 2) { // set initial value
			setInitialValue(value.toString());
		} else {
			Logger.debug("###! ERROR !");
		}
	}

	/**
	 * Returns the number of table columns.
	 */
	public static int getColumnLength() {
		return 3;
	}

	/**
	 * Two data fields are equal if the superclass considers them equal and
	 * they have the same name.
	 */
	@Override
	public boolean equals(Object obj) {
		// The cast below throws ClassCastException if obj is not an AbstractWFElement and
		// super.equals did not already rule it out.
		if (obj == null)
			return false;
		boolean bDefault = super.equals(obj);
		boolean nameIsEqual = this.getName().equals(
				((AbstractWFElement) obj).getName());
		return bDefault && nameIsEqual;
	}

	/**
	 * Hashing only by the superclass keeps equal fields at equal hashes, since equality adds the
	 * name on top of the superclass test.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public String toString() {
		return this.getName();
	}

	/**
	 * Creates a copy with its own copy of the data type.
	 */
    @Override
    public Object clone(){
        DataField df = null;
        df = (DataField)super.clone();
        df.setArray(this.isArray());
        df.setInitialValue(this.getInitialValue());
        df.setLength(this.getLength());
        // The data type is cloned so that changing the copy's type leaves the original untouched.
        df.setDataType((DataType)this.getDataType().clone());
        return df;
    }

}
