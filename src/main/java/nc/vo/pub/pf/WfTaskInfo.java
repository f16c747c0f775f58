/*
 * Serializable bundle of one workflow task plus the assignment and transition choices gathered for
 * it. Both Vectors are created lazily, with capacity 1, by their getters, and the add methods go
 * through those getters, so adding works on a fresh instance and neither getter returns null.
 */
package nc.vo.pub.pf;

import java.io.Serializable;
import java.util.Vector;

import nc.vo.wfengine.pub.WFTask;

public class WfTaskInfo implements Serializable {
    private WFTask task;

    private Vector assignableInfos;

    private Vector transitionSelectableInfos;

    private boolean assignablePostCondition;

    public WfTaskInfo() {

    }

    public WfTaskInfo(WFTask task) {
        this.task = task;
    }

    public boolean isAssignablePostCondition() {
        return assignablePostCondition;
    }

    public void setAssignablePostCondition(boolean assignablePostCondition) {
        this.assignablePostCondition = assignablePostCondition;
    }

    public void addAssignableInfo(AssignableInfo assignableInfo) {
        getAssignableInfos().add(assignableInfo);
    }

    public void addTransitionSelectableInfo(TransitionSelectableInfo tsi) {
        getTransitionSelectableInfos().add(tsi);
    }

    public void setTask(WFTask task) {
        this.task = task;
    }

    public Vector getAssignableInfos() {
        if (assignableInfos == null) {
            assignableInfos = new Vector(1);
        }
        return assignableInfos;
    }

    public Vector getTransitionSelectableInfos() {
        if (transitionSelectableInfos == null) {
            transitionSelectableInfos = new Vector(1);
        }
        return transitionSelectableInfos;
    }
    
    /**
     * Stores the caller's Vector itself, so later changes to it show here; passing null just makes
     * the next getter create an empty one.
     */
    public void setTransitionSelectableInfos(Vector transitionSelectableInfos){
    	this.transitionSelectableInfos=transitionSelectableInfos;
    }

    public WFTask getTask() {
        return task;
    }
}
