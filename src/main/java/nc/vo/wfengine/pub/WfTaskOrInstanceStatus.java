/*
 * Maps workflow task or instance states to fixed integer codes 0 through 5 and back, and renders
 * each one as display text. fromIntValue and getIntValue are inverses for those six codes.
 * toString resolves most labels through the multilingual resource lookup.
 */
package nc.vo.wfengine.pub;

import nc.vo.ml.NCLangRes4VoTransl;

public enum WfTaskOrInstanceStatus {

    Started(0), Finished(1), Suspended(2), Terminated(3), Inefficient(4),Singleupapprove(5);

    private int intValue;

    WfTaskOrInstanceStatus(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }

    /**
     * Builds a comma-separated list of the codes for the two unfinished states. With the codes
     * above it yields "0,2".
     */
    public static String getUnfinishedStatusSet() {
        return Started.getIntValue() + "," + Suspended.getIntValue();
    }

    /**
     * Any code outside 0 to 5 yields null rather than an exception, so callers must check the
     * result before they use it.
     */
    public static WfTaskOrInstanceStatus fromIntValue(int intValue) {
        switch (intValue) {
            case 0:
                return Started;
            case 1:
                return Finished;
            case 2:
                return Suspended;
            case 3:
                return Terminated;
            case 4:
                return Inefficient;
            case 5:
            	return Singleupapprove;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // Chooses the label by integer code, not by constant. Code 5 returns a fixed literal, so
        // it does not go through the resource lookup. Any other code falls to "UnknownStatus".
        switch (getIntValue()) {
            case 0:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000805");
            case 1:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000806");
            case 2:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000807");
            case 3:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000808");
            case 4:
                return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000809");
            case 5:
            	return "补偿弃审";
            default:
                return "UnknownStatus";
        }
    }
}
