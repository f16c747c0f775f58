/*
 * Serializable holder for one transition a user may pick: a chosen flag plus description,
 * transition and process definition keys, next activity name and priority, each set and read
 * through plain accessors with no checks.
 */
package nc.vo.pub.pf;

import java.io.Serializable;

public class TransitionSelectableInfo implements Serializable {
    /**
     * Starts false, so a fresh instance reads as not chosen until setChoiced is called.
     */
    private boolean isChoiced;

    private String desc;

    private String transitionDefId;

    private String processDefPK;

    private String nextActName;

    /**
     * Held as text, so any numeric ordering by priority must parse it first.
     */
    private String priority;

    public String getNextActName() {
        return nextActName;
    }

    public void setNextActName(String nextActName) {
        this.nextActName = nextActName;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public boolean isChoiced() {
        return isChoiced;
    }

    public void setChoiced(boolean isChoiced) {
        this.isChoiced = isChoiced;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTransitionDefId() {
        return transitionDefId;
    }

    public void setTransitionDefId(String transitionDefId) {
        this.transitionDefId = transitionDefId;
    }

    public String getProcessDefPK() {
        return processDefPK;
    }

    public void setProcessDefPK(String processDefPK) {
        this.processDefPK = processDefPK;
    }

}
