package nc.vo.pf.mobileapp.query;

import java.util.List;

import nc.vo.pub.BusinessException;

/**
 * Pagination works in two steps: fetch every pk with getPksSql, then load one page with
 * queryByPks.
 */
public interface IPaginationQuery<T> {
  /**
   * 获取查询列表的唯一标识
   * 
   * @return String
   */
  public String getIdentifier();

  /**
   * NC取数的SQL将返回pk, 且该pk用于分页
   * 
   * @return String
   */
  public String getPksSql();

  /**
   * @param pks pk字符串数组
   * @return 对象
   * @throws BusinessException
   */
  public List<T> queryByPks(String[] pks) throws BusinessException;
}
