/*
 * Copies properties by reflection from one object to another. Each public setX on the target is
 * paired by name with a public getX on the source, and the value is converted between Boolean and
 * UFBoolean when the setter needs the other type.
 */
package nc.vo.pub.graph.element;

import java.lang.reflect.Method;
import java.util.HashMap;

import nc.bs.logging.Logger;
import nc.vo.pub.lang.UFBoolean;

public class GraphCellBeanMapper {
	/**
	 * Returns null for a null source, otherwise the same fillbean after filling it; a failure on
	 * one property is logged and the rest are still copied.
	 */
	public static Object mapBeans(Object bean, Object fillbean) {
		if (bean == null) {
			return null;
		}
		Method[] getMtds = bean.getClass().getMethods();
		Method[] setMtds = fillbean.getClass().getMethods();

		// 简单名字匹配,不通过缓存,不保证效率
		HashMap<String, Method> map = new HashMap<String, Method>();
		for (Method mtd : getMtds) {
			map.put(mtd.getName(), mtd);
		}

		for (Method mtd : setMtds) {
			if (!mtd.getName().startsWith("set")) {
				continue;
			}
			String str = mtd.getName();
			// For example, setName looks up getName; setters with no matching getter on the source
			// are skipped.
			str = "get" + str.substring(3);
			if (map.get(str) == null) {
				continue;
			}
			try {
				Object o = map.get(str).invoke(bean);
				// A value the setter takes as it is (a boolean getter's Boolean included) is not swapped.
				Class<?> type = mtd.getParameterTypes()[0];
				// For example, a Boolean true read for a UFBoolean setter fails this check and
				// becomes UFBoolean.TRUE; other mismatched types pass through unchanged, and the
				// invoke error is logged.
				if (!(type == boolean.class ? o instanceof Boolean : type.isInstance(o))) {
					o = CustomTransfer(o);
				}
				mtd.invoke(fillbean, o);
			} catch (Exception e) {
				Logger.error(e.getMessage(), e);
			}
		}
		return fillbean;
	}

	/**
	 * Maps Boolean to the matching UFBoolean constant and UFBoolean to Boolean by booleanValue;
	 * anything else, null included, is returned as is.
	 */
	private static Object CustomTransfer(Object o){
		if(o instanceof Boolean){
			Boolean b = (Boolean)o;
			return ((Boolean) o) ? UFBoolean.TRUE:UFBoolean.FALSE;
		}else if(o instanceof UFBoolean){
			UFBoolean b = (UFBoolean)o;
			return b.booleanValue()? Boolean.TRUE:Boolean.FALSE;
		}else{
			return o;
		}
	}
}
