/*
 * Enumerates four columns, each carrying a fixed index from 0 to 3, and turns each into its
 * localized heading from the pfworkflow65 resource path through toString.
 */
package nc.vo.pub.workflowpsn;

import java.util.ArrayList;
import java.util.List;

import nc.vo.ml.NCLangRes4VoTransl;

public enum AgentHistoryColumn {
    STARTTIME(0),
    ENDTIME(1),
    AGENTS(2),
    REASON(3);

    /**
     * Filled once, in index order. getAgentCols copies it into a fresh array on each call.
     */
    public static final List<AgentHistoryColumn> list = new ArrayList<>();
    static {
        list.add(STARTTIME);
        list.add(ENDTIME);
        list.add(AGENTS);
        list.add(REASON);
    }

    private int colIndex;

    private AgentHistoryColumn(int col){
        this.colIndex = col;
    }

    public int getColIndex() {
        return colIndex;
    }

    public static AgentHistoryColumn[] getAgentCols(){
        return list.toArray(new AgentHistoryColumn[0]);
    }

    @Override
    public String toString() {
        String path = "pfworkflow65";
        switch(this){
        case STARTTIME:
            return NCLangRes4VoTransl.getNCLangRes().getStrByID(path, "AgentHistoryColumn-0000");// 开始时间
        case ENDTIME:
            return NCLangRes4VoTransl.getNCLangRes().getStrByID(path, "AgentHistoryColumn-0001");// 结束时间
        case AGENTS:
            return NCLangRes4VoTransl.getNCLangRes().getStrByID(path, "AgentHistoryColumn-0002");// 代理人
        case REASON:
            return NCLangRes4VoTransl.getNCLangRes().getStrByID(path, "AgentHistoryColumn-0003");// 代理原因
        }
        // Reached only if a constant is added without its own case; that constant's heading is
        // then empty.
        return "";
    }
}
