/*
 * Maps the two process instance watcher roles, supervisor and tracker, to integer codes 0 and 1
 * and back.
 */
package nc.vo.wfengine.pub;

/**
 * <p>
 * 流程实例监控角色类型
 */
public enum ProcessInsSupervisorType {
    /**
     * 监控者
     */
    SUPERVISOR(0),

    /**
     * 跟踪者
     */
    TRACKER(1);
    
    private int intValue;
    
    private ProcessInsSupervisorType(int intValue) {
        this.intValue = intValue;
    }

    public int getIntValue() {
        return intValue;
    }
    
    public static ProcessInsSupervisorType fromIntValue(int intValue) {
        switch (intValue) {
        case 0:
            return ProcessInsSupervisorType.SUPERVISOR;
        case 1:
            return ProcessInsSupervisorType.TRACKER;
        }
        // Any code other than 0 or 1 yields null, not an exception.
        return null;
    }
}
