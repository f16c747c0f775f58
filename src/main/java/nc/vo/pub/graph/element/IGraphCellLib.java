/*
 * Source of cell metadata, grouped into shapes, images and symbols.
 */
package nc.vo.pub.graph.element;

public abstract interface IGraphCellLib {
	public abstract GraphElementMeta[] getShapeCellsMeta();

	public abstract GraphElementMeta[] getImageCellsMeta();

	public abstract GraphElementMeta[] getSymbolCellsMeta();
}
