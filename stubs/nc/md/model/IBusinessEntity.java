/* Stand-in for the platform's metadata entity of a bill or VO: derived from its VO classes (see nc.md.model.impl.BusinessEntity). */
package nc.md.model;

import java.util.List;
import java.util.Map;

import nc.md.model.access.javamap.IBeanStyle;
import nc.md.model.type.IType;

public interface IBusinessEntity extends IType {
	String getID();

	String getFullClassName();

	IBeanStyle getBeanStyle();

	/** The head attributes, then the child attributes (whose data type is the child entity). */
	List<IAttribute> getAttributes();

	IAttribute getAttributeByName(String name);

	/** "attr" on this entity, "childAttr.attr" on a child entity. */
	IAttribute getAttributeByPath(String path);

	IAttribute getKeyAttribute();

	/** Business-interface attribute (lower case property, or String constant) to this entity's attribute. */
	Map<String, String> getBizInterfaceMapInfo(String itfClzName);
}
