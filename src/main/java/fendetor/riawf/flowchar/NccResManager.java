/*
 * Looks up strings and classpath resources through a property table loaded once, when the class
 * loads, from a fixed resource file through the context class loader. If loading fails, the error
 * is logged and the table stays empty, so key lookups return null.
 */
package fendetor.riawf.flowchar;

import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import nc.bs.logging.Logger;

/**
 * 资源管理器
 */
public class NccResManager {

	private static Properties res_properties = new Properties();

	static {
		try {
			InputStream is = Thread
					.currentThread().getContextClassLoader()
					.getResourceAsStream("nc/ui/wfengine/designer/resources/UfW.res");
			res_properties.load(is);
		} catch (Exception e) {
			Logger.error(e.getMessage(), e);
		}
	}

	public static String getResourceString(String nm) {
		String str = null;
		try {
			str = res_properties.getProperty(nm);
		} catch (Exception ex) {
			Logger.error(ex);
		}
		return str;
	}

	public static URL getResource(String key) {
		// Maps the key to a resource path, then resolves that path on the classpath.
		String name = res_properties.getProperty(key);
		if (name != null) {
			URL url = Thread.currentThread().
					getContextClassLoader().getResource(name);
			return url;
		}
		return null;
	}

	public static URL loadImage(String clsPath) {
		if (clsPath != null) {
			URL url = Thread.currentThread().getContextClassLoader().getResource(clsPath);
			return url;
		}
		return null;
	}
}
