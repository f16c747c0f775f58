/*
 * Carries one record of the pub_agent_classify table as a SuperVO keyed by pk_agent_classify,
 * which getPrimaryKey and setPrimaryKey read and write. Public fields sit beside two private ones,
 * parent and pk_user, which only their accessors reach. toString joins billtype and name into one
 * string.
 */
package nc.vo.pub.workflowpsn;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 代理业务类型VO
 */
@SuppressWarnings("serial")
public class AgentClassifyVO extends SuperVO {
    public String pk_agent_classify;// 主键

    public String billtype;

    public Integer dr;

    public String name;// 组名

    public String pk_group;

    public UFDateTime ts;

    private String parent;

    private String pk_user;

    public String getPk_agent_classify() {
        return pk_agent_classify;
    }

    public void setPk_agent_classify(String pk_agent_classify) {
        this.pk_agent_classify = pk_agent_classify;
    }

    public String getBilltype() {
        return billtype;
    }

    public void setBilltype(String billtype) {
        this.billtype = billtype;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPk_group() {
        return pk_group;
    }

    public void setPk_group(String pk_group) {
        this.pk_group = pk_group;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getPk_user() {
        return pk_user;
    }

    public void setPk_user(String pk_user) {
        this.pk_user = pk_user;
    }

    public Integer getDr() {
        return dr;
    }

    public UFDateTime getTs() {
        return ts;
    }

    public void setDr(Integer newDr) {
        dr = newDr;
    }

    public void setTs(UFDateTime newTs) {
        ts = newTs;
    }

    /**
     * Returns null, so no parent key field is declared, even though a parent field exists.
     */
    public String getParentPKFieldName() {
        return null;
    }

    /**
     * Must stay equal to the field that getPrimaryKey and setPrimaryKey use.
     */
    public String getPKFieldName() {
        return "pk_agent_classify";
    }

    public String getTableName() {
        return "pub_agent_classify";
    }

    public String getPrimaryKey() {
        return pk_agent_classify;
    }

    /**
     * The value always goes to pk_agent_classify.
     */
    public void setPrimaryKey(String newPk_agent_classify) {
        pk_agent_classify = newPk_agent_classify;
    }

    /**
     * Joins billtype and name with one space. A null in either prints as the word null, so a
     * record with neither set gives "null null".
     */
    @Override
    public String toString() {
        return getBilltype() + " " + getName();
    }
}
