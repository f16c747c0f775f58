/*
 * Copies interface business definitions into a target group and builds SQL fragments that select
 * them. copyBillItfDefToGroup drops excluded records, moves the rest to the new group, clears
 * their keys, removes duplicates using getItfKey, and inserts the survivors in one BaseDAO batch.
 * Each SQL helper returns a fragment that begins with a space, ready to be appended to a WHERE
 * clause.
 */
package nc.vo.pf.change;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.pub.util.SQLUtil;

import uap.apppf.util.SQLTransferMeaningUtil;

public class BillItfDefUtil {

  public static void copyBillItfDefToGroup(String destPk_group, Collection<BillItfDefVO> co, List<String> notNeedCopied, BaseDAO dao)
      throws DAOException {

    // A null or empty exclusion list turns filtering off. Entries are trimmed and null entries
    // become "", so an entry " A1 " excludes a record whose key is "A1".
    boolean needFilter = notNeedCopied != null && notNeedCopied.size() > 0;
    Set<String> notNeedCopiedPksTrimed = new HashSet<String>();
    if (needFilter) {
      for (String pkNotNeedCopy : notNeedCopied) {
        notNeedCopiedPksTrimed.add(pkNotNeedCopy == null ? "" : pkNotNeedCopy.trim());
      }
    }
    Set<String> alNeedCopiedItfKey = new HashSet<String>();
    ArrayList<BillItfDefVO> alNeedCopied = new ArrayList<BillItfDefVO>();
    Iterator<BillItfDefVO> iter = co.iterator();
    while (iter.hasNext()) {
      BillItfDefVO billitfdefVO = iter.next();
      if (needFilter) {
        // 过滤只需要集团手定义级接口业务定义
        if (billitfdefVO.getPrimaryKey() == null || notNeedCopiedPksTrimed.contains(billitfdefVO.getPrimaryKey().trim())) {
          continue;
        }
      }
      // Changes the caller's objects in place. A duplicate found later still gets the new group
      // and a null key, even though it is not inserted.
      billitfdefVO.setPk_group(destPk_group);
      // 下级 接口业务定义key与集团级必须通过不同的主键来标识
      billitfdefVO.setPrimaryKey(null);
      String itfKey = getItfKey(billitfdefVO);
      // The first record seen for each key wins. For example, two records that both give
      // "30$$~$$21$$~" lead to only the first being inserted.
      if (!alNeedCopiedItfKey.contains(itfKey)) {
        alNeedCopied.add(billitfdefVO);
        alNeedCopiedItfKey.add(itfKey);
      }
    }
    // When nothing is left after filtering, the DAO is not called at all.
    if (alNeedCopied.size() > 0) {
      dao.insertVOList(alNeedCopied);
    }
  }
  
  /**
   * Blank or null transaction types become "~". For example, source type 30 with no transaction
   * type and destination 21 with "21-01" gives "30$$~$$21$$21-01". Bill types are concatenated
   * unchanged, so a null becomes "null".
   */
  public static String getItfKey(BillItfDefVO billitfdefVO) {
    String srcTrans = "~";
    String destTrans = "~";
    if (!StringUtil.isEmptyWithTrim(billitfdefVO.getSrc_transtype())) {
      srcTrans = billitfdefVO.getSrc_transtype();
    }
    if (!StringUtil.isEmptyWithTrim(billitfdefVO.getDest_transtype())) {
      destTrans = billitfdefVO.getDest_transtype();
    }
    return billitfdefVO.getSrc_billtype() + "$$" + srcTrans + "$$" + billitfdefVO.getDest_billtype() + "$$" + destTrans;
  }
  
  public static String getMatchByTypeSQL(String srcTableName, String destTableName) {
    // Compares src_billtype, src_transtype and dest_billtype of the two aliases; dest_transtype is
    // not part of the match.
    return " " + srcTableName + ".src_billtype = " + destTableName + ".src_billtype and " + srcTableName + ".src_transtype = "
        + destTableName + ".src_transtype and " + srcTableName + ".dest_billtype = " + destTableName + ".dest_billtype ";
  }
  
  public static String getPreItfDefCondSQL() {
    return " pk_group " + SQLUtil.getGlobalInSQL();
  }

  /**
   * 取得需产品过滤的接口业务定义sql
   * 
   * @param productCode 产品Code
   * @param voChangeAlias 交换单据别名，null或空白使用默认别名pub_billitfdef
   */
  public static String getProductItfDefSQL(String productCode, String voChangeAlias) {
    // productCode goes through SQLTransferMeaningUtil.tmsql before it is placed between single
    // quotes; the alias is concatenated exactly as given.
    return " exists (select 1 from bd_billtype b where " + (StringUtil.isEmptyWithTrim(voChangeAlias) ? "pub_billitfdef" : voChangeAlias)
    + ".dest_billtype = b.pk_billtypecode  and b.systemcode = '"
    + SQLTransferMeaningUtil.tmsql(productCode) + "')";
  }

  /**
   * 接口业务定义多产品扩展sql
   * 
   * @param productCode 产品Code
   */
  public static String getProductPreItfDefCondSQL(String productCode) {
    // Passes a null alias, so the subquery refers to pub_billitfdef by name, and the outer query
    // must use that table without an alias.
    return " pk_group " + SQLUtil.getGlobalInSQL() + " and " + BillItfDefUtil.getProductItfDefSQL(productCode, null);
  }
}
