/*
 * Decides which cluster messages this node accepts: a message passes only if it has a file-type
 * header whose value is "PF" and also has file name, relative path and timestamp headers. The
 * header keys are the constants PFClusterTools uses when it builds these messages.
 */
package nc.bs.pub.pf;

import nc.bs.framework.cluster.itf.ClusterMessage;
import nc.bs.framework.cluster.itf.ClusterMessageFilter;
import nc.bs.framework.cluster.itf.ClusterMessageHeader;
import nc.bs.logging.Logger;

public class PFClusterMessageFilter implements ClusterMessageFilter {

	@SuppressWarnings("deprecation")
	@Override
	public boolean accept(ClusterMessage message) {
		Logger.debug("流程平台集群消息过滤开始");

		ClusterMessageHeader header = message.getHeader(PFClusterTools.CLUSTER_MSG_HEADER_FILETYPE);
		if (null == header) {
			return false;
		}
		String type = header.getValue();
		// Matches the literal type value that PFClusterTools.clusterFile writes; any other file
		// type is rejected.
		if (!type.equals("PF")) {
			return false;
		}
		header = message.getHeader(PFClusterTools.CLUSTER_MSG_HEADER_FILENAME);
		if (null == header) {
			return false;
		}
		String name = header.getValue();

		header = message.getHeader(PFClusterTools.CLUSTER_MSG_HEADER_PATH);
		if (null == header) {
			return false;
		}
		String path = header.getValue();

		// The module header is not checked here, because senders add it only when a module code is
		// given.
		header = message.getHeader(PFClusterTools.CLUSTER_MSG_HEADER_TS);
		if (null == header) {
			return false;
		}
		return true;
	}
}
