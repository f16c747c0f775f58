/* Stand-in for the platform's cluster messaging: this JVM is the cluster, so a sent message goes to each registered
 * listener whose filter accepts it. */
package nc.bs.framework.cluster.impl;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import nc.bs.framework.cluster.itf.AbstractClusterListener;
import nc.bs.framework.cluster.itf.ClusterMessage;
import nc.bs.framework.cluster.itf.ClusterMessageFilter;
import nc.bs.framework.exception.ClusterServiceException;
import nc.bs.logging.Logger;

public class ClusterMessageFacade {
	private static final List<Object[]> LISTENERS = new CopyOnWriteArrayList<Object[]>();

	/** Registers a listener and its filter by class name, as the platform's configuration declares them; a class not
	 * in this build is left out with a warning. */
	public static void addListener(String listenerClass, String filterClass) {
		try {
			LISTENERS.add(new Object[] { Class.forName(listenerClass).getDeclaredConstructor().newInstance(),
					Class.forName(filterClass).getDeclaredConstructor().newInstance() });
		} catch (ClassNotFoundException e) {
			Logger.warn("cluster listener left out, class not found: " + e.getMessage());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cluster listener " + listenerClass + ": " + e, e);
		}
	}

	public static void sendMessage(ClusterMessage message) throws ClusterServiceException {
		for (Object[] l : LISTENERS) {
			try {
				if (((ClusterMessageFilter) l[1]).accept(message))
					((AbstractClusterListener) l[0]).onMessage(message);
			} catch (RuntimeException e) {
				throw new ClusterServiceException(e.getMessage(), e);
			}
		}
	}
}
