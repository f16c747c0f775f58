/* Stand-in for the platform's value object whose attributes are reachable by name, with a row state. */
package nc.vo.pub;

public abstract class CircularlyAccessibleValueObject extends ValueObject {
	private static final long serialVersionUID = 1L;

	private int status = VOStatus.UNCHANGED;

	public abstract String[] getAttributeNames();

	public abstract Object getAttributeValue(String name);

	public abstract void setAttributeValue(String name, Object value);

	public String getPrimaryKey() {
		return null;
	}

	public void setPrimaryKey(String key) {
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
