/* Part of the start: serves a platform interface through a stand-in that holds only the members the module calls. */
package nc.bs.framework.start;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ServiceProxy {

	private ServiceProxy() {
	}

	/**
	 * An implementation of itf whose calls run the public method of impl with the same name and parameter types; any
	 * other member throws UnsupportedOperationException.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T of(Class<T> itf, Object impl) {
		return (T) Proxy.newProxyInstance(itf.getClassLoader(), new Class[] { itf }, (proxy, method, args) -> {
			Method own;
			try {
				own = impl.getClass().getMethod(method.getName(), method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new UnsupportedOperationException(itf.getSimpleName() + "." + method.getName());
			}
			try {
				return own.invoke(impl, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		});
	}
}
