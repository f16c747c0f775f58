/* Stand-in for the platform's cross-service lookup: all modules run in this one service, so none is across. newService()
 * gives an INccPFCrossServiceQuery whose calls run the public method of this class with the same name and parameter
 * types; any other member throws UnsupportedOperationException. */
package fendetor.impl.riart.pf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import fendetor.pubitf.riart.pf.INccPFCrossServiceQuery;
import nc.vo.pub.lang.UFBoolean;

public class NccPFCrossServiceQueryImpl implements InvocationHandler {

	public static INccPFCrossServiceQuery newService() {
		return (INccPFCrossServiceQuery) Proxy.newProxyInstance(INccPFCrossServiceQuery.class.getClassLoader(),
				new Class[] { INccPFCrossServiceQuery.class }, new NccPFCrossServiceQueryImpl());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Method own;
		try {
			own = getClass().getMethod(method.getName(), method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			throw new UnsupportedOperationException("INccPFCrossServiceQuery." + method.getName());
		}
		try {
			return own.invoke(this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	public UFBoolean isCrossServiceByDevmodule(String devModule) {
		return UFBoolean.FALSE;
	}
}
