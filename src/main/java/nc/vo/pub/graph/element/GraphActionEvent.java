/*
 * Event carrying a source object, a hint text and a type string, each with plain accessors.
 */
package nc.vo.pub.graph.element;

public class GraphActionEvent {
	private String hint;
	private Object source;
	private String type;

	public GraphActionEvent(Object source, String hint, String type) {
		this.source = source;
		this.hint = hint;
		this.type = type;
	}

	/**
	 * Joins the hint lines, each followed by a newline, so {"a","b"} gives "a\nb\n" and a null or
	 * empty array gives an empty string.
	 */
	public GraphActionEvent(Object source, String[] hint, String type) {
		this.source = source;
		this.type = type;
		this.hint = "";
		for (int i = 0; i < (hint == null ? 0 : hint.length); i++) {
			this.hint += hint[i] + "\n";
		}
	}

	public String getHint() {
		return this.hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public Object getSource() {
		return this.source;
	}

	public void setSource(Object source) {
		this.source = source;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
