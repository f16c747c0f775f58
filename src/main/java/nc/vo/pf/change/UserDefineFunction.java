/*
 * Describes a callable method by class name, method name, return type and two parallel arrays of
 * argument types and names, plus a free-text note. It is a plain holder whose validate accepts any
 * state.
 */
package nc.vo.pf.change;

import nc.vo.pub.ValueObject;


public class UserDefineFunction extends ValueObject {

	protected String m_strMethodName;

	protected String m_strClassName;

	protected Class m_clsReturnType;

	/**
	 * Read by index alongside m_strArgNames; the setters assign each array separately and never
	 * check that the lengths agree.
	 */
	protected Class[] m_clsArgTypes;

	protected String[] m_strArgNames;
	
	/**
	 * Public, so it can be changed directly as well as through setFunctionNote.
	 */
	public  String  functionNote;

	public java.lang.String[] getArgNames() {
		return m_strArgNames;
	}

	public java.lang.Class[] getArgTypes() {
		return m_clsArgTypes;
	}

	public java.lang.String getClassName() {
		return m_strClassName;
	}

	public java.lang.String getMethodName() {
		return m_strMethodName;
	}

	public java.lang.Class getReturnType() {
		return m_clsReturnType;
	}

	public void setArgNames(java.lang.String[] newArgNames) {
		m_strArgNames = newArgNames;
	}

	public void setArgTypes(java.lang.Class[] newArgTypes) {
		m_clsArgTypes = newArgTypes;
	}

	public void setClassName(java.lang.String newClassName) {
		m_strClassName = newClassName;
	}

	public void setMethodName(java.lang.String newMethodName) {
		m_strMethodName = newMethodName;
	}

	public void setReturnType(java.lang.Class newReturnType) {
		m_clsReturnType = newReturnType;
	}

	public String getEntityName() {
		return "UserDefineFunction";
	}

	/**
	 * Empty body, so no field is checked and any mix of nulls passes.
	 */
	public void validate() {
	}

	public java.lang.String getFunctionNote() {
		return functionNote;
	}

	public void setFunctionNote(java.lang.String newFunctionNote) {
		functionNote = newFunctionNote;
	}
	

}
