/* Stand-in for the platform's object factory: creates a class by name; with one class path the module is not needed. */
package nc.bs.framework.core.util;

public class ObjectCreator {
	public static Object newInstance(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot create " + className, e);
		}
	}

	public static Object newInstance(String module, String className) {
		return newInstance(className);
	}
}
