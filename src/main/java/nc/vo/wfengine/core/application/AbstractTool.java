/*
 * Holds the state shared by workflow tools: an id and name passed to the parent element, a list of
 * formal parameters and an optional external reference.
 */
package nc.vo.wfengine.core.application;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wfengine.core.AbstractWFElement;
import nc.vo.wfengine.core.data.ExternalReference;

public abstract class AbstractTool extends AbstractWFElement {
	
	static final long serialVersionUID = -273095181530777278L;
	
	/**
	 * The list starts empty and is never replaced, and the getter hands back this same list, so
	 * callers add parameters by changing it in place.
	 */
	private List formalParameters = new ArrayList();
	
	private ExternalReference externalReference;
		
	public AbstractTool(String id, String name) {
		super(id, name);
	}
	
	public List getFormalParameters() {
		return this.formalParameters;
	}

	public ExternalReference getExternalReference() {
		return this.externalReference;
	}
	
	public void setExternalReference(ExternalReference reference) {
		this.externalReference = reference;
	}
	
}
