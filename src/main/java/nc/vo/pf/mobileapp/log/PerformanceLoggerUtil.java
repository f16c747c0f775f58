/*
 * Times a piece of work by tag within one request. begin stores the current millisecond time in
 * the request data cache under a PerformanceBeginTsKey and logs it. end rebuilds an equal key from
 * the same tag, reads that time back, and logs the end time and the difference. So begin must run
 * before end with the same tag. Exceptions in either method are logged rather than thrown, so
 * timing failures do not reach the caller.
 */
package nc.vo.pf.mobileapp.log;

import nc.bs.logging.Logger;
import nc.bs.pf.pub.PFRequestDataCacheProxy;
import nc.bs.pf.pub.cache.IRequestDataCacheKey;

public class PerformanceLoggerUtil {

  private static final ILoggerFormat format = new DefaultLoggerFormat();

  /**
   * 记录开始执行时的起始时间戳
   * 
   * @param tag 日志标签
   * 
   */
  public static void begin(String tag) {
    StringBuffer log = new StringBuffer();
    try {
      Long beginTs = System.currentTimeMillis();
      IRequestDataCacheKey key = new PerformanceBeginTsKey(tag);
      PFRequestDataCacheProxy.put(key, beginTs);

      log.append(format.getRecognizablePrefix());
      log.append(tag);
      log.append(", began at: ");
      log.append(String.valueOf(beginTs));
      Logger.info(log.toString());
    } catch (Exception e) {
      Logger.error(e);
    }

  }

  /**
   * 获取执行结束时的截止时间戳
   * 
   * @param tag 日志标签
   * 
   */
  public static void end(String tag) {
    StringBuffer log = new StringBuffer();
    try {
      IRequestDataCacheKey key = new PerformanceBeginTsKey(tag);
      Long beginTs = (Long) PFRequestDataCacheProxy.get(key);

      Long endTs = System.currentTimeMillis();

      log.append(format.getRecognizablePrefix());
      log.append(tag);
      log.append(", ended at: ");
      log.append(endTs);
      log.append(", elapsed: ");
      // If end runs without a matching begin, beginTs is null and unboxing it throws, so the catch
      // logs an error instead of the elapsed line.
      log.append(endTs - beginTs);
      Logger.info(log.toString());
    } catch (Exception e) {
      Logger.error(e);
    } finally {
      // Runs after every end call, whether the log line was written or an error was caught.
      Logger.reset();
    }
  }
}
