/*
 * Shared names for the platform's data caches: the cache region, a set of entry key strings, three
 * report query codes, and one lock object per cache. Interface fields are implicitly public,
 * static and final, so every class using these names sees the same strings and the same lock
 * instances.
 */
package nc.bs.pf.pub;

public interface PfDataCacheConstant
{
  public static final String PRESET_TRANSTYPE_GROUPID = "global00000000000000";
  public static final String CACHE_REGION="platform";
  public static final String STR_BILLTYPEINFO="BILLTYPEINFO";
  public static final String STR_WORKFLOWGADGETINFO="WORKFLOWGADGETINFO";
  public static final String STR_BILLTYPE2INFO="BILLTYPE2INFO";
  public static final String STR_FORWARDBILLTYPE="FORWARDBILLTYPE";
  public static final String STR_BILLTOBILLREFER="KHHINFOHAS";
  public static final String STR_BILLSTYLETOTYPE="BILLSTYLETOTYPE";
  public static final String STR_BILLTYPETOFUNCTION="BILLTYPETOFUNCTION";
  public static final String STR_SYSTEMTYPEINFO="SYSTEMTYPEINFO";
  public static final String STR_SYSTEMTYPEINFO_MODULE="SYSTEMTYPEINFOMODULE";
  public static final String DYNAMIC_ORG_REGINFO="DYNAMICORGINFO";
  public static final String STR_BILLITEM="BILLITEM";
  public static final String STR_BILLACTION="BILLACTION";
  public static final String STR_WORKFLOWPROCESS="WORKFLOWPROCESS";
  public static final String STR_BILLITFDEF="BILLITFDEF";
  public static final String WF_REPORT_QUERY_D = "0";
  public static final String WF_REPORT_QUERY_H = "1";
  public static final String WF_REPORT_QUERY_M = "2";
  
  
   /**
    * Each lock is a separate plain Object, so synchronizing on one cache's lock never blocks
    * holders of another; leaving out the public modifier changes nothing inside an interface.
    */
   final static Object MUTEX_BILLACTION = new Object();
   final static Object MUTEX_BILLTYPETOFUNCTION = new Object();
   final static Object MUTEX_WORKFLOWPROCESS = new Object();
   final static Object MUTEX_BILLITFDEF = new Object();
   final static Object MUTEX_BILLTYPE2INFO = new Object();
   final static Object MUTEX_FORWARDBILLTYPE = new Object();
   final static Object MUTEX_WORKFLOWGADGETINFO = new Object();
   final static Object MUTEX_BILLTYPEINFO = new Object();
   final static Object MUTEX_DYNAMIC_ORG_REGINFO = new Object();
   final static Object MUTEX_BILLSTYLETOTYPE = new Object();
   final static Object MUTEX_SYSTEMTYPEINFO = new Object();
   
}
