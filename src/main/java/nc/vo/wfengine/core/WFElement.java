package nc.vo.wfengine.core;

import java.io.Serializable;
import java.util.Map;

import nc.vo.pub.lang.MultiLangText;

/**
 * Common contract of every part of a workflow definition: an id, a name in several languages, a
 * description and a live map of extended attributes.
 */
public interface WFElement extends Serializable, Cloneable {

	String getId();

	void setId(String id);

	String getName();

	void setName(String name);

	MultiLangText getMultiLangName();

	void setMultiLangName(MultiLangText name);

	String getDescription();

	void setDescription(String description);

	/**
	 * The live map: changes made through it change the element.
	 */
	Map getExtendedAttributes();

	/**
	 * Public, so callers need no cast; AbstractWFElement gives a copy with its own attribute map.
	 */
	Object clone();
}
