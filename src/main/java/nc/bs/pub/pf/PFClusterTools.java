/*
 * Reads one file under the NC home directory into memory and sends it to the cluster as a byte
 * message. Headers carry the type "PF", the file name, the relative path, the last-modified time
 * and, if given, a module code. The header keys are public constants so PFClusterMessageFilter can
 * recognize these messages. Every failure is logged rather than thrown, so callers get no signal
 * that sending failed.
 */
package nc.bs.pub.pf;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import nc.bs.framework.cluster.impl.ClusterMessageFacade;
import nc.bs.framework.cluster.itf.BytesClusterMessage;
import nc.bs.framework.cluster.itf.ClusterMessageHeader;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.exception.ClusterServiceException;
import nc.bs.logging.Logger;

public class PFClusterTools {

	public static final String CLUSTER_MSG_HEADER_FILETYPE = "fileType";
	public static final String CLUSTER_MSG_HEADER_FILENAME = "fileName";
	public static final String CLUSTER_MSG_HEADER_TS = "ts";
	public static final String CLUSTER_MSG_HEADER_PATH = "relativePath";
	public static final String CLUSTER_MSG_HEADER_MODULE = "module";

	public static void clusterFile(String strTempPath,
			String strFileName, String sModuleCODE) {

		String strFile;

		Logger.debug(">>流程平台集群消息发送开始");
		// Plain string concatenation, so strTempPath must carry its own separators: home "/nc",
		// path "/temp/pf/" and name "a.xml" give "/nc/temp/pf/a.xml".
		strFile = RuntimeEnv.getInstance().getNCHome()
				+ strTempPath + strFileName;

		File file = new File(strFile);
		// A missing file only logs a warning, and no message is sent.
		if (!(file.exists())) {
			Logger.warn(">>文件=" + strFile + "并不存在，无法集群化文件。");
			return;
		}
		BufferedInputStream bis = null;
		try {
			bis = new BufferedInputStream(new FileInputStream(file));
			byte[] bytes = new byte[bis.available()];
			bis.read(bytes);
			BytesClusterMessage message = new BytesClusterMessage();

			ClusterMessageHeader fileTypeHeader = new ClusterMessageHeader(
					CLUSTER_MSG_HEADER_FILETYPE, "PF");
			message.addHeader(fileTypeHeader);

			ClusterMessageHeader fileNameHeader = new ClusterMessageHeader(
					CLUSTER_MSG_HEADER_FILENAME, strFileName);
			message.addHeader(fileNameHeader);

			ClusterMessageHeader tsHeader = new ClusterMessageHeader(
					CLUSTER_MSG_HEADER_TS, String.valueOf(file.lastModified()));
			message.addHeader(tsHeader);

			ClusterMessageHeader pathHeader = new ClusterMessageHeader(
					CLUSTER_MSG_HEADER_PATH, strTempPath);
			message.addHeader(pathHeader);

			// A null module code leaves the header out, and the filter does not require it.
			if (sModuleCODE !=null) {
				ClusterMessageHeader moduleHeader = new ClusterMessageHeader(
						CLUSTER_MSG_HEADER_MODULE, sModuleCODE);
				message.addHeader(moduleHeader);
			}

			message.setBytes(bytes);
			ClusterMessageFacade.sendMessage(message);
			Logger.debug(">>流程平台集群消息发送结束=" + strFile);
		} catch (FileNotFoundException e) {
			Logger.error(e.getMessage(), e);
		} catch (IOException e) {
			Logger.error(e.getMessage(), e);
		} catch (ClusterServiceException e) {
			Logger.error(e.getMessage(), e);
		} finally {
			// The stream is closed even after a failed send, and a failure to close is only
			// logged.
			if (null != bis) {
				try {
					bis.close();
				} catch (IOException e) {
					 Logger.error(e.getMessage(),e);
				}
				bis = null;
			}
		}
	}
	
	
}
