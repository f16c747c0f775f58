package nc.vo.wfengine.core.transition;

import nc.vo.wfengine.core.AbstractWFElement;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ExecutionType;
import nc.vo.wfengine.core.condition.Condition;

/**
 * A transition between two activities named by id; the activity objects are kept beside the ids
 * once they are known.
 */
public abstract class AbstractTransition extends AbstractWFElement implements Transition {

	static final long serialVersionUID = 8536342512330170262L;

	private String from;

	private String to;

	/**
	 * The setters below keep from and to in step with these; setFrom and setTo change only the ids
	 * and leave the activity objects as they are.
	 */
	private Activity fromActivity;

	private Activity toActivity;

	private Condition condition;

	private Event event;

	private ExecutionType execution;

	public AbstractTransition(String id, String name, String from, String to) {
		super(id, name);
		this.from = from;
		this.to = to;
	}

	public Condition getCondition() {
		return condition;
	}

	public void setCondition(Condition condition) {
		this.condition = condition;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public Activity getFromActivity() {
		return fromActivity;
	}

	/** Also takes the activity's id as the transition's from, as a chart-drawn transition has none. */
	public void setFromActivity(Activity fromActivity) {
		this.fromActivity = fromActivity;
		// A null activity leaves the id unchanged, so an unresolved transition keeps the id it was
		// read with.
		if (fromActivity != null)
			this.from = fromActivity.getId();
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public Activity getToActivity() {
		return toActivity;
	}

	/** Also takes the activity's id as the transition's to, as a chart-drawn transition has none. */
	public void setToActivity(Activity toActivity) {
		this.toActivity = toActivity;
		if (toActivity != null)
			this.to = toActivity.getId();
	}

	public Event getEvent() {
		return event;
	}

	public void setEvent(Event event) {
		this.event = event;
	}

	public ExecutionType getExecution() {
		return execution;
	}

	public void setExecutionType(ExecutionType executionType) {
		this.execution = executionType;
	}

	/**
	 * The name: the label of the transition in the flow chart.
	 */
	public String toString() {
		// Null when the transition has no name.
		return getName();
	}
}
