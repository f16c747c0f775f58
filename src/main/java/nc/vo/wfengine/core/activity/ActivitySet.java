package nc.vo.wfengine.core.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The activities and transitions of one block, keyed by the block id.
 */
public class ActivitySet implements Serializable {

	static final long serialVersionUID = 4213718617462347025L;

	private String id;

	/**
	 * Raw lists; nothing here checks the element types.
	 */
	private List activities = new ArrayList();

	private List transitions = new ArrayList();

	public ActivitySet(String id) {
		// The id is fixed at creation; there is no setter.
		this.id = id;
	}

	public String getId() {
		return id;
	}

	/**
	 * Live lists.
	 */
	public List getActivities() {
		return activities;
	}

	public List getTransitions() {
		return transitions;
	}
}
