/* Stand-in for the platform's cluster listener: receives the messages its filter accepts. */
package nc.bs.framework.cluster.itf;

public abstract class AbstractClusterListener {
	public abstract void onMessage(ClusterMessage message);
}
