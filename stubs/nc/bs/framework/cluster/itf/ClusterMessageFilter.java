/* Stand-in for the platform's cluster message filter: which messages a listener receives. */
package nc.bs.framework.cluster.itf;

public interface ClusterMessageFilter {
	boolean accept(ClusterMessage message);
}
