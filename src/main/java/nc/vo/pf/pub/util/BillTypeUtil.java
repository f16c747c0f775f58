package nc.vo.pf.pub.util;

import java.util.Collection;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.pub.billtype.BilltypeVO;

import uap.apppf.util.SQLTransferMeaningUtil;

/**
 * Builds plain SQL condition fragments against the bill type table. None of them adds a where
 * keyword, so callers join them with and/or themselves.
 */
public class BillTypeUtil {
  /**
   * 取单据类型编码
   * @param billTypes
   * @return
   */
  public static String[] getBillTypeCodes(Collection<BilltypeVO> billTypes){
    if(billTypes == null){
      return null;
    }
    // The array is sized from size() before iterating, so codes come out in the collection's
    // iteration order, one slot per element.
    String[] billTypeCodes = new String[billTypes.size()];
    int i = 0;
    for (BilltypeVO billTypeVO : billTypes) {
      billTypeCodes[i++] = billTypeVO.getPk_billtypecode();
    }
    return billTypeCodes;
  }
  /**
   * 单据类型是否为交易类型的sql条件
   * 
   * @param billTypeAlias
   * @return 不带 where 的 SQL条件 alias.istransaction = 'Y'
   */
  public static String getIsTransTypeSQL(String billTypeAlias) {
    return getBillTypeAlias(billTypeAlias) + ".istransaction = 'Y' ";
  }

  /**
   * 
   * @param productCode
   *          系统编码【必须】
   * @param billTypeAlias
   *          单据类型表别名，为空时使用 bd_billtype
   * @return 注意没有 where 关键词和括号
   */
  public static String getProductBillTypeSQL(String productCode,
      String billTypeAlias) {

    // The product code passes through tmsql before being quoted into the literal; the alias is
    // inserted as given.
    return " " + getBillTypeAlias(billTypeAlias) + ".systemcode = '"
        + SQLTransferMeaningUtil.tmsql(productCode) + "' ";
  }

  /**
   * 单据类型中，单据与集团通知 加集团过滤
   * 
   * @param billTypeAlias
   * @return 不带 where
   */
  public static String getPreBillTypeCondSQL(String billTypeAlias) {

    // Matches rows whose pk_group is '~' or lies in the global group set; the parentheses keep the
    // or from binding to neighbouring and conditions.
    return " (" + getBillTypeAlias(billTypeAlias) + ".pk_group = '~' or "
        + getBillTypeAlias(billTypeAlias) + ".pk_group "
        + SQLUtil.getGlobalInSQL() + ")";
  }

  /**
   * 单据在单据类型中加集团和系统编码的过滤标准
   * 
   * @param productCode
   * @param billTypeAlias
   * @param includeBillType
   * @return
   */
  public static String getProductPreBillTypeCondSQL(String productCode,
      String billTypeAlias, boolean includeBillType) {
    // Both pk_group references carry the alias prefix, so they stay unambiguous when the bill type
    // table is joined with another table that has a pk_group column.
    String where = " (" + getBillTypeAlias(billTypeAlias) + ".pk_group = '~' or " + getBillTypeAlias(billTypeAlias)
        + ".pk_group " + SQLUtil.getGlobalInSQL() + ")" + " and "
        + getProductBillTypeSQL(productCode, billTypeAlias);

    return where;
  }

  /**
   * 获取处理好的单据别名
   * 
   * @param billTypeAlias
   * @return
   */
  public static String getBillTypeAlias(String billTypeAlias) {
    // A null, empty or blank alias falls back to bd_billtype, for example " " gives "bd_billtype".
    return StringUtil.isEmptyWithTrim(billTypeAlias) ? "bd_billtype"
        : billTypeAlias;
  }
}
