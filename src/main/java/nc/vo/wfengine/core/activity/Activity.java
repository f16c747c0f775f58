package nc.vo.wfengine.core.activity;

import java.util.ArrayList;
import java.util.List;

import nc.vo.wfengine.core.AbstractWFElement;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.definition.ActivityTypeEnum;

/**
 * A step of a process. It is one of: an implementation (none, tools or a sub-flow), a route, or a
 * block activity; it names its performer (a participant id) and holds its transition
 * restrictions.
 */
public class Activity extends AbstractWFElement {

	static final long serialVersionUID = 2513383725880355302L;

	private WorkflowProcess workflowProcess;

	/**
	 * Starts as NoImplementation; a non-null route or block activity sets it to null.
	 */
	private Implementation implementation = new NoImplementation();

	private Route route;

	private BlockActivity blockActivity;

	private String performer;

	private String icon;

	private List transitionRestrictions = new ArrayList();

	public Activity(String id, String name, WorkflowProcess workflowProcess) {
		super(id, name);
		// The owning process is set once; there is no setter for it.
		this.workflowProcess = workflowProcess;
	}

	public WorkflowProcess getWorkflowProcess() {
		return workflowProcess;
	}

	public Implementation getImplementation() {
		return implementation;
	}

	public void setImplementation(Implementation implementation) {
		this.implementation = implementation;
	}

	public Route getRoute() {
		return route;
	}

	/**
	 * A route has no implementation (the chart and the engine test the implementation first).
	 */
	public void setRoute(Route route) {
		this.route = route;
		// Setting a null route leaves implementation as it is, so it stays null if a route was set
		// before.
		if (route != null)
			implementation = null;
	}

	public BlockActivity getBlockActivity() {
		return blockActivity;
	}

	public void setBlockActivity(BlockActivity blockActivity) {
		this.blockActivity = blockActivity;
		if (blockActivity != null)
			implementation = null;
	}

	public String getPerformer() {
		return performer;
	}

	public void setPerformer(String performer) {
		this.performer = performer;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * The live list of TransitionRestriction; callers add to it directly.
	 */
	public List getTransitionRestrictions() {
		return transitionRestrictions;
	}

	/**
	 * The ActivityTypeEnum code: sub-flow or route by the activity's form, otherwise the type whose
	 * tag is the id of the first tool (Other when there is none).
	 */
	public int getActivityType() {
		ActivityTypeEnum type = ActivityTypeEnum.Other;
		// A SubFlow implementation wins over a route; a block activity with neither falls to
		// Other.
		if (implementation instanceof SubFlow)
			type = ActivityTypeEnum.Subflow;
		else if (route != null)
			type = ActivityTypeEnum.Route;
		else if (implementation instanceof ToolSet && !((ToolSet) implementation).getTools().isEmpty()) {
			// Only the first tool counts; a non-Tool element there throws ClassCastException.
			ActivityTypeEnum t = ActivityTypeEnum.fromTag(((Tool) ((ToolSet) implementation).getTools().get(0)).getId());
			// A tag fromTag has no type for (null) keeps Other.
			type = t == null ? type : t;
		}
		return type.getIntValue();
	}
}
