/* Stand-in for the platform's work calendar: every hour is a working hour, so working time is wall-clock time, as "d:h:m:s". */
package nc.impl.bd.workcalendar;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import nc.itf.bd.workcalendar.IWorkCalendarInnerService;
import nc.vo.pub.BusinessException;

public class WorkCalendarInnerServiceImpl implements IWorkCalendarInnerService {

	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	@Override
	public String calculateWorkLoad(String workCalendar, String beginTime, String endTime) throws BusinessException {
		long secs;
		try {
			secs = Duration.between(LocalDateTime.parse(beginTime, FORMAT), LocalDateTime.parse(endTime, FORMAT))
					.getSeconds();
		} catch (RuntimeException e) {
			throw new BusinessException(e.getMessage());
		}
		secs = Math.abs(secs);
		return secs / 86400 + ":" + secs % 86400 / 3600 + ":" + secs % 3600 / 60 + ":" + secs % 60;
	}
}
