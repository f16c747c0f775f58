/*
 * Read-only description of a cell: user object class name, style, name, width, height, image URL
 * and whether it is a vertex.
 */
package nc.vo.pub.graph.element;

public interface GraphElementMeta {
	public abstract String getUserObjectClass();

	public abstract String getStyle();

	public abstract boolean isVertex();

	public abstract String getName();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract String getImageURL();
}
