/*
 * Holds one row of the pub_billsource table as a SuperVO value object. The key is in
 * pk_billsource, and string links hold the bill type, the business type and a referred bill type.
 * Callers reach the key only through the constructor, getPrimaryKey and setPrimaryKey, since it
 * has no named getter or setter. The other fields have plain getters and setters, but every field
 * is public, so a direct write skips the setters.
 */
package nc.vo.pub.pfflow03;

import java.io.Serializable;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class BillsourceVO extends SuperVO implements Serializable{
	public nc.vo.pub.lang.UFDateTime ts; //时间戳
	public Integer dr;
	public String pk_billsource;//主键
	public String billbusinessid;
	public String referbilltype;
	public String pk_billtype;//单据类别
	public String pk_businesstype;//业务类型
	
	public String getBillbusinessid() {
		return billbusinessid;
	}

	public void setBillbusinessid(String billbusinessid) {
		this.billbusinessid = billbusinessid;
	}

	public String getPk_billtype() {
		return pk_billtype;
	}

	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}

	public String getPk_businesstype() {
		return pk_businesstype;
	}

	public void setPk_businesstype(String pk_businesstype) {
		this.pk_businesstype = pk_businesstype;
	}

	public Integer getDr() {
		return dr;
	}
	public String getReferbilltype() {
		return referbilltype;
	}
	public UFDateTime getTs() {
		return ts;
	}
	public void setDr(Integer newDr) {
		dr = newDr;
	}
	
	public void setReferbilltype(String newReferbilltype) {
		referbilltype = newReferbilltype;
	}
	
	public void setTs(UFDateTime newTs) {
		ts = newTs;
	}
	
	

	/**
	 * Returns null, so the row reports no parent key column.
	 */
	public String getParentPKFieldName() {
		return null;
	}   
    
    @Override
    public String getPKFieldName() {
    	return "pk_billsource";
    }   
    
    @Override
    public String getTableName() {
        return "pub_billsource";
    }
	public BillsourceVO() {
		super();
	}	
	
	/**
	 * Sets only the key; every other field stays null.
	 */
	public BillsourceVO(String newPk_billsource) {
		
		this.pk_billsource = newPk_billsource;

	}


	  @Override
	  public String getPrimaryKey() {
		  return pk_billsource;
	  }
	  
	  
	  @Override
	  public void setPrimaryKey(String newPk_billsource)
	  {
		  this.pk_billsource = newPk_billsource;
	  }
	  
	  
	  public String getEntityName() {

		return "Billsource";
	}

}
