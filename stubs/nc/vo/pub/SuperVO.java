/* Stand-in for the platform's table-row value object: attributes by name through the subclass's getters/setters or fields. */
package nc.vo.pub;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

public abstract class SuperVO extends CircularlyAccessibleValueObject {
	private static final long serialVersionUID = 1L;

	private static final Map<Class<?>, Map<String, Attr>> ATTRS = new ConcurrentHashMap<>();

	public String getTableName() {
		return null;
	}

	public String getPKFieldName() {
		return null;
	}

	public String getParentPKFieldName() {
		return null;
	}

	@Override
	public String getPrimaryKey() {
		String pk = getPKFieldName();
		Object v = pk == null ? null : getAttributeValue(pk);
		return v == null ? null : v.toString();
	}

	@Override
	public void setPrimaryKey(String key) {
		String pk = getPKFieldName();
		if (pk != null)
			setAttributeValue(pk, key);
	}

	/** The subclass's value attributes (fields of simple value types, or getter/setter pairs). */
	@Override
	public String[] getAttributeNames() {
		List<String> names = new ArrayList<>();
		for (Attr a : attrs(getClass()).values())
			if (a.column)
				names.add(a.name);
		return names.toArray(new String[0]);
	}

	@Override
	public Object getAttributeValue(String name) {
		Attr a = name == null ? null : attrs(getClass()).get(name.toLowerCase());
		if (a == null)
			return null;
		try {
			if (a.getter != null)
				return a.getter.invoke(this);
			return a.field == null ? null : a.field.get(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("get " + name + " of " + getClass().getName(), e);
		}
	}

	@Override
	public void setAttributeValue(String name, Object value) {
		Attr a = name == null ? null : attrs(getClass()).get(name.toLowerCase());
		if (a == null)
			return;
		try {
			if (a.setter != null)
				a.setter.invoke(this, convert(value, a.setter.getParameterTypes()[0]));
			else if (a.field != null)
				a.field.set(this, convert(value, a.field.getType()));
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new IllegalStateException("set " + name + "=" + value + " of " + getClass().getName(), e);
		}
	}

	private static final class Attr {
		String name;
		Field field;
		Method getter;
		Method setter;
		boolean column;
	}

	private static Map<String, Attr> attrs(Class<?> c) {
		return ATTRS.computeIfAbsent(c, SuperVO::scan);
	}

	private static Map<String, Attr> scan(Class<?> cls) {
		List<Class<?>> chain = new ArrayList<>();
		for (Class<?> c = cls; c != null && c != SuperVO.class && c != Object.class; c = c.getSuperclass())
			chain.add(0, c);
		Map<String, Attr> map = new LinkedHashMap<>();
		for (Class<?> c : chain) {
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()))
					continue;
				String n = f.getName();
				if (n.startsWith("m_") && n.length() > 2)
					n = n.substring(2);
				Attr a = map.computeIfAbsent(n.toLowerCase(), k -> new Attr());
				a.name = n;
				f.setAccessible(true);
				a.field = f;
			}
			for (Method m : c.getDeclaredMethods()) {
				if (Modifier.isStatic(m.getModifiers()) || !Modifier.isPublic(m.getModifiers()))
					continue;
				String mn = m.getName();
				int np = m.getParameterCount();
				String prop = null;
				if (np == 0 && mn.startsWith("get") && mn.length() > 3 && m.getReturnType() != void.class)
					prop = mn.substring(3);
				else if (np == 0 && mn.startsWith("is") && mn.length() > 2 && m.getReturnType() == boolean.class)
					prop = mn.substring(2);
				else if (np == 1 && mn.startsWith("set") && mn.length() > 3)
					prop = mn.substring(3);
				if (prop == null)
					continue;
				Attr a = map.get(prop.toLowerCase());
				if (a == null) {
					if (np == 0 && mn.startsWith("is"))
						a = map.get(("is" + prop).toLowerCase());
					if (a == null)
						continue;
				}
				if (np == 0) {
					if (a.getter == null || mn.startsWith("get"))
						a.getter = m;
				} else if (a.setter == null || (a.field != null && m.getParameterTypes()[0] == a.field.getType())) {
					a.setter = m;
				}
			}
		}
		for (Attr a : map.values()) {
			Class<?> t = a.getter != null ? a.getter.getReturnType() : a.field.getType();
			a.column = t.isPrimitive() || t == String.class || t == Object.class || t == byte[].class
					|| Number.class.isAssignableFrom(t) || t == Boolean.class || t == UFBoolean.class
					|| t == UFDate.class || t == UFDateTime.class || t == UFDouble.class;
		}
		return map;
	}

	/** Converts a value (from a JDBC row or text) to the attribute's declared type; BeanListProcessor uses it for plain beans too. */
	public static Object convert(Object v, Class<?> t) {
		if (t.isPrimitive()) {
			if (v == null || "".equals(v))
				return t == boolean.class ? Boolean.FALSE : convert(0, box(t));
			return convert(v, box(t));
		}
		if (v == null)
			return null;
		try {
			if (v instanceof java.sql.Clob)
				v = ((java.sql.Clob) v).getSubString(1, (int) ((java.sql.Clob) v).length());
			else if (v instanceof java.sql.Blob)
				v = ((java.sql.Blob) v).getBytes(1, (int) ((java.sql.Blob) v).length());
		} catch (java.sql.SQLException e) {
			throw new IllegalStateException(e);
		}
		if (t.isInstance(v))
			return v;
		if (t == String.class && v instanceof java.util.Date)
			return v instanceof java.sql.Date ? new UFDate((java.util.Date) v).toString() : new UFDateTime((java.util.Date) v).toString();
		if (t == String.class)
			return v instanceof byte[] ? new String((byte[]) v, java.nio.charset.StandardCharsets.UTF_8) : v.toString();
		String s = v.toString().trim();
		if (s.isEmpty() && !(v instanceof byte[]))
			return null;
		if (t == UFBoolean.class)
			return UFBoolean.valueOf(v instanceof Boolean ? (Boolean) v : v instanceof Number ? ((Number) v).intValue() != 0 : UFBoolean.valueOf(s).booleanValue());
		if (t == Boolean.class)
			return v instanceof Number ? ((Number) v).intValue() != 0 : UFBoolean.valueOf(s).booleanValue();
		if (t == UFDateTime.class)
			return v instanceof java.util.Date ? new UFDateTime((java.util.Date) v) : new UFDateTime(s);
		if (t == UFDate.class)
			return v instanceof java.util.Date ? new UFDate((java.util.Date) v) : new UFDate(s);
		if (t == UFDouble.class)
			return new UFDouble(s);
		if (t == byte[].class)
			return v instanceof String ? ((String) v).getBytes(java.nio.charset.StandardCharsets.UTF_8) : v;
		if (Number.class.isAssignableFrom(t)) {
			if (v instanceof Boolean)
				s = ((Boolean) v) ? "1" : "0";
			BigDecimal d = v instanceof UFDouble ? ((UFDouble) v).toBigDecimal() : new BigDecimal(s);
			if (t == Integer.class)
				return d.intValue();
			if (t == Long.class)
				return d.longValue();
			if (t == Double.class)
				return d.doubleValue();
			if (t == Short.class)
				return d.shortValue();
			if (t == BigDecimal.class)
				return d;
		}
		return v;
	}

	private static Class<?> box(Class<?> t) {
		if (t == int.class)
			return Integer.class;
		if (t == long.class)
			return Long.class;
		if (t == double.class)
			return Double.class;
		if (t == short.class)
			return Short.class;
		return Boolean.class;
	}
}
