/*
 * Business exception carrying an integer error code about bill type definitions. getMessage turns
 * each known code into a localized resource string and any other code into a generic one.
 */
package nc.vo.pub.billtype;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;

public class ErrorMessage extends BusinessException {

  /**
   * Codes 0 to 5 are the values getMessage recognizes; any other value gets the generic text.
   */
  public static final int BILL_CLASS_NAME_ERR = 0;
  public static final int DMO_CLASS_NAME_ERR = 1;
  public static final int CHECK_CLASS_NAME_ERR = 2;
  public static final int BILL_TYPE_CODE_NULL_ERR = 3;
  public static final int BILL_TYPE_CODE_REUSE_ERR = 4;
  public static final int SYSTEM_TYPE_CODE_NULL_ERR = 5;

  /**
   * A value of -1 means no code. The no-arg and String constructors leave it at -1, so their
   * getMessage returns the generic fallback string.
   */
  private int m_errCode = -1;

  public ErrorMessage() {
    super();
  }

  public ErrorMessage(int errCode) {
    m_errCode = errCode;
  }

  /**
   * Example: new ErrorMessage(4).getMessage() reads resource UPP102220-000073 from module 102220,
   * while code 5 reads BilltypeVO-000001 from platform. Text passed to the String constructor is
   * not consulted here.
   */
  public String getMessage() {
    if (getErrCode() == BILL_CLASS_NAME_ERR) {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000069");
    }
    else if (getErrCode() == DMO_CLASS_NAME_ERR) {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000070");
    }
    else if (getErrCode() == CHECK_CLASS_NAME_ERR) {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000071");
    }
    else if (getErrCode() == BILL_TYPE_CODE_NULL_ERR) {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000072");
    }
    else if (getErrCode() == BILL_TYPE_CODE_REUSE_ERR) {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000073");
    }
    else if (getErrCode() == SYSTEM_TYPE_CODE_NULL_ERR) {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform", "BilltypeVO-000001");
    }
    else {
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("platform", "BilltypeVO-000002");
    }
  }

  public ErrorMessage(String s) {
    super(s);
  }

  public int getErrCode() {
    return m_errCode;
  }
}
