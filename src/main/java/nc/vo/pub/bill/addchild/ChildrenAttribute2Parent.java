/*
 * Fills empty header attributes of bills from each bill's first child row. For every header
 * attribute name, a null header value is replaced by the first child's non-null value of the same
 * name. The Object entry picks a typed overload by runtime type. The single-bill overloads wrap
 * their argument in a one-element array, and the two array overloads do the copying. Header
 * attribute names are read once, from the first bill that has both a header and children, and
 * reused for every later bill in the same call.
 */
package nc.vo.pub.bill.addchild;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pubapp.pattern.model.entity.bill.AbstractBill;

/**
 * 设置子表项目的信息到主表上.
 * 
 */
public class ChildrenAttribute2Parent {
  /**
   * 设置子表某项、某些项的属性到主表上
   * 
   * @param obj
   */
  @SuppressWarnings("unchecked")
  public static void setChildrenAttribute2Parent(Object obj) {
    // AggregatedValueObject is tested before AbstractBill, and AbstractBill[] before
    // AggregatedValueObject[], so an object matching both goes to the earlier branch. Input of any
    // other type, including null, falls through all branches and is ignored.
    if (obj instanceof AggregatedValueObject) {
      setChildrenAttribute2Parent((AggregatedValueObject) obj);
    }
    else if (obj instanceof AbstractBill) {
      setChildrenAttribute2Parent((AbstractBill) obj);
    }
    else if (obj instanceof AbstractBill[]) {
      setChildrenAttribute2Parent((AbstractBill[]) obj);
    }
    else if (obj instanceof AggregatedValueObject[]) {
      setChildrenAttribute2Parent((AggregatedValueObject[]) obj);
    }
  }

  public static void setChildrenAttribute2Parent(AbstractBill abstractBill) {
    setChildrenAttribute2Parent(new AbstractBill[] {abstractBill});
  }

  public static void setChildrenAttribute2Parent(AbstractBill[] abstractBills) {
    // The names come from the first usable header and are reused, so all bills in one call are
    // expected to share the same header attribute names.
    String[] names = null;

    for (AbstractBill element : abstractBills) {
      if (element != null) {
        CircularlyAccessibleValueObject parent = (CircularlyAccessibleValueObject) element.getParent();

        CircularlyAccessibleValueObject[] childrens = (CircularlyAccessibleValueObject[]) element.getChildrenVO();

        // A bill with no header, or with a null or empty child array, is left unchanged.
        if (parent != null && childrens != null && childrens.length > 0) {
          CircularlyAccessibleValueObject children = childrens[0];
          if (names == null) {
            names = parent.getAttributeNames();
          }
          for (String name : names) {
            // Example: header x is null and the first child's x is "A", so header x becomes "A".
            // Had the header held "B", it would stay "B", and a null child value never clears
            // anything.
            if (parent.getAttributeValue(name) == null && children.getAttributeValue(name) != null) {
              parent.setAttributeValue(name, children.getAttributeValue(name));
            }
          }
        }
      }
    }

  }

  /**
   * 设置子表某项、某些项的属性到主表上
   * 
   * @param aggs
   */
  public static void setChildrenAttribute2Parent(AggregatedValueObject aggs) {
    setChildrenAttribute2Parent(new AggregatedValueObject[] {aggs});
  }

  /**
   * 设置子表某项、某些项的属性到主表上
   * 
   * @param aggs
   */
  @SuppressWarnings("unchecked")
  public static void setChildrenAttribute2Parent(AggregatedValueObject[] aggs) {
    String[] names = null;
    AggregatedValueObject[] abstractBills = new AggregatedValueObject[aggs.length];
    System.arraycopy(aggs, 0, abstractBills, 0, aggs.length);

    for (AggregatedValueObject element : aggs) {
      if (element != null) {
        CircularlyAccessibleValueObject parent = element.getParentVO();

        CircularlyAccessibleValueObject[] childrens = element.getChildrenVO();

        if (parent != null && childrens != null && childrens.length > 0) {
          CircularlyAccessibleValueObject children = childrens[0];
          if (names == null) {
            names = parent.getAttributeNames();
          }
          for (String name : names) {
            if (parent.getAttributeValue(name) == null && children.getAttributeValue(name) != null) {
              parent.setAttributeValue(name, children.getAttributeValue(name));
            }
          }
        }
      }
    }

  }

}
