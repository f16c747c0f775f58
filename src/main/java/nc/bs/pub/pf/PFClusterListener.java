/*
 * Applies files broadcast across cluster nodes, where each byte message carries a file name, a
 * path relative to the NC home, an optional module and a timestamp. onMessage builds the target
 * path and drops any path that does not resolve under the home directory. It then writes the bytes
 * when the file is new or its modification time differs, and asks the module deployer to reload
 * the module. A class file under nc/ui/ also sets off a client class rescan.
 */
package nc.bs.pub.pf;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import nc.bs.framework.cluster.itf.AbstractClusterListener;
import nc.bs.framework.cluster.itf.BytesClusterMessage;
import nc.bs.framework.cluster.itf.ClusterMessage;
import nc.bs.framework.cluster.itf.ClusterMessageHeader;
import nc.bs.framework.codesync.scanner.ScanService;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.core.ModuleDeployerAccess;
import nc.bs.logging.Logger;

public class PFClusterListener extends AbstractClusterListener {
	
	public void onMessage(ClusterMessage message) {
		Logger.debug("流程平台集群消息处理开始");
		Logger.debug("*****************************************************");
		BytesClusterMessage bytesMessage = (BytesClusterMessage) message;
		// 文件名
		ClusterMessageHeader header = bytesMessage.getHeader("fileName");
		String fileName = header.getValue();
		
		Logger.debug("fileName="+fileName);
		header = bytesMessage.getHeader("relativePath");
		String relativePath = header.getValue();
		Logger.debug("relativePath="+relativePath);
		// 获取模块名称
		header = bytesMessage.getHeader("module");
		String module = header == null ? null : header.getValue();
		Logger.debug("module="+module);
		// 获取最后修改时间
		header = message.getHeader("ts");

		String ncHome = RuntimeEnv.getInstance().getNCHome();
		String fileNameFullPath = ncHome + relativePath + fileName;
		File file = new File(fileNameFullPath);
		// Canonical resolution in isUnderDirectory catches relative paths with .. or links that
		// lead out of the home directory.
		if (!isUnderDirectory(String.valueOf(ncHome), file)) {
			Logger.error("集群消息文件路径不在NC主目录下:" + fileNameFullPath);
			return;
		}
		// When the file's last-modified millis equal the ts header, the content is taken as
		// current and only the module reload runs.
		if (file.exists()) {
			// 该文件已经存在于服务器上，对比服务器文件和到达文件时间戳

			if (String.valueOf(file.lastModified()).equals(header.getValue())) {
				// 时间戳相同，直接更新到模块
				updateModule(module);
			} else {
				// 时间戳不同，更新文件内容，再更新到模块
				createOrModifyFileAndUpdateModule(bytesMessage, module, file, false);
			}
		} else {
			// 该文件之前在服务器上不存在，创建文件，再更新到模块
			createOrModifyFileAndUpdateModule(bytesMessage, module, file, true);
		}

		// 上述处理后如果判断该文件为class文件后，则需要通知客户端类扫描器
		if (fileName.endsWith(".class") && fileName.startsWith("nc/ui/")) {
			Logger.debug("还需通知客户端类扫描器");
			ScanService scan = new ScanService(System.getProperty("nc.server.location"));
			scan.rescan();
		}
		Logger.debug("*****************************************************");
		Logger.debug("流程平台集群消息处理结束="+fileNameFullPath);
	}

	/**
	 * 创建文件，把内容写入文件，然后更新到模块中
	 * 
	 * @param bytesMessage
	 * @param module
	 * @param file
	 * @param createDir
	 *            true:创建文件夹<br>
	 *            false:只创建文件
	 */
	private void createOrModifyFileAndUpdateModule(BytesClusterMessage bytesMessage, String module, File file,
			boolean createDir) {
		BufferedOutputStream fos = null;
		try {
			if (createDir) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}

			fos = new BufferedOutputStream(new FileOutputStream(file));
			// updateModule runs only after the write and flush succeed, so an IOException skips
			// the reload and is only logged.
			fos.write(bytesMessage.getBytes());
			fos.flush();
			updateModule(module);
		} catch (IOException e) {
			Logger.error("集群消息创建文件出现异常:" + e.getMessage(), e);
		} finally {
			if (null != fos) {
				try {
					fos.close();
				} catch (IOException e) {
					Logger.error(e.getMessage(), e);
				}
				fos = null;
			}
		}
	}

	/**
	 * 判断文件是否位于指定目录之下
	 * 
	 * @param baseDir
	 * @param file
	 * @return
	 */
	private static boolean isUnderDirectory(String baseDir, File file) {
		try {
			File base = new File(baseDir).getCanonicalFile();
			// Walks up from the canonical parent: with base /nc, /nc/a/b.jar matches at /nc, while
			// /nc/../x.jar becomes /x.jar and reaches the root without a match.
			for (File f = file.getCanonicalFile().getParentFile(); f != null; f = f.getParentFile()) {
				if (f.equals(base)) {
					return true;
				}
			}
		} catch (IOException e) {
			Logger.error(e.getMessage(), e);
		}
		return false;
	}

	/**
	 * 更新模块
	 * 
	 * @param module
	 */
	private void updateModule(String module) {
		// A null module skips the reload; otherwise the deployer is looked up by interface name on
		// each call.
		if (module != null) {
			ModuleDeployerAccess mda = (ModuleDeployerAccess) NCLocator.getInstance().lookup(
					ModuleDeployerAccess.class.getName());
			mda.updateModule(module);
		}
	}
}
