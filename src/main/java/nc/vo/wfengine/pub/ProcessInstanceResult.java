/*
 * Maps a finished process instance result to the stored strings "Y" (passed) and "N" (not passed)
 * and back, and renders it as localized text.
 */
package nc.vo.wfengine.pub;

import nc.vo.ml.NCLangRes4VoTransl;

/**
 * <p>
 * 流程实例完成的结果
 */
public enum ProcessInstanceResult {
    /**
     * 没有通过
     */
    NoPassed("N"),

    /**
     * 通过
     */
    Passed("Y")

    ;

    private String strValue;

    private ProcessInstanceResult(String strValue) {
        this.strValue = strValue;
    }

    public String getStrValue() {
        return strValue;
    }

    public static ProcessInstanceResult fromStrValue(String strValue) {
        // The argument is dereferenced first, so null throws NullPointerException. Any string
        // other than "N" or "Y", "y" included, returns null.
        if (strValue.equals("N")) {
            return NoPassed;
        } else if (strValue.equals("Y")) {
            return Passed;
        }
        return null;
    }
    
    @Override
    public String toString() {
        // Looks up the localized label from the resource bundle on each call.
        if (this.getStrValue().equals("Y")) {
            return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000069");
        } else if (this.getStrValue().equals("N")) {
            return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow", "UPPpfworkflow-000070");
        }
        return "UnknownStatus";
    }

}
