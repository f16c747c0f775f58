/*
 * Graph element reporting through getType whether it is a vertex (1) or an edge (2).
 */
package nc.vo.pub.graph.element;

public abstract interface GraphElement {
	public static final int TYPE_VERTEX = 1;
	public static final int TYPE_EDGE = 2;

	public abstract int getType();
}
