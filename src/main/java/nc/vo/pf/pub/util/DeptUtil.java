package nc.vo.pf.pub.util;

public class DeptUtil {
  /**
   * 根据用户查询部门名称，目前未实现，始终返回 null
   * @param userIds
   * @return
   */
  public static String[] getDeptNameByUserIds(String[] userIds){
    // Always returns null whatever userIds holds, so callers must handle null.
    return null;
  }
}
