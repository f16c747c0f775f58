/*
 * Bean descriptor for a GraphBeanInfo's type that keeps its display name in its own field; the
 * constructor sets fixed display-name and description strings.
 */
package nc.vo.pub.graph.bean;

import java.beans.BeanDescriptor;
import java.util.MissingResourceException;

/**
 * BuziBean描述
 */
public class GraphBeanDescriptor extends BeanDescriptor {

	private String displayName;

	public GraphBeanDescriptor(GraphBeanInfo beanInfo) {
		super(beanInfo.getType());
		try {
			this.setDisplayName("beanName");
		} catch (MissingResourceException ex) {
		}
		try {
			this.setShortDescription("beanDescription");
		} catch (MissingResourceException ex) {
		}
	}

	@Override
	public String getDisplayName() {

		// Returns the value stored by the override below, not the superclass's.
		return this.displayName;
	}

	@Override
	public void setDisplayName(String name) {
		this.displayName = name;
	}

}
