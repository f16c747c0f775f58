/* Stand-in for the platform's metadata mapping style of an entity onto Java classes. */
package nc.md.model.access.javamap;

public interface IBeanStyle {
}
