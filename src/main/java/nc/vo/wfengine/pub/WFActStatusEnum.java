/*
 * Maps activity node states in a workflow instance to integer codes from -1 (start node submitted)
 * to 6 (history data without state) and back. It also gives each state a fixed Chinese label for
 * display.
 */
package nc.vo.wfengine.pub;

/**
 * Description
 * <br>
 *   工作流实例活动节点状态枚举
 */
public enum WFActStatusEnum {

    /**
     * 开始节点状态为提交
     */
    ACTCOMMIT (-1),

    /**
     * 节点状态为运行中
     */
    ACTRUNNING (0),

    /**
     * 节点状态为已完成
     */
    ACTFINISHED(1),
    
    /**
     * 驳回作废
     */
    ACTREJECTINEFFICIENT (2),

    /**
     * 弃审作废
     */
    ACTUNAPPROVEINEFFICIENT (3),

    /**
     * 驳回重走
     */
    ACTREJECTRECOMMIT(4),

    /**
     * 驳回不重走
     */
    ACTREJECTNORECOMMIT(5),
    /**
     * 历史数据无活动状态
     */
    ACTHISTORYDATANOSTATUS(6),
    ;
    

    /**
     * This code is the value exchanged through getIntValue and fromIntValue, so changing a
     * constant's number breaks the matching case in both switches below.
     */
    private int intValue;

    private WFActStatusEnum(int intValue) {
        this.intValue = intValue;
    }


    /**
     * 获取活动节点状态对应的整数值。<br>
     */
    public int getIntValue() {
        return intValue;
    }

    /**
     * 获取指定整数值对应的WFActStatusEnum枚举类型，无对应值时返回null。<br>
     */
    public static WFActStatusEnum fromIntValue(int intValue) {
        // The codes form the contiguous range -1 to 6. For example, fromIntValue(4) returns
        // ACTREJECTRECOMMIT, while 7 or -2 falls through to null.
        switch (intValue) {
            case -1:
                return ACTCOMMIT;
            case 0:
                return ACTRUNNING;
            case 1:
                return ACTFINISHED;
            case 2:
                return ACTREJECTINEFFICIENT;
            case 3:
                return ACTUNAPPROVEINEFFICIENT;
            case 4:
                return ACTREJECTRECOMMIT;
            case 5:
                return ACTREJECTNORECOMMIT;
            case 6:
                return ACTHISTORYDATANOSTATUS;
        }
        return null;
    }

    @Override
    public String toString() {
        // The labels are hard-coded Chinese strings, not resource-bundle lookups, so they do not
        // follow the display language. For example, ACTCOMMIT (-1) prints "提交", and code 6 prints
        // the short form "无状态".
        switch (this.getIntValue()) {
            case -1:
                return "提交";
            case 0:
                return "运行中";
            case 1:
                return "已完成";
            case 2:
                return "驳回作废";
            case 3:
                return "弃审作废";
            case 4:
                return "驳回重走";
            case 5:
                return "驳回不重走";
            case 6:
                return "无状态";
        }
        return "UnknownStatus";
    }

}
