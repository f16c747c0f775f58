/*
 * Carries one record of the pub_workflowpower table as a SuperVO keyed by pk_workflowpower, with a
 * user id and a uitype grouping code; the class is marked deprecated. validate requires cuserid,
 * pk_workflowpower and uitype to be non-null and reports every missing one in a single
 * NullFieldException.
 */
package nc.vo.pub.workflowpsn;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDateTime;

@SuppressWarnings("serial")
@Deprecated
public class WorkflowpowerVO extends SuperVO {
    public String pk_workflowpower;// 主键

    public String cuserid;

    public Integer dr;

    public UFDateTime ts; //创建时间

    /**
     * Starts at 1, so a new record falls in group 1 and passes the uitype check unless setUitype
     * is given null.
     */
    public Integer uitype = 1;// 分组，0:我代理的，1：代理我的

    public String getCuserid() {
        return cuserid;
    }

    public Integer getDr() {
        return dr;
    }

    public UFDateTime getTs() {
        return ts;
    }

    public Integer getUitype() {
        return uitype;
    }

    public void setCuserid(String newCuserid) {
        cuserid = newCuserid;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    public void setUitype(Integer newUitype) {
        uitype = newUitype;
    }

    /**
     * Checks run in the order cuserid, pk_workflowpower, uitype, and the message lists the names
     * in that order.
     */
    public void validate() throws ValidationException {
        ArrayList errFields = new ArrayList();
        if (cuserid == null) {
            errFields.add(new String("cuserid"));
        }
        if (pk_workflowpower == null) {
            errFields.add(new String("pk_workflowpower"));
        }
        if (uitype == null) {
            errFields.add(new String("uitype"));
        }
        StringBuffer message = new StringBuffer();
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1","WorkflowpowerVO-000000"));//空字段：
        if (errFields.size() > 0) {
            // Example: a record built with the no-argument constructor has both cuserid and
            // pk_workflowpower null, so the message ends with cuserid,pk_workflowpower.
            String[] temp = (String[]) errFields.toArray(new String[0]);
            message.append(temp[0]);
            for (int i = 1; i < temp.length; i++) {
                message.append(",");
                message.append(temp[i]);
            }
            throw new nc.vo.pub.NullFieldException(message.toString());
        }
    }

    public String getParentPKFieldName() {
        return null;
    }

    @Override
    public String getPKFieldName() {
        return "pk_workflowpower";
    }

    @Override
    public String getTableName() {
        return "pub_workflowpower";
    }

    public WorkflowpowerVO() {
        super();
    }

    /**
     * Sets only the key; cuserid stays null, so validate still fails on it until setCuserid is
     * called.
     */
    public WorkflowpowerVO(String newPk_workflowpower) {
        pk_workflowpower = newPk_workflowpower;
    }

    @Override
    public String getPrimaryKey() {
        return pk_workflowpower;
    }

    @Override
    public void setPrimaryKey(String newPk_workflowpower) {
        pk_workflowpower = newPk_workflowpower;
    }

    public String getEntityName() {
        return "Workflowpower";
    }
}
