/* Stand-in for the report engine's field metadata: name and data type. */
package nc.pub.smart.metadata;

public class Field {

	private final String fldname;

	private final int dataType;

	public Field(String fldname, int dataType) {
		this.fldname = fldname;
		this.dataType = dataType;
	}

	public String getFldname() {
		return fldname;
	}

	public int getDataType() {
		return dataType;
	}
}
