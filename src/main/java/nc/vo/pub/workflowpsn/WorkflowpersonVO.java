/*
 * Carries one record of the pub_workflowperson table as a SuperVO keyed by pk_workflowperson. It
 * holds a user id, start and end times with a reason, a link to an outinfo record, and two
 * UFBoolean flags that start as FALSE. validate is the only check. It collects null required
 * fields, here just the key, and throws NullFieldException with their names joined by commas after
 * a localized prefix.
 */
package nc.vo.pub.workflowpsn;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
public class WorkflowpersonVO extends SuperVO {
    public String pk_workflowperson;

    /**
     * Starts at 0, so new records read 0 rather than null.
     */
    public Integer dr = 0;

    public String pk_cuserid;

    //创建时间
    public UFDateTime ts;

    //代理开始时间
    private UFDateTime starttime;
    
    //代理截止时间
    private UFDateTime endtime;
    
    //代理原因
    private String agentreason;
    
    // 是否执行过分发操作
    private UFBoolean istrantask = UFBoolean.FALSE;
    
    //外出信息表外键
    private String pk_outinfo;
    
    public String getPk_outinfo() {
        return pk_outinfo;
    }

    public void setPk_outinfo(String pk_outinfo) {
        this.pk_outinfo = pk_outinfo;
    }

    public String getPk_workflowperson() {
        return pk_workflowperson;
    }

    public void setPk_workflowperson(String pk_workflowperson) {
        this.pk_workflowperson = pk_workflowperson;
    }

    public UFDateTime getStarttime() {
        return starttime;
    }

    public void setStarttime(UFDateTime starttime) {
        this.starttime = starttime;
    }



    public UFDateTime getEndtime() {
        return endtime;
    }

    public void setEndtime(UFDateTime endtime) {
        this.endtime = endtime;
    }

    public String getAgentreason() {
        return agentreason;
    }

    public void setAgentreason(String agentreason) {
        this.agentreason = agentreason;
    }

    public UFBoolean getIstrantask() {
        return istrantask;
    }

    public void setIstrantask(UFBoolean istrantask) {
        this.istrantask = istrantask;
    }

    public Integer getDr() {
        return dr;
    }

    public String getPk_cuserid() {
        return pk_cuserid;
    }

    public UFDateTime getTs() {
        return ts;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }

    public void setPk_cuserid(String newPk_cuserid) {
        pk_cuserid = newPk_cuserid;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    public void validate() throws ValidationException {
        // Raw list of field names; each required field found null adds its name, in check order.
        ArrayList errFields = new ArrayList();
        if (pk_workflowperson == null) {
            errFields.add(new String("pk_workflowperson"));
        }
        // The prefix is built on every call but used only when a field is missing; with
        // pk_workflowperson set, the method returns without throwing.
        StringBuffer message = new StringBuffer();
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","WorkflowpowerVO-000000"));//空字段：
        if (errFields.size() > 0) {
            // Example: if pk_workflowperson is null, the message is the prefix followed by
            // pk_workflowperson. Any further name would follow after a comma with no space.
            String[] temp = (String[]) errFields.toArray(new String[0]);
            message.append(temp[0]);
            for (int i = 1; i < temp.length; i++) {
                message.append(",");
                message.append(temp[i]);
            }
            throw new nc.vo.pub.NullFieldException(message.toString());
        }
    }

    // 是否代理的首次流程
    private UFBoolean isstarted = UFBoolean.FALSE;

    public UFBoolean getIsstarted() {
        return isstarted;
    }

    public void setIsstarted(UFBoolean isstarted) {
        this.isstarted = isstarted;
    }

    public String getParentPKFieldName() {
        return null;
    }

    @Override
    public String getPKFieldName() {
        return "pk_workflowperson";
    }

    @Override
    public String getTableName() {
        return "pub_workflowperson";
    }

    public WorkflowpersonVO() {
        super();
    }

    /**
     * Sets only the key; dr still starts at 0 and both flags at FALSE through their field
     * initializers.
     */
    public WorkflowpersonVO(String newPk_workflowperson) {
        pk_workflowperson = newPk_workflowperson;
    }

    @Override
    public String getPrimaryKey() {
        return pk_workflowperson;
    }

    @Override
    public void setPrimaryKey(String newPk_workflowperson) {
        pk_workflowperson = newPk_workflowperson;
    }

    public String getEntityName() {
        return "Workflowperson";
    }
}
