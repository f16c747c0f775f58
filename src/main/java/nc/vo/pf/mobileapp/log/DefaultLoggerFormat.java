/*
 * Default log format: marks performance lines with a fixed recognizable prefix and returns null
 * for the begin and end prefixes, which the interface treats as not supported.
 */
package nc.vo.pf.mobileapp.log;

public class DefaultLoggerFormat implements ILoggerFormat {

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRecognizablePrefix() {
    return "mobileapp_performance_";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getBeginPrefix() {
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEndPrefix() {
    return null;
  }

}
