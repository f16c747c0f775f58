package nc.vo.pf.mobileapp.log;

/**
 * Every prefix may be null or empty, so callers must check before appending.
 */
public interface ILoggerFormat {
  /**
   * 若日志格式模板不支持prefix，则返回null或空
   * 
   * @return String
   */
  public String getRecognizablePrefix();
  
  /**
   * 若日志格式模板不支持prefix，则返回null或空
   * 
   * @return String
   */
  public String getBeginPrefix();
  
  /**
   * 若日志格式模板不支持prefix，则返回null或空
   * 
   * @return String
   */
  public String getEndPrefix();
}
