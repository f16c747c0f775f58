/*
 * Extends WFFilterMeta, so it keeps the field code, shown name and operators, and adds six string
 * properties, each with a plain getter and setter.
 */
package nc.vo.wf.condition;

/**
 * Filter meta for a function condition: the function's key, note and return type, and where its
 * code is (class, method, parameter).
 */
public class FunctionFilterMeta extends WFFilterMeta {
	private static final long serialVersionUID = 1L;

	private String pk_function;
	private String functionnote;
	private String returntype;
	/**
	 * The class name, method and parameter are stored only as text, exactly as set. Nothing in
	 * this class loads, checks or calls them.
	 */
	private String classname;
	private String method;
	private String parameter;

	public String getPk_function() {
		return pk_function;
	}

	public void setPk_function(String pk_function) {
		this.pk_function = pk_function;
	}

	public String getFunctionnote() {
		return functionnote;
	}

	public void setFunctionnote(String functionnote) {
		this.functionnote = functionnote;
	}

	public String getReturntype() {
		return returntype;
	}

	/**
	 * The return type is also free text, with no check against known types.
	 */
	public void setReturntype(String returntype) {
		this.returntype = returntype;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
}
