/*
 * Contract for a task type with a name, a code, a category and a factory for a new TaskQuery. The
 * constants give category strings and the handled states under each category.
 */
package nc.vo.pf.mobileapp;

import nc.vo.pf.mobileapp.query.TaskQuery;

public interface ITaskType {

	public static final String CATEGORY_SUBMITTED = "submit";

	public static final String CATEGORY_RECEIVED = "ishandled";

	public static final String SUBMITTED_UNHANDLED = "unhandled";

	public static final String SUBMITTED_HANDLED = "finished";

	public static final String SUBMITTED_HANDLING = "handling";

	public static final String RECEIVED_HANDLED = "handled";

	/**
	 * Same text as SUBMITTED_UNHANDLED, so the string alone does not tell the two categories
	 * apart.
	 */
	public static final String RECEIVED_UNHANDLED = "unhandled";

	public String getName();

	public String getCode();

	public String getCategory();

	public TaskQuery createNewTaskQuery();

}
