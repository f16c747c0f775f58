/*
 * Plain bean for the time limit, reminder settings and overdue state of one flow instance or work
 * note. It computes nothing: overdue, overdueDays and the limits are stored exactly as a caller
 * sets them, and nothing keeps them consistent with each other.
 */
package nc.vo.workflow.admin;

import java.io.Serializable;

/**
 * Time limit and overdue state of one flow instance or work note.
 */
public class FlowOverdueVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean overdue;

	/**
	 * A primitive int, so it reads 0 until set.
	 */
	private int overdueDays;

	private String duration;

	/**
	 * Boxed, so it stays null until set, unlike the boolean and int fields, which default to false
	 * and 0.
	 */
	private Integer timeLimit;

	private boolean needRemind;

	/**
	 * Boxed like timeLimit, so it is null while no reminder time is set.
	 */
	private Integer timeRemind;

	public boolean isOverdue() {
		return overdue;
	}

	public void setOverdue(boolean overdue) {
		this.overdue = overdue;
	}

	public int getOverdueDays() {
		return overdueDays;
	}

	public void setOverdueDays(int overdueDays) {
		this.overdueDays = overdueDays;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public Integer getTimeLimit() {
		return timeLimit;
	}

	public void setTimeLimit(Integer timeLimit) {
		this.timeLimit = timeLimit;
	}

	public boolean isNeedRemind() {
		return needRemind;
	}

	public void setNeedRemind(boolean needRemind) {
		this.needRemind = needRemind;
	}

	public Integer getTimeRemind() {
		return timeRemind;
	}

	public void setTimeRemind(Integer timeRemind) {
		this.timeRemind = timeRemind;
	}
}
