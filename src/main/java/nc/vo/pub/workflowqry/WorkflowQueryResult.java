package nc.vo.pub.workflowqry;

import java.io.Serializable;

import nc.vo.workflow.admin.WorkflowManageContext;

/**
 * One row of an approval-centre list: its key, the shown values (the array is held, not copied,
 * so a refactor may fill slots later), the raw row and the context of the flow it belongs to.
 */
public class WorkflowQueryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String primaryKey;

	private Object[] fieldValues;

	private Object[] rawRow;

	private WorkflowManageContext context;

	/**
	 * Every argument is stored as given, null included; nothing is checked here.
	 */
	public WorkflowQueryResult(String primaryKey, Object[] fieldValues, Object[] rawRow, WorkflowManageContext context) {
		this.primaryKey = primaryKey;
		this.fieldValues = fieldValues;
		this.rawRow = rawRow;
		this.context = context;
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	/**
	 * The array handed to the constructor, not a copy: writing to a slot changes this row.
	 */
	public Object[] toFieldValues() {
		return fieldValues;
	}
}
