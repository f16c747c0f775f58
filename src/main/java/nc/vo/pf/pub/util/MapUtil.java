/*
 * Static map helpers: a test for a null or empty map, and a grouping helper that keeps one list of
 * values per key.
 */
package nc.vo.pf.pub.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapUtil {
  /**
   * 判断集合是否为空
   * @param map
   * @return
   */
  public static <K,V> boolean isNull(Map<K, V> map){
    return map == null || map.size()==0;
  }
  /**
   * 向map中添加对象，如果key存在于map中就直接取出添加，否则新建一个list填入map
   * @param listMap
   * @param key
   * @param value
   */
  public static <K,V> void addObjToListMap(Map<K,List<V>>listMap,K key,V value){
    List<V> valueList = null;
    // The list is created and stored on the first add for a key, so adding (k,1) and then (k,2)
    // leaves k mapped to one list [1, 2].
    if(!listMap.containsKey(key)){
      valueList = new ArrayList<V>();
      listMap.put(key, valueList);
    }else{
      valueList = listMap.get(key);
    }
    valueList.add(value);
  }
}
