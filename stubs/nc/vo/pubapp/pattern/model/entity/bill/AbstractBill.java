/* Stand-in for the platform's application bill: a parent VO and its children VOs, given by the subclass. */
package nc.vo.pubapp.pattern.model.entity.bill;

public abstract class AbstractBill {
	public abstract Object getParent();

	public abstract Object[] getChildrenVO();
}
