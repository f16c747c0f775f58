package nc.vo.wfengine.core.application;

import nc.vo.pub.SuperVO;

/**
 * A workflow gadget (a business component an activity may run), a row of pub_workflowgadget; it
 * shows as its name.
 */
public class WorkflowgadgetVO extends SuperVO {

	static final long serialVersionUID = 7345591733468391028L;

	private String pk_workflowgadget;

	private String gadget_name;

	public String getPk_workflowgadget() {
		return pk_workflowgadget;
	}

	public void setPk_workflowgadget(String pk_workflowgadget) {
		this.pk_workflowgadget = pk_workflowgadget;
	}

	public String getGadget_name() {
		return gadget_name;
	}

	public void setGadget_name(String gadget_name) {
		this.gadget_name = gadget_name;
	}

	/**
	 * The table and key names must match the columns of pub_workflowgadget.
	 */
	public String getTableName() {
		return "pub_workflowgadget";
	}

	public String getPKFieldName() {
		return "pk_workflowgadget";
	}

	/**
	 * Null while gadget_name is unset.
	 */
	public String toString() {
		return gadget_name;
	}
}
