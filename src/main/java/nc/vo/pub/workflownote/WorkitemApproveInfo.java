/*
 * Maps a fixed set of approval-info tag keys to localized display names. TAGS and the array from
 * getShownames are parallel: the name at index i belongs to the tag at index i, so both must keep
 * the same order and length. The class is used as a single shared object through instance, since
 * the constructor is private.
 */
package nc.vo.pub.workflownote;

import nc.vo.ml.NCLangRes4VoTransl;

public class WorkitemApproveInfo {

  public static final WorkitemApproveInfo instance = new WorkitemApproveInfo();
  
  //审批结果
  public static final String TAG_APPROVERESULT = "APPROVERESULT";
  //审批意见
  public static final String TAG_APPROVENOTE = "APPROVENOTE";
  //审批人
  public static final String TAG_SENDER = "SENDER";
  //代理人
  public static final String TAG_AGENT = "AGENT";
  //单据编号
  public static final String TAG_BILLNO = "BILLNO";
  //单据类型
  public static final String TAG_BILLTYPE = "BILLTYPE";
  //业务动作类型
  public static final String TAG_ACTIONTYPE = "ACTIONTYPE";
  
  public static final String[] TAGS = {
    TAG_APPROVERESULT,
    TAG_APPROVENOTE,
    TAG_SENDER,
    TAG_AGENT,
    TAG_BILLNO,
    TAG_BILLTYPE,
    TAG_ACTIONTYPE
  };
  
  private WorkitemApproveInfo() {
  }
  
  /**
   * Builds a new array on every call, fetching each name from NCLangRes by module and resource id
   * at call time.
   */
  public String[] getShownames() {
    return new String[]{
      NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000612"),
      NCLangRes4VoTransl.getNCLangRes().getStrByID("102220", "UPP102220-000158"),
      NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000202"),
      NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000613"),
      NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC000-0000794"),
      NCLangRes4VoTransl.getNCLangRes().getStrByID("common", "UC000-0000807"),
      NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000635")
    };
  }
  
  /**
   * Linear search over TAGS; a match returns the name at the same index, e.g. "SENDER" gives the
   * third name, while an unknown tag or null is returned unchanged.
   */
  public String getValueByTag(String tag) {
    for(int i = 0; i < TAGS.length; i++) {
      if(TAGS[i].equals(tag)) {
        return getShownames()[i];
      }
    }
    return tag;
  }
  
}
