/*
 * Gives each workflow task kind an integer code; the codes are not contiguous, since 3 is unused
 * and Withdraw is 5.
 */
package nc.vo.wfengine.pub;

public enum WfTaskType {

    Makebill(1), Forward(2), Backward(4), Withdraw(5);

    private int intValue;

    WfTaskType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
}
