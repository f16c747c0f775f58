/* Stand-in for the platform's multi-language context: the enabled languages (table pub_multilang) and the sequence of the invocation's language. */
package nc.vo.ml;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nc.bs.dao.BaseDAO;
import nc.bs.dao.DAOException;
import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.logging.Logger;

public class MultiLangContext {

  private static final MultiLangContext INSTANCE = new MultiLangContext();

  /** Enabled languages by data source, kept once found. */
  private final Map<String, LanguageVO[]> enabled = new ConcurrentHashMap<String, LanguageVO[]>();

  public static MultiLangContext getInstance() {
    return INSTANCE;
  }

  /** The enabled languages of the invocation's data source, by sequence; empty if none can be read. */
  @SuppressWarnings("unchecked")
  public LanguageVO[] getEnableLangVOs() {
    String ds = InvocationInfoProxy.getInstance().getUserDataSource();
    ds = ds == null ? "" : ds;
    LanguageVO[] langs = enabled.get(ds);
    if (langs == null) {
      List<LanguageVO> list = new ArrayList<LanguageVO>();
      try {
        list.addAll(new BaseDAO().retrieveAll(LanguageVO.class));
      } catch (DAOException e) {
        Logger.error(e.getMessage(), e);
      }
      list.sort(Comparator.comparing(LanguageVO::getLangseq, Comparator.nullsLast(Comparator.naturalOrder())));
      langs = list.toArray(new LanguageVO[0]);
      if (langs.length > 0) {
        enabled.put(ds, langs);
      }
    }
    return langs;
  }

  /** Sequence of the invocation's language among the enabled ones; 1 (the main language) if it is not among them. */
  public Integer getCurrentLangSeq() {
    Language lang = NCLangRes4VoTransl.getNCLangRes().getCurrLanguage();
    if (lang != null) {
      for (LanguageVO vo : getEnableLangVOs()) {
        if (lang.getCode().equals(vo.getLangcode()) && vo.getLangseq() != null) {
          return vo.getLangseq();
        }
      }
    }
    return 1;
  }
}
