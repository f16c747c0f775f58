/*
 * Mutable holder that pairs a business process key and a business unit key with a BigDecimal
 * version. It is either built empty and filled through setters, or filled at once by the
 * three-argument constructor; no field is checked, so any of them may be null.
 */
package nc.vo.pf.pub;

import java.math.BigDecimal;

/**
 * 流程管理节点的Temp VO
 * 左节点新增时，在该表中建立数据。该表只是用于管理流程节点的临时表结构
 */
public class BusitypeTempVO {
    private BigDecimal version;

    private String pk_busitype;
    
    private String pk_org;
    
    public String getPk_org() {
		return pk_org;
	}

	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	/**
     * 版本
     */
    public BigDecimal getVersion() {
        return version;
    }
    /**
     * 版本
     */
    public void setVersion(BigDecimal version) {
        this.version = version;
    }

    /**
     * 返回业务流程的主键
     */
    public String getPk_busitype(){
        return this.pk_busitype;
    }

    /**
     * 设置业务流程的主键
     */
    public void setPk_busitype(String newPk_wf_def){

        this.pk_busitype=newPk_wf_def;
    }


    /**
     * 构造子注解。
     */
    public BusitypeTempVO() {

        super();
    }

    /**
     * Arguments run version, process key, unit key; both keys are Strings, so passing them in
     * swapped order still compiles and silently stores them in the wrong fields.
     */
    public BusitypeTempVO(BigDecimal version,String pk_wf_def,String pk_org){
        this.version=version;
        this.pk_busitype=pk_wf_def;
        this.pk_org = pk_org;
    }
}
