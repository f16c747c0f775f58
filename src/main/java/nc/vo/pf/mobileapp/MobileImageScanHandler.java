/*
 * Reads the image-scan setting from an XML file under the NC home directory and caches it in a
 * static field, so later calls return the cached object. The getter is synchronized, so concurrent
 * first calls read the file only once.
 */
package nc.vo.pf.mobileapp;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.AnyTypePermission;

import java.io.FileReader;
import java.io.IOException;

import nc.bs.framework.common.RuntimeEnv;
import nc.bs.logging.Logger;

public class MobileImageScanHandler {
	
	static final String CMIMAGE_FILE = RuntimeEnv.getInstance().getNCHome()
			+ "/modules/riart/config/mobileimagescan/moblie_imagescan.xml";

	private static MobileImageScanConfig mobileimagescanconfig;

	public static synchronized MobileImageScanConfig getMobileImageScanConfig() {
		if (mobileimagescanconfig != null)
			return mobileimagescanconfig;
		XStream xs = getAliasXstream();
		FileReader fr = null;
		try {
			fr = new FileReader(CMIMAGE_FILE);
			mobileimagescanconfig = (MobileImageScanConfig) xs.fromXML(fr);
		} catch (IOException e) {
			Logger.error(e.getMessage(), e);
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (IOException e) {
					Logger.error(e.getMessage(), e);
				}
			}
		}
		return mobileimagescanconfig;
	}

	private static XStream getAliasXstream() {
		XStream xs = new XStream();
		xs.addPermission(AnyTypePermission.ANY);
		// The XML root element must be named moblieimagescan, spelled exactly as here, to map onto
		// MobileImageScanConfig.
		xs.alias("moblieimagescan", MobileImageScanConfig.class);
		return xs;
	}

}
