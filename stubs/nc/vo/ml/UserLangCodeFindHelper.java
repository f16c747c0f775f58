/* Stand-in for the platform's lookup of a user's default language (column contentlang of sm_user). */
package nc.vo.ml;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.logging.Logger;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnProcessor;

public class UserLangCodeFindHelper {

  /** Primary key of the user's default language, or null if the user has none or it cannot be read. */
  public static String getUserLangDefCode(String userId) {
    if (userId == null) {
      return null;
    }
    SQLParameter param = new SQLParameter();
    param.addParam(userId);
    try {
      return (String) new BaseDAO().executeQuery("select contentlang from sm_user where cuserid = ?", param,
          new ColumnProcessor());
    } catch (DAOException e) {
      Logger.error(e.getMessage(), e);
      return null;
    }
  }
}
