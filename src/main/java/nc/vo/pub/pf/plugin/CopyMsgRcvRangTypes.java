/*
 * Lists the receiver range types for copied messages, each tied to a stored int code. getEnumType
 * turns a stored code back into a constant, and toString gives the localized label for display.
 */
package nc.vo.pub.pf.plugin;

import nc.vo.ml.NCLangRes4VoTransl;

public enum CopyMsgRcvRangTypes{
  /**
   * Codes do not follow declaration order, so ordinal() differs from getVal(); for example ROLE
   * has ordinal 1 but code 1 only by chance, and USER has ordinal 0 but code 2.
   */
  USER(2), ROLE(1), WFUSERGROUP(5), PFSYSVAR(3), CUSTOM(4);

  private int val;

  private CopyMsgRcvRangTypes(int val) {
    this.val = val;
  }

  /**
   * @return the val
   */
  public int getVal() {
    return val;
  }

  /**
   * @param val
   *          the val to set
   */
  public void setVal(int val) {
    // A constant is shared across the JVM, so this changes the code for every user, and
    // getEnumType then matches the new value.
    this.val = val;
  }

  /**
   * 按值查找对应的类型，找不到返回null
   * 
   * @param type
   * @return
   */
  public static CopyMsgRcvRangTypes getEnumType(int type){
    // Tests constants in declaration order; for 3 it passes USER (2), ROLE (1) and WFUSERGROUP (5)
    // and returns PFSYSVAR, while an unknown code such as 0 gives null.
    if (CopyMsgRcvRangTypes.USER.getVal() == type) {
      return CopyMsgRcvRangTypes.USER;
    }
    else if (CopyMsgRcvRangTypes.ROLE.getVal() == type) {
      return CopyMsgRcvRangTypes.ROLE;

    }
    else if (CopyMsgRcvRangTypes.WFUSERGROUP.getVal() == type) {
      return CopyMsgRcvRangTypes.WFUSERGROUP;

    }
    else if (CopyMsgRcvRangTypes.PFSYSVAR.getVal() == type) {
      return CopyMsgRcvRangTypes.PFSYSVAR;

    }
    else if (CopyMsgRcvRangTypes.CUSTOM.getVal() == type) {
      return CopyMsgRcvRangTypes.CUSTOM;
    }
    return null;
  }

  /**
   * 重写toString，返回多语显示名称
   * 
   * @return String
   */
  @Override
public String toString() {
    switch (this) {
      case USER:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "UPPpfworkflow-000175");
      case ROLE:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("101203",
          "UPP101203-000056");
      case WFUSERGROUP:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID(
          "pfworkflow61_0", "0pfworkflow61-0056"); //$NON-NLS-1$
      case PFSYSVAR:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "UPPpfworkflow-000036");

      case CUSTOM:
        return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "UPPpfworkflow-000037");
      // Reached only by a constant with no case above, which falls back to the constant name.
      default:
        return super.toString();
    }
  }

}
