/* Stand-in for the platform's bill value object: one parent (head) VO and its children (body) VOs. */
package nc.vo.pub;

import java.io.Serializable;

public class AggregatedValueObject implements Cloneable, Serializable {
	private static final long serialVersionUID = 1L;

	private CircularlyAccessibleValueObject parentVO;

	private CircularlyAccessibleValueObject[] childrenVO;

	public CircularlyAccessibleValueObject getParentVO() {
		return parentVO;
	}

	public void setParentVO(CircularlyAccessibleValueObject parent) {
		this.parentVO = parent;
	}

	public CircularlyAccessibleValueObject[] getChildrenVO() {
		return childrenVO;
	}

	public void setChildrenVO(CircularlyAccessibleValueObject[] children) {
		this.childrenVO = children;
	}
}
