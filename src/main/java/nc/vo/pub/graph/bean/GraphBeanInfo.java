/*
 * Builds JavaBeans introspection data by hand for one user-object class. Callers register
 * properties by name with addProperty, which searches the class's public methods for accessors and
 * keeps each descriptor in call order; getPropertyDescriptors hands them back in that order.
 */
package nc.vo.pub.graph.bean;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The properties of a designer cell's user object that its property sheet shows, in order.
 */
public class GraphBeanInfo extends SimpleBeanInfo {
	private final Class<?> type;

	private final List<PropertyDescriptor> properties = new ArrayList<PropertyDescriptor>();

	public GraphBeanInfo(Class<?> type) {
		this.type = type;
	}

	public Class<?> getType() {
		return type;
	}

	/** The property's getter and setter are found by name, ignoring case; a missing one stays null. */
	public GraphPropertyDescriptor addProperty(String name) {
		Method getter = null, setter = null;
		for (Method m : type.getMethods()) {
			String n = m.getName().toLowerCase();
			// For the name "Priority", a getpriority or ispriority with no parameters becomes the
			// getter and a setpriority with one parameter the setter, in any letter case; if
			// several methods match, the last one met in getMethods order is kept.
			if (m.getParameterCount() == 0 && (n.equals("get" + name.toLowerCase()) || n.equals("is" + name.toLowerCase())))
				getter = m;
			else if (m.getParameterCount() == 1 && n.equals("set" + name.toLowerCase()))
				setter = m;
		}
		try {
			GraphPropertyDescriptor pd = new GraphPropertyDescriptor(name, getter, setter);
			properties.add(pd);
			return pd;
		} catch (IntrospectionException e) {
			// A descriptor the introspection API rejects is rethrown unchecked with the class and
			// property named, so callers need no try block.
			throw new IllegalArgumentException(type.getName() + "." + name + ": " + e.getMessage(), e);
		}
	}

	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		return properties.toArray(new PropertyDescriptor[0]);
	}

	@Override
	public BeanDescriptor getBeanDescriptor() {
		return new GraphBeanDescriptor(this);
	}

	public static class GraphPropertyDescriptor extends PropertyDescriptor {
		public GraphPropertyDescriptor(String name, Method getter, Method setter) throws IntrospectionException {
			super(name, getter, setter);
		}

		/** Shown but not editable. */
		public void setReadOnly() {
			try {
				// A descriptor with no write method describes a read-only property; the checked
				// exception is wrapped so callers need not handle it.
				setWriteMethod(null);
			} catch (IntrospectionException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
