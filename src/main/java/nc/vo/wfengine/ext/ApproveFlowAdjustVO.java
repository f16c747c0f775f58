/*
 * Holds one adjustment record for an approval flow instance as a SuperVO mapped to table
 * pub_wf_def_adjust. It is keyed by pk_wf_def_adjust and linked to its instance by pk_wf_instance,
 * with a String content and a timestamp ts.
 */
package nc.vo.wfengine.ext;

import java.io.Serializable;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 审批流调整单
 */
public class ApproveFlowAdjustVO extends SuperVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 流程实例主键
     */
    private String pk_wf_instance;

    private UFDateTime ts;

    private String content;

    /**
     * 审批流调整单主键
     */
    private String pk_wf_def_adjust;

    public String getPk_wf_instance() {
        return pk_wf_instance;
    }

    public void setPk_wf_instance(String pk_wfinsinst) {
        this.pk_wf_instance = pk_wfinsinst;
    }

    public String getPk_wf_def_adjust() {
        return pk_wf_def_adjust;
    }

    public void setPk_wf_def_adjust(String pk_wfdefadjust) {
        this.pk_wf_def_adjust = pk_wfdefadjust;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getPKFieldName() {
        // Column name of the primary key, matching the pk_wf_def_adjust field.
        return "pk_wf_def_adjust";
    }

    public String getParentPKFieldName() {
        // Null, because this record names no parent key field.
        return null;
    }

    @Override
    public String getTableName() {
        return "pub_wf_def_adjust";
    }

    public UFDateTime getTs() {
        return ts;
    }

    public void setTs(UFDateTime ts) {
        this.ts = ts;
    }

}
