package nc.vo.pub.workflowpsn;

import nc.vo.pub.SuperVO;

/**
 * A user's workflow agent (table pub_workflowagent): for the user pk_cuserid, the agent
 * pk_workflow acts on the bill types listed in billtypes ("ALL" for every type), in sysindex
 * order.
 */
@SuppressWarnings("serial")
public class WorkflowagentVO extends SuperVO {

    private String pk_workflowagent;

    private String pk_cuserid;

    private String pk_workflow;

    /**
     * Bill type codes in one string. "ALL" stands for every type.
     */
    private String billtypes;

    /**
     * Orders a user's agents. Integer, so it may be null.
     */
    private Integer sysindex;

    /** the agent's user name, for display */
    private String userName;

    public String getPk_workflowagent() {
        return pk_workflowagent;
    }

    public void setPk_workflowagent(String pk_workflowagent) {
        this.pk_workflowagent = pk_workflowagent;
    }

    public String getPk_cuserid() {
        return pk_cuserid;
    }

    public void setPk_cuserid(String pk_cuserid) {
        this.pk_cuserid = pk_cuserid;
    }

    public String getPk_workflow() {
        return pk_workflow;
    }

    public void setPk_workflow(String pk_workflow) {
        this.pk_workflow = pk_workflow;
    }

    public String getBilltypes() {
        return billtypes;
    }

    public void setBilltypes(String billtypes) {
        this.billtypes = billtypes;
    }

    public Integer getSysindex() {
        return sysindex;
    }

    public void setSysindex(Integer sysindex) {
        this.sysindex = sysindex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String getTableName() {
        // SuperVO maps this VO by this table and the key below, so the field names must match its
        // columns.
        return "pub_workflowagent";
    }

    @Override
    public String getPKFieldName() {
        return "pk_workflowagent";
    }
}
