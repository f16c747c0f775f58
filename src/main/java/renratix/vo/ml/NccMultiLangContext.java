/*
 * Keeps one language context per user data source and works out which enabled language applies to
 * the current call. getInstance takes the data-source name from the invocation context on the
 * server, or from the user exit elsewhere. It then creates that source's instance lazily under the
 * class lock. Each instance caches the enabled LanguageVOs, which are loaded from IUAPQueryBS and
 * sorted by langseq. getCurrentLangVO searches that cache, and getCurrentLangSeq turns the result
 * into the sequence number that NccMultiLangUtil uses for attribute suffixes.
 */
package renratix.vo.ml;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.framework.common.RuntimeEnv;
import nc.bs.framework.common.UserExit;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.vo.ml.Language;
import nc.vo.ml.LanguageVO;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.ml.UserLangCodeFindHelper;
import nc.vo.pub.BusinessException;
import nc.vo.trade.voutils.VOUtil;

/**
 * 获取及管理多语环境
 * 
 *
 */
public class NccMultiLangContext implements Serializable {

  private static final long serialVersionUID = -4574803569499150275L;

  private NccMultiLangContext() {

  }

  /**
   * Shared by all threads. Entries are only ever added, so each data source keeps its context for
   * as long as the class is loaded.
   */
  private static Map<String, NccMultiLangContext> dsName_Instance_Map = new ConcurrentHashMap<String, NccMultiLangContext>();

  /**
   * 所有启用的语言
   */
  private LanguageVO[] enableLangVOs = null;

  /**
   * 获取单例
   * 
   * @return
   */
  public static NccMultiLangContext getInstance() {
    boolean isInServer = RuntimeEnv.getInstance().isRunningInServer();
    String dsName = null;
    if (isInServer) {
      dsName = InvocationInfoProxy.getInstance().getUserDataSource();
    }
    else {
      dsName = UserExit.getInstance().getUserDataSource();
    }
    // ConcurrentHashMap不支持null键，无数据源时使用空串
    if (dsName == null) {
      dsName = "";
    }
    // The first lookup takes no lock. On a miss, the map is checked again under the class lock, so
    // two threads cannot both create and store an instance for the same name.
    NccMultiLangContext instance = dsName_Instance_Map.get(dsName);
    if (instance == null) {
      synchronized (NccMultiLangContext.class) {
        // 再次获取
        if (dsName_Instance_Map.get(dsName) == null) {
          // 再次new一个
          instance = new NccMultiLangContext();
          dsName_Instance_Map.put(dsName, instance);
        }
        else {
          instance = dsName_Instance_Map.get(dsName);
        }
      }
    }
    return instance;
  }

  /**
   * 获得当前语言VO<br>
   * 规则：<br>
   * 1. 如果当前线程已经设置了语言信息，则使用当前线程语言信息<br>
   * 2. 如果当前线程无语言信息，则使用用户设置的语言信息<br>
   * 3. 如果以上两种信息无语言信息，则使用所有启用语言中第一种语言信息<br>
   * 
   */
  public LanguageVO getCurrentLangVO() {
    LanguageVO currLangVO = null;
    String langCode = null;
    Language lang = NCLangRes4VoTransl.getNCLangRes().getCurrLanguage();
    langCode = lang == null ? null : lang.getCode();
    // The thread's language is matched on langcode, while the user default in the next step is
    // matched on pk_multilang.
    currLangVO =
        langCode == null ? null : getlegalLangVO(langCode);
    if (currLangVO == null) {
      langCode = getUserDefaultLang();
      currLangVO =
          langCode == null ? null : getlegalLangVObyPK(langCode);
    }
    if (currLangVO == null
        && getEnableLangVOs() != null && getEnableLangVOs().length > 0) {
      // The last resort is the first entry of the sorted cache, the same entry getMainLangVO
      // returns. The result stays null only when no languages loaded.
      currLangVO = getEnableLangVOs()[0];
    }
    return currLangVO;
  }

  private String getUserDefaultLang() {
    String useid = InvocationInfoProxy.getInstance().getUserId();
    return UserLangCodeFindHelper.getUserLangDefCode(useid);
  }

  private LanguageVO getlegalLangVO(String langcode) {
    if (langcode == null) {
      return null;
    }
    LanguageVO currLangVO = null;
    // Linear scan of the cache in which the first match wins. A code that is not among the enabled
    // languages gives null, so the caller moves on to its next rule.
    int iLen = getEnableLangVOs() == null ? 0 : getEnableLangVOs().length;
    for (int i = 0; i < iLen; i++) {
      if(getEnableLangVOs()[i].getLangcode().equals(langcode)) {
        currLangVO = getEnableLangVOs()[i];
        break;
      }
    }
    return currLangVO;
     
  }
  
  private LanguageVO getlegalLangVObyPK(String langpk) {
    if (langpk == null) {
      return null;
    }
    LanguageVO currLangVO = null;
    int iLen = getEnableLangVOs() == null ? 0 : getEnableLangVOs().length;
    for (int i = 0; i < iLen; i++) {
      if(getEnableLangVOs()[i].getPk_multilang().equals(langpk)) {
        currLangVO = getEnableLangVOs()[i];
        break;
      }
    }
    return currLangVO;
     
  }

  /**
   * 获得所有启用语言（已经按顺序排好）
   * 
   * @return
   */
  @SuppressWarnings("unchecked")
  public LanguageVO[] getEnableLangVOs() {
    // The reload runs whenever the cache is null or empty, so a failed or empty load is tried
    // again on later calls.
    if (enableLangVOs == null || enableLangVOs.length == 0) {
      synchronized (NccMultiLangContext.class) {
        IUAPQueryBS service =
            (IUAPQueryBS) NCLocator.getInstance().lookup(
                IUAPQueryBS.class.getName());
        List<LanguageVO> langList = null;
        try {
          langList = (List<LanguageVO>) service.retrieveAll(LanguageVO.class);
          enableLangVOs =
              langList == null ? null : langList
                  .toArray(new LanguageVO[langList.size()]);
          //排序
          VOUtil.sort(enableLangVOs, new String[] { "langseq" }, new int[] { 1 });
        }
        catch (BusinessException e) {
          // When the query fails, enableLangVOs keeps its earlier null or empty value, and callers
          // see no languages.
          Logger.error(e);
        }
      }
    }
    return enableLangVOs;
  }

  /**
   * 获取当前语言seq
   * 
   * @return
   */
  public Integer getCurrentLangSeq() {
    // 如果是没有数据源 返回默认的简体
    if (!hasDataSource()) {
      return 1;
    }
    LanguageVO currLangVO = getCurrentLangVO();
    if (currLangVO != null) {
      // A language found without a langseq, or no language at all, gives -1.
      return currLangVO.getLangseq() == null ? -1 : currLangVO.getLangseq();
    }
    return -1;
  }

  /**
   * 是否有数据源
   */
  private boolean hasDataSource() {
    
    // Reads only the invocation context, unlike getInstance, which uses the user exit outside the
    // server. A null or empty name counts as having no data source.
    String dsname = InvocationInfoProxy.getInstance().getUserDataSource();
    return dsname == null || dsname.isEmpty() ? false : true;
  }
  
  /**
   * 获取主语言
   */
  public LanguageVO getMainLangVO() {
      LanguageVO[] arrlangvos = getEnableLangVOs();
      if(arrlangvos != null && arrlangvos.length > 0) {
          return arrlangvos[0];
      }
      
      return null;
  }
}
