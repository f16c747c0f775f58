/*
 * Models six time units as singletons with short tags, fixed millisecond lengths and localized
 * names, and formats elapsed time as a day, hour, minute, second string. Two static maps, built
 * once at class load, back tag lookup and unit-to-millisecond conversion. Elapsed-time methods
 * split a span into four counts and pass them to getStrElapsed; the work-calendar variant first
 * asks a looked-up service for the counts and falls back to the plain clock difference when that
 * yields nothing usable.
 */
package nc.vo.wfengine.core.util;

import java.io.Serializable;
import java.text.ParseException;
import java.util.HashMap;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.bd.workcalendar.IWorkCalendarInnerService;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.lang.UFDateTime;

public final class DurationUnit implements Serializable {

  static final long serialVersionUID = 3955674746845399636L;

  public static final int YEAR_INT = 0;

  public static final int MONTH_INT = 1;

  public static final int DAY_INT = 2;

  public static final int HOUR_INT = 3;

  public static final int MINUTE_INT = 4;

  public static final int SECOND_INT = 5;

  public static final DurationUnit YEAR = new DurationUnit(YEAR_INT);

  public static final DurationUnit MONTH = new DurationUnit(MONTH_INT);

  public static final DurationUnit DAY = new DurationUnit(DAY_INT);

  public static final DurationUnit HOUR = new DurationUnit(HOUR_INT);

  public static final DurationUnit MINUTE = new DurationUnit(MINUTE_INT);

  public static final DurationUnit SECOND = new DurationUnit(SECOND_INT);

  /**
   * Tags are case-sensitive, so "M" is month and "m" is minute; index i matches VALUES[i] and the
   * int code i.
   */
  private static final String TAGS[] = { "Y", "M", "D", "h", "m", "s" };

  private static final DurationUnit VALUES[] = { YEAR, MONTH, DAY, HOUR,
      MINUTE, SECOND };

  private static final HashMap tagMap = new HashMap();

  static {
    for (int i = 0; i < TAGS.length; i++)
      tagMap.put(TAGS[i], VALUES[i]);
  }

  public static DurationUnit fromString(String tag) {
    DurationUnit durationUnit = (DurationUnit) tagMap.get(tag);
    if (durationUnit == null && tag != null)
      throw new IllegalArgumentException(tag);
    else
      return durationUnit;
  }

  /**
   * Months are counted as 30 days and years as 365 days, so MONTH maps to 2,592,000,000 ms;
   * calendar lengths are not consulted.
   */
  private static final HashMap unitToMillisecondsMap = new HashMap();

  static {
    unitToMillisecondsMap.put(SECOND, new Long(1000));
    unitToMillisecondsMap.put(MINUTE, new Long(60 * 1000));
    unitToMillisecondsMap.put(HOUR, new Long(60 * 60 * 1000));
    unitToMillisecondsMap.put(DAY, new Long(24 * 60 * 60 * 1000));
    unitToMillisecondsMap.put(MONTH, new Long(30L * 24L * 60L * 60L * 1000L));
    unitToMillisecondsMap
        .put(YEAR, new Long(365L * 24L * 60L * 60L * 1000L));
  }

  /**
   * Throws for null or for any instance other than the six constants, since the class does not
   * override equals and the map matches keys by identity.
   */
  public static long unitToMilliseconds(DurationUnit unit) {
    Long value = (Long) unitToMillisecondsMap.get(unit);
    if (value == null)
      throw new IllegalArgumentException("Unknown duration unit: " + unit);
    return value.longValue();
  }

  private final int _value;

  private DurationUnit(int value) {
    _value = value;
  }

  public int getValue() {
    return _value;
  }

  public String toString() {

    switch (_value) {
    case YEAR_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "DurationUnit-000000");
    case MONTH_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "DurationUnit-000001");
    case DAY_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "DurationUnit-000002");
    case HOUR_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "DurationUnit-000003");
    case MINUTE_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "DurationUnit-000004");
    case SECOND_INT:
      return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow",
          "DurationUnit-000005");
    default:
      return "ERROR";
    }
  }

  public long toMilliseconds() {
    return unitToMilliseconds(this);
  }

  /**
   * Swaps a deserialized copy for the matching constant so == comparisons and the identity-keyed
   * map lookups keep working.
   */
  public Object readResolve() {
    return VALUES[_value];
  }

  /**
   * Inverse of fromString: passing the returned tag to fromString gives back the same constant.
   */
  public String getTag() {
    return TAGS[_value];
  }

  public static String getElapsedTime(UFDateTime session, UFDateTime now) {
    UFDateTime beginTime, endTime;
    // Orders the two times so the earlier one is always passed first, making the result
    // independent of argument order.
    if (session.after(now)) {
      beginTime = now;
      endTime = session;
    } else {
      beginTime = session;
      endTime = now;
    }

    int[] raw = getElapsedTimeRaw(beginTime, endTime);
    return getStrElapsed(raw[0], raw[1], raw[2], raw[3]);
  }

  public static int[] getElapsedTimeRaw(UFDateTime beginTime, UFDateTime endTime) {
    // Each count subtracts the larger units already taken: if getHoursBetween gives 25,
    // getMinutesBetween 1530 and getSecondsBetween 91815, the result is {1, 1, 30, 15}.
    int iDays = Math.abs(UFDateTime.getHoursBetween(beginTime, endTime) / 24);
    int iHours = Math.abs(UFDateTime.getHoursBetween(beginTime, endTime)
        - iDays * 24);
    int iMins = Math.abs(UFDateTime.getMinutesBetween(beginTime, endTime)
        - iDays * 24 * 60 - iHours * 60);
    int iSecs = Math.abs(UFDateTime.getSecondsBetween(beginTime, endTime)
        - iDays * 24 * 3600 - iHours * 3600 - iMins * 60);

    return new int[] { iDays, iHours, iMins, iSecs };
  }

  public static int[] getElapsedTimeInWorkCalendarRaw(String pk_org,
      UFDateTime beginTime, UFDateTime endTime) {
    // A null begin or end throws IllegalArgumentException; every other problem falls back to the
    // plain difference instead of failing.
    if (beginTime != null && endTime != null) {

      IWorkCalendarInnerService wciService = (IWorkCalendarInnerService) NCLocator
          .getInstance().lookup(IWorkCalendarInnerService.class);
      int[] raw = null;
      String elapsed = null;
      try {
        String beginLiteral = beginTime.toStdString();
        String endLiteral = endTime.toStdString();

        // The service is only called when the org key is non-blank and both standard literals are
        // exactly 19 characters long.
        if (!StringUtil.isEmptyWithTrim(pk_org) && beginLiteral != null
            && beginLiteral.length() == 19 && endLiteral != null
            && endLiteral.length() == 19) {
          elapsed = wciService.calculateWorkLoad(pk_org, beginLiteral,
              endLiteral);
        }
        if (!StringUtil.isEmptyWithTrim(elapsed)) {
          // The reply must split on colons into exactly four integers, so "2:3:15:0" becomes {2,
          // 3, 15, 0}; any other shape leaves raw null.
          String[] str = elapsed.toString().split(":");
          if (str.length == 4) {
            int day = Integer.parseInt(str[0]);
            int hour = Integer.parseInt(str[1]);
            int min = Integer.parseInt(str[2]);
            int sec = Integer.parseInt(str[3]);
            raw = new int[] { day, hour, min, sec };
          }
        }
      } catch (Exception e) {
        // A failure in the service call or in number parsing is logged and swallowed, so the
        // caller still gets the plain difference below.
        Logger.error(e.getMessage(), e);
      }
      if (raw == null) {
        raw = getElapsedTimeRaw(beginTime, endTime);
      }
      return raw;
    } else
      throw new IllegalArgumentException();
  }

  public static String getElapsedTimeInWorkCalendar(String pk_org,
      UFDateTime beginTime, UFDateTime endTime) {
    int[] raw = getElapsedTimeInWorkCalendarRaw(pk_org, beginTime, endTime);
    return getStrElapsed(raw[0], raw[1], raw[2], raw[3]);
  }

  public static String getStrElapsed(int iDays, int iHours, int iMins,
      int iSecs) {
    // Numbers and localized unit names are joined with no separators in day, hour, minute, second
    // order; zero counts are still written.
    StringBuffer sb = new StringBuffer();
    sb.append(iDays);
    sb.append(DAY.toString());

    sb.append(iHours);
    sb.append(HOUR.toString());

    sb.append(iMins);
    sb.append(MINUTE.toString());

    sb.append(iSecs);
    sb.append(SECOND.toString());
    return sb.toString();
  }

  public static String getElapsedTime(long elapsed) {
    // Divides repeatedly by the DAY, HOUR, MINUTE and SECOND lengths from the map, so 90,061,000
    // ms gives 1 day, 1 hour, 1 minute and 1 second, and leftover milliseconds are dropped.
    int iDays = (int) (elapsed / ((Long) unitToMillisecondsMap.get(DAY))
        .longValue());
    int iHours = (int) ((elapsed - iDays
        * ((Long) unitToMillisecondsMap.get(DAY)).longValue()) / ((Long) unitToMillisecondsMap
        .get(HOUR)).longValue());
    int iMins = (int) ((elapsed - iDays
        * ((Long) unitToMillisecondsMap.get(DAY)).longValue() - iHours
        * ((Long) unitToMillisecondsMap.get(HOUR)).longValue()) / ((Long) unitToMillisecondsMap
        .get(MINUTE)).longValue());
    int iSecs = (int) ((elapsed - iDays
        * ((Long) unitToMillisecondsMap.get(DAY)).longValue() - iHours
        * ((Long) unitToMillisecondsMap.get(HOUR)).longValue() - iMins
        * ((Long) unitToMillisecondsMap.get(MINUTE)).longValue()) / ((Long) unitToMillisecondsMap
        .get(SECOND)).longValue());
    return getStrElapsed(iDays, iHours, iMins, iSecs);
  }

  /**
   * Logs the formatted span for two fixed pairs of timestamps; a parse failure is logged instead.
   */
  public static void main(String[] args) {
    Logger.debug("main called");
    try {
      String s = null;
      s = DurationUnit.getElapsedTime(new UFDateTime(DateUtilities
          .getInstance().parse("2007-09-11 17:44:57")), new UFDateTime(
          DateUtilities.getInstance().parse("2007-09-12 12:51:40")));

      Logger.debug(s);

      s = DurationUnit.getElapsedTime(new UFDateTime(DateUtilities
          .getInstance().parse("2007-09-11 20:53:00")), new UFDateTime(
          DateUtilities.getInstance().parse("2007-09-12 09:50:39")));

      Logger.debug(s);
    } catch (ParseException e1) {

      Logger.error(e1.getMessage(), e1);
    }

  }

}
