/*
 * Declares one calculation over three string arguments that returns a string.
 */
package nc.itf.bd.workcalendar;

import nc.vo.pub.BusinessException;

public abstract interface IWorkCalendarInnerService
{
  public abstract String calculateWorkLoad(String workCalendar, String beginTime, String endTime)
    throws BusinessException;
}
