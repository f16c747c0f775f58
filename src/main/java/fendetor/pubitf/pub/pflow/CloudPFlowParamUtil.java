/*
 * Only public string constants, with no state or methods; comparisons see the string values, which
 * differ from the constant names except for IS_RELOADBILL.
 */
package fendetor.pubitf.pub.pflow;

public class CloudPFlowParamUtil {
    /**
     * NCCloud入口标识。
     */
    public static final String IS_COULD_ENTRY = "FENDETOR_ENTRY";

    public static final String IS_RELOADBILL = "IS_RELOADBILL";

    public static final String IS_UNSAVE_NOFLOW = "IS_UNSAVENOFlOW";

    public static final String IS_COMMIT_NOFLOW = "CommitNoFlowBatch";

}
