/*
 * Holds a process definition in lists that the getters return directly, so callers fill and edit
 * them in place. The lookup methods scan these lists in list order on every call; nothing is
 * indexed or cached. Activities are found by id, first at top level and then inside the activity
 * sets. Start and end activities are found by checking which activity ids appear as the target or
 * the source of a transition. Because the lists are raw, their element types hold only through the
 * casts in these lookups: Activity, Participant, ActivitySet and Transition.
 */
package nc.vo.wfengine.core.workflow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nc.vo.wfengine.core.AbstractWFElement;
import nc.vo.wfengine.core.AccessLevel;
import nc.vo.wfengine.core.RedefinableHeader;
import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.ActivitySet;
import nc.vo.wfengine.core.participant.Participant;
import nc.vo.wfengine.core.transition.Transition;

/**
 * A process definition: its header, participants, applications, data fields, activity sets,
 * activities and transitions, all held in live lists.
 */
public abstract class AbstractWorkflowProcess extends AbstractWFElement implements WorkflowProcess {

	static final long serialVersionUID = 1840155290226395342L;

	private XpdlPackage pkg;

	private ProcessHeader processHeader;

	private RedefinableHeader redefinableHeader;

	/**
	 * A new process is public until setAccessLevel changes it.
	 */
	private AccessLevel accessLevel = AccessLevel.PUBLIC;

	private ArrayList participants = new ArrayList();

	private ArrayList applications = new ArrayList();

	private ArrayList dataFields = new ArrayList();

	private ArrayList formalParameters = new ArrayList();

	private ArrayList activitySets = new ArrayList();

	private ArrayList activities = new ArrayList();

	private ArrayList transitions = new ArrayList();

	private String primaryKey;

	private String sublfowIds;

	private String fakeId;

	private String pre_processdefid;

	/**
	 * Only the id, name, package and header are set here: the lists start empty and the
	 * redefinable header starts null.
	 */
	public AbstractWorkflowProcess(String id, String name, XpdlPackage pkg, ProcessHeader processHeader) {
		super(id, name);
		this.pkg = pkg;
		this.processHeader = processHeader;
	}

	/**
	 * Looks in the activities first, then in those of the activity sets; null when none has the id.
	 */
	public Activity findActivityByID(String id) {
		Activity act = findById(activities, id);
		// The loop condition stops at the first activity set that yields a match, and a top-level
		// match means no set is searched.
		for (Iterator it = activitySets.iterator(); act == null && it.hasNext();)
			act = findById(((ActivitySet) it.next()).getActivities(), id);
		return act;
	}

	/**
	 * The activity of the list with the id, or null.
	 */
	public static Activity findById(List acts, String id) {
		// Calls equals on each activity's id with the argument, so a null id matches nothing; with
		// duplicate ids the first in list order is returned.
		for (Object o : acts)
			if (((Activity) o).getId().equals(id))
				return (Activity) o;
		return null;
	}

	/**
	 * Activities that no transition leaves.
	 */
	public List findEndActivities() {
		// For example, with transitions A→B and B→C only C is returned. An activity that no
		// transition touches counts as an end here and as a start in findStartActivity.
		List ends = new ArrayList();
		for (Object o : activities)
			if (!hasTransition(((Activity) o).getId(), true))
				ends.add(o);
		return ends;
	}

	/**
	 * The first activity that no transition enters, or null.
	 */
	public Activity findStartActivity() {
		// Only top-level activities are checked, not those inside activity sets; when several have
		// no entering transition, the first in list order wins.
		for (Object o : activities)
			if (!hasTransition(((Activity) o).getId(), false))
				return (Activity) o;
		return null;
	}

	/**
	 * When leaving is true the activity id is matched against each transition's from id, otherwise
	 * against its to id; actId must not be null, though a null endpoint simply fails to match.
	 */
	private boolean hasTransition(String actId, boolean leaving) {
		for (Object o : transitions) {
			Transition t = (Transition) o;
			if (actId.equals(leaving ? t.getFrom() : t.getTo()))
				return true;
		}
		return false;
	}

	public Participant findParticipantByID(String id) {
		for (Object o : participants)
			if (((Participant) o).getId().equals(id))
				return (Participant) o;
		return null;
	}

	public AccessLevel getAccessLevel() {
		return accessLevel;
	}

	public void setAccessLevel(AccessLevel accessLevel) {
		this.accessLevel = accessLevel;
	}

	public List getActivities() {
		return activities;
	}

	public List getActivitySets() {
		return activitySets;
	}

	public List getApplications() {
		return applications;
	}

	public List getDataFields() {
		return dataFields;
	}

	/**
	 * No event types are kept: always an empty list.
	 */
	public List getEventTypes() {
		// A new list is built on each call, so anything added to the returned list is lost.
		return new ArrayList();
	}

	public List getFormalParameters() {
		return formalParameters;
	}

	public XpdlPackage getPackage() {
		return pkg;
	}

	public void setPackage(XpdlPackage pkg) {
		this.pkg = pkg;
	}

	public String getPackageId() {
		// Null while no package is set.
		return pkg == null ? null : pkg.getId();
	}

	public List getParticipants() {
		return participants;
	}

	/**
	 * The process definition id is the process's own id.
	 */
	public String getProcessDefinitionId() {
		return getId();
	}

	public ProcessHeader getProcessHeader() {
		return processHeader;
	}

	public void setProcessHeader(ProcessHeader ph) {
		this.processHeader = ph;
	}

	public RedefinableHeader getRedefinableHeader() {
		return redefinableHeader;
	}

	public void setRedefinableHeader(RedefinableHeader redefinableHeader) {
		this.redefinableHeader = redefinableHeader;
	}

	/**
	 * The definition keeps no run state: always 0.
	 */
	public int getState() {
		return 0;
	}

	public List getTransitions() {
		return transitions;
	}

	public String getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(String primaryKey) {
		this.primaryKey = primaryKey;
	}

	public String getSublfowIds() {
		return sublfowIds;
	}

	public void setSublfowIds(String subFlowIds) {
		this.sublfowIds = subFlowIds;
	}

	public String getFakeId() {
		return fakeId;
	}

	public void setFakeId(String fakeid) {
		this.fakeId = fakeid;
	}

	public String getPre_processdefid() {
		return pre_processdefid;
	}

	public void setPre_processdefid(String pre_processdefid) {
		this.pre_processdefid = pre_processdefid;
	}
}
