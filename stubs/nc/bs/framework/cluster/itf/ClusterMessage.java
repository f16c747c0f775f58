/* Stand-in for the platform's cluster message: headers by name. */
package nc.bs.framework.cluster.itf;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClusterMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Map<String, ClusterMessageHeader> headers = new LinkedHashMap<String, ClusterMessageHeader>();

	public void addHeader(ClusterMessageHeader header) {
		headers.put(header.getName(), header);
	}

	public ClusterMessageHeader getHeader(String name) {
		return headers.get(name);
	}
}
