/*
 * Carries one record of the pub_wf_outinfo table as a SuperVO, keyed by id: a user id, a start and
 * end time, a reason text and the istrantask flag. All fields are private and go through
 * accessors. getPrimaryKey and setPrimaryKey read and write the same id that getPKFieldName names.
 */
package nc.vo.pub.workflowpsn;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

public class WFOutInfoVO  extends SuperVO{

    private static final long serialVersionUID = 7115650383926843622L;
    private String  id;
    /**
     * Starts at 0 rather than null, so getDr returns 0 until setDr changes it.
     */
    private Integer dr = 0;
    private String  cuserid;
    private UFDateTime starttime;
    private UFDateTime endtime;
    private String agentreason;
    /**
     * Has no default, so it reads as null until set, unlike WorkflowpersonVO, whose istrantask
     * starts at FALSE.
     */
    private UFBoolean istrantask;
    private UFDateTime ts;
    public String getId() {
        return id;
    }
    public Integer getDr() {
        return dr;
    }
    public UFDateTime getStarttime() {
        return starttime;
    }
    public UFDateTime getEndtime() {
        return endtime;
    }
    public String getAgentreason() {
        return agentreason;
    }
    public UFBoolean getIstrantask() {
        return istrantask;
    }
    public UFDateTime getTs() {
        return ts;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setDr(Integer dr) {
        this.dr = dr;
    }
    public String getCuserid() {
        return cuserid;
    }
    public void setCuserid(String cuserid) {
        this.cuserid = cuserid;
    }
    public void setStarttime(UFDateTime starttime) {
        this.starttime = starttime;
    }
    public void setEndtime(UFDateTime endtime) {
        this.endtime = endtime;
    }
    public void setAgentreason(String agentreason) {
        this.agentreason = agentreason;
    }
    public void setIstrantask(UFBoolean istrantask) {
        this.istrantask = istrantask;
    }
    public void setTs(UFDateTime ts) {
        this.ts = ts;
    }
    @Override
    public String getPKFieldName() {
        return "id";
    }
    @Override
    public String getTableName() {
        return "pub_wf_outinfo";
    }
    @Override
    public String getPrimaryKey() {
        return this.id;
    }
    @Override
    public void setPrimaryKey(String key) {
        this.id = key;
    }
  
}
