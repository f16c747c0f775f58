/* Stand-in for the platform's aggregate-VO mapping style: the entity is the head of an aggregate VO class. */
package nc.md.model.access.javamap;

public class AggVOStyle implements IBeanStyle {
	private final String aggVOClassName;

	public AggVOStyle(String aggVOClassName) {
		this.aggVOClassName = aggVOClassName;
	}

	public String getAggVOClassName() {
		return aggVOClassName;
	}
}
