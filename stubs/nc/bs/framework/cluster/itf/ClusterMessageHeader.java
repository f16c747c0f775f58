/* Stand-in for the platform's cluster message header: a name and a value. */
package nc.bs.framework.cluster.itf;

import java.io.Serializable;

public class ClusterMessageHeader implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private final String value;

	public ClusterMessageHeader(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
