/*
 * Helpers for user records. They look users up by primary key, read names in the current language,
 * and decide whether a user is enabled. The enabled checks pass the user through the disable and
 * disable-date filter and treat a surviving user as enabled.
 */
package nc.vo.pf.pub.util;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.rbac.IUserManageQuery;
import nc.itf.uap.rbac.IUserManageQuery_C;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.pub.BusinessException;
import nc.vo.sm.UserVO;
import nc.vo.uap.rbac.util.UserDisableFilterUtil;

public class UserUtil {
    /**
     * 获取用户名称
     * @param userVO
     * @return
     */
    public static String getUserName(UserVO userVO){
      // The attribute name is "user_name" plus the suffix for the current language, so the same
      // record gives different names per session language.
      return (String) userVO.getAttributeValue("user_name" + MultiLangUtil.getCurrentLangSeqSuffix());
    }
    
    /**
     * 获取用户状态是否正常
     * 根据用户主键查询用户信息。若没查询到用户信息，返回false；
     * 
     * @param pkUser
     * @return
     * @throws BusinessException
     */
    public static boolean isUserEnable(String pkUser) throws BusinessException {
      UserVO userVO = NCLocator.getInstance().lookup(IUserManageQuery.class).getUser(pkUser);
      if (userVO == null){
        // An unknown primary key counts as not enabled instead of raising an error.
        return false;
      }
      return isUserEnable(userVO);
    }
    
    /**
     * 根据用户主键查询用户信息。若没查询到用户信息，返回null；
     * 
     * @param pkUser
     * @return
     * @throws BusinessException
     */
    public static UserVO getUserVO(String pkUser) throws BusinessException{
      UserVO userVO = NCLocator.getInstance().lookup(IUserManageQuery.class).getUser(pkUser);
      if (userVO == null){
        return null;
      }
      return userVO;
    }
    /**
     * 用户注销和停用处理.
     * 请使用IUserManageQuery的getUser接口查询用户信息对象；本方法内部处理
     *
     */
    public static boolean isUserEnable(UserVO userVO) {
    	// The single user is wrapped in an array because the filter works on arrays. The user
    	// counts as enabled when the filtered result is not reported null by ArrayUtil.isNull.
    	UserVO[] userAfterFilt = UserDisableFilterUtil.filterDisableAndDisableDateUser(new UserVO[]{userVO});
    	return !ArrayUtil.isNull(userAfterFilt);
    }
    public static UserVO[] filtDisableUsers(UserVO[] userVOs) {
    	return UserDisableFilterUtil.filterDisableAndDisableDateUser(userVOs);
    }
    /**
     * 传入以“;”分隔的用户id，返回用户名称，以“;”分隔
     * 
     * @param pks
     * @return
     */
    public static String getUserName(String pks) {
      StringBuffer name=new StringBuffer();
      if (!StringUtil.isEmptyWithTrim(pks)) {
        // Each id is queried separately through IUserManageQuery_C. Ids with no user are skipped,
        // so "a;x;b" with x unknown gives "NameA;NameB;", with a trailing semicolon.
        String[] users = pks.split(";");
        for (String user : users) {
          try {
            UserVO userVO =NCLocator.getInstance().lookup(IUserManageQuery_C.class).getUser(user);
            if(userVO !=null){
              name.append(userVO.getAttributeValue("user_name" + MultiLangUtil.getCurrentLangSeqSuffix()));
              name.append(";");
            }
          }
          catch (BusinessException e) {
           // A failed lookup is logged and only that id is skipped. Blank input returns "".
           Logger.error(e);
          }
        }
      }
      return name.toString();
    }
}
