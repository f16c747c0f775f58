/* Stand-in for the platform's note of a reference field shown in the current language. */
package nc.vo.bd.ref;

public class RefVO_mlang {
	private final String fieldName;

	public RefVO_mlang(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}
}
