/*
 * Request-cache key for a begin timestamp, with a fixed category and the log tag as identifier, so
 * a key rebuilt later from the same tag addresses the value stored at begin.
 */
package nc.vo.pf.mobileapp.log;

import nc.bs.pf.pub.cache.IRequestDataCacheKey;
import nc.vo.jcom.lang.StringUtil;

public class PerformanceBeginTsKey implements IRequestDataCacheKey {

  private static final String OUTEST_BEGINING_TAG = "outest_begining_tag";

  private String tag = null;

  /**
   * 创建缓存key
   */
  public PerformanceBeginTsKey() {
    this.tag = OUTEST_BEGINING_TAG;
  }

  /**
   * 创建缓存key
   * 
   * @param tag 日志标签
   */
  public PerformanceBeginTsKey(String tag) {
    this();
    // A tag that StringUtil finds empty after trimming keeps the default tag, so all such calls
    // share one identifier and one cached timestamp.
    if (!StringUtil.isEmptyWithTrim(tag)) {
      this.tag = tag;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCategory() {
    return "mobileapp_performance_begints";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getIdentifier() {
    return this.tag;
  }

}
