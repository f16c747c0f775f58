/* Stand-in for the platform's metadata view of a bill or VO: attribute paths read and written on its head
 * ("attr") or on all rows of a child table ("childAttr.attr", giving an array with one value per row). */
package nc.md.data.access;

import nc.md.model.IAttribute;
import nc.md.model.IBusinessEntity;
import nc.md.model.impl.BusinessEntity;
import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.trade.pub.IExAggVO;

public class NCObject {
	private final Object container;

	private final BusinessEntity bean;

	private NCObject(Object container) {
		this.container = container;
		this.bean = BusinessEntity.of(container);
	}

	/** null for anything but a bill or a VO. */
	public static NCObject newInstance(Object container) {
		return container instanceof AggregatedValueObject || container instanceof CircularlyAccessibleValueObject
				? new NCObject(container) : null;
	}

	public IBusinessEntity getRelatedBean() {
		return bean;
	}

	public Object getAttributeValue(IAttribute attr) {
		return attr == null ? null : getAttributeValue(attr.getName());
	}

	public Object getAttributeValue(String path) {
		int dot = path.indexOf('.');
		if (dot < 0)
			return head() == null ? null : head().getAttributeValue(path);
		CircularlyAccessibleValueObject[] rows = rows(path.substring(0, dot));
		if (rows == null)
			return null;
		Object[] values = new Object[rows.length];
		for (int i = 0; i < rows.length; i++)
			values[i] = rows[i] == null ? null : rows[i].getAttributeValue(path.substring(dot + 1));
		return values;
	}

	/** On a child path an array value is set row by row, any other value on every row. */
	public void setAttributeValue(String path, Object value) {
		int dot = path.indexOf('.');
		if (dot < 0) {
			if (head() != null)
				head().setAttributeValue(path, value);
			return;
		}
		CircularlyAccessibleValueObject[] rows = rows(path.substring(0, dot));
		for (int i = 0; rows != null && i < rows.length; i++)
			rows[i].setAttributeValue(path.substring(dot + 1), value instanceof Object[] ? ((Object[]) value)[i] : value);
	}

	private CircularlyAccessibleValueObject head() {
		return container instanceof AggregatedValueObject ? ((AggregatedValueObject) container).getParentVO()
				: (CircularlyAccessibleValueObject) container;
	}

	private CircularlyAccessibleValueObject[] rows(String childAttr) {
		if (container instanceof IExAggVO)
			return ((IExAggVO) container).getTableVO(childAttr);
		return container instanceof AggregatedValueObject ? ((AggregatedValueObject) container).getChildrenVO() : null;
	}
}
