package nc.vo.wfengine.core.data;

import java.io.Serializable;

/**
 * Reference to something defined outside the process: a location, with an optional entry and
 * namespace in it.
 */
public class ExternalReference implements Serializable {

	static final long serialVersionUID = -1676404307812350734L;

	private String location;

	private String xref;

	private String namespace;

	/**
	 * The location is set only here; the parser passes null when the location attribute is absent.
	 */
	public ExternalReference(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public String getXref() {
		return xref;
	}

	/**
	 * Optional, like the namespace; the serializer leaves out whichever is null.
	 */
	public void setXref(String xref) {
		this.xref = xref;
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
}
