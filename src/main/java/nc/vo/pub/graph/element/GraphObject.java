/*
 * Value object for a pub_graphbuzi row linking a graph pk to a business object pk, with a
 * UFBoolean validity flag; pk_graph is the key column.
 */
package nc.vo.pub.graph.element;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

@SuppressWarnings("serial")
public class GraphObject extends SuperVO {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields are package-private, so code outside this package goes through the getters and
	 * setters.
	 */
	String pk_graph;
	String pk_buziobject;
	UFBoolean validity;

	@Override
	public String getPKFieldName() {
		return "pk_graph";
	}

	public UFBoolean getValidity() {
		return validity;
	}

	public void setValidity(UFBoolean validity) {
		this.validity = validity;
	}

	@Override
	public String getTableName() {
		return "pub_graphbuzi";
	}

	public String getPk_graph() {
		return pk_graph;
	}

	public void setPk_graph(String pk_graph) {
		this.pk_graph = pk_graph;
	}

	public String getPk_buziobject() {
		return pk_buziobject;
	}

	public void setPk_buziobject(String pk_buziobject) {
		this.pk_buziobject = pk_buziobject;
	}
}
