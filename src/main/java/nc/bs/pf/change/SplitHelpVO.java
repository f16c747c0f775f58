package nc.bs.pf.change;

import java.util.List;

import nc.vo.pub.CircularlyAccessibleValueObject;

/**
 * 单据拆分辅助VO，保存表头VO和表体VO
 */
public class SplitHelpVO {

  /**
   * @return 返回 header。
   */
  public CircularlyAccessibleValueObject getHeader() {
    return this.header;
  }

  /**
   * @return 返回 bodies。
   */
  public List<CircularlyAccessibleValueObject> getBodies() {
    return this.bodies;
  }

  /**
   * @param header 要设置的 header。
   */
  public void setHeader(CircularlyAccessibleValueObject header) {
    this.header = header;
  }

  /**
   * @param bodies 要设置的 bodies。
   */
  public void setBodies(List<CircularlyAccessibleValueObject> bodies) {
    this.bodies = bodies;
  }

  private CircularlyAccessibleValueObject header;

  private List<CircularlyAccessibleValueObject> bodies;
}
