/* Stand-in for the platform's metadata column: a VO attribute's column has the attribute's name. */
package nc.md.model;

public interface IColumn {
	String getName();
}
