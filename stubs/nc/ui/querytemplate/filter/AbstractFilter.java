/* Stand-in for the query template's base filter, cloneable. */
package nc.ui.querytemplate.filter;

public abstract class AbstractFilter implements IFilter, Cloneable {

	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}
}
