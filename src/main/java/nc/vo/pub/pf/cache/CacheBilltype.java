/*
 * Caches bill type info records in one static concurrent map keyed by a "code!group" string,
 * loading misses through INCCBipBillTypeService. get reads without locking; on a miss the
 * synchronized putVO checks the map again, so concurrent misses for one key query only once. Only
 * a found record is stored, so a key with no match is queried again on every call.
 */
package nc.vo.pub.pf.cache;

import java.util.concurrent.ConcurrentHashMap;

import nc.bs.framework.common.NCLocator;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.BusinessRuntimeException;
import nc.vo.pub.billtype.BipBillInfoVO;

import fendetor.itf.uap.pf.INCCBipBillTypeService;

public class CacheBilltype {

  /**
   * @return the map
   */
  public static ConcurrentHashMap<String, BipBillInfoVO> getMap() {
    return map;
  }

  /**
   * @param map
   *          the map to set
   */
  public static void setMap(ConcurrentHashMap<String, BipBillInfoVO> map) {
    // Replaces the whole cache; later get calls read and fill the new map.
    CacheBilltype.map = map;
  }

  private static ConcurrentHashMap<String, BipBillInfoVO> map = new ConcurrentHashMap<java.lang.String, BipBillInfoVO>();

  public static BipBillInfoVO get(String key) {
    if (map.containsKey(key)) {
      return map.get(key);
    }
    return putVO(key);
  }

  /**
   * key 形如 "单据类型编码!集团pk"，依次按全局、集团、单据类型id查询
   */
  private static synchronized BipBillInfoVO putVO(String key) {
    if (map.containsKey(key)) {
      return map.get(key);
    }
    INCCBipBillTypeService billService = NCLocator.getInstance().lookup(INCCBipBillTypeService.class);
    String array[] = key.split("!");
    // Doubling single quotes keeps the code inside the SQL string literal built next.
    String billtype = array[0].replace("'", "''");
    String condition = "pk_billtypecode" + "='"+billtype+ "'";
    BipBillInfoVO[] vos = null;
    try {
      // Lookup order is the global group "~", then the group after "!" in the key, then the code
      // as a type id with no group; the key needs a "!" part once the first query finds nothing.
      vos = billService.queryBipBillVobyPkgroup(condition, "~");
      if (vos == null || vos.length==0) {
        vos = billService.queryBipBillVobyPkgroup(condition, array[1]);
      }
      if (vos == null || vos.length==0) {
        condition = "pk_billtypeid" +"='"+billtype+ "'";
        vos = billService.queryBipBillVobyPkgroup(condition,null);
      }
    }
    catch (BusinessException e) {
      throw new BusinessRuntimeException(NCLangRes4VoTransl.getNCLangRes().getStrByID("app101650_0","0app101650-0118"));
    }
    if (vos != null && vos.length!=0) {
      map.put(key, vos[0]);
      return vos[0];
    }
    return null;
  }
}
