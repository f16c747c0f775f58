package nc.vo.wfengine.core;

import java.util.LinkedHashMap;
import java.util.Map;

import nc.vo.pub.lang.MultiLangText;

/**
 * Base of the definition's parts. The name of the current language is kept in the MultiLangText;
 * extended attributes keep their insertion order.
 */
public abstract class AbstractWFElement implements WFElement {

	static final long serialVersionUID = 6110353626397389237L;

	private String id;

	private MultiLangText multiLangName = new MultiLangText();

	private String description;

	/**
	 * Raw map, so keys and values are unchecked; iteration follows insertion order.
	 */
	private LinkedHashMap extendedAttributes = new LinkedHashMap();

	public AbstractWFElement(String id, String name) {
		this.id = id;
		// The name goes into the MultiLangText as the text of the current language.
		setName(name);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return multiLangName.getText();
	}

	public void setName(String name) {
		multiLangName.setText(name);
	}

	public MultiLangText getMultiLangName() {
		return multiLangName;
	}

	public void setMultiLangName(MultiLangText name) {
		// Null becomes an empty text, so getName never meets a null holder.
		this.multiLangName = name == null ? new MultiLangText() : name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Map getExtendedAttributes() {
		return extendedAttributes;
	}

	/**
	 * A copy with its own extended attribute map (the values themselves are shared).
	 */
	public Object clone() {
		try {
			AbstractWFElement e = (AbstractWFElement) super.clone();
			// New map and name holder, so changing the clone leaves the original alone; id and
			// description come from super.clone.
			e.extendedAttributes = new LinkedHashMap(extendedAttributes);
			e.multiLangName = new MultiLangText();
			// Only the six language slots 0 to 5 are copied; text in any other slot is not carried
			// over.
			for (int i = 0; i < 6; i++)
				e.multiLangName.setText(i, multiLangName.getText(i));
			return e;
		} catch (CloneNotSupportedException e) {
			// Cannot happen, since WFElement extends Cloneable.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Elements of the same class with the same id are equal.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// getClass, not instanceof: an Activity and an XpdlPackage with the same id are not equal.
		if (obj == null || obj.getClass() != getClass())
			return false;
		String otherId = ((AbstractWFElement) obj).id;
		// Two null ids are equal, and hashCode gives 0 for both, matching equals.
		return id == null ? otherId == null : id.equals(otherId);
	}

	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
