/*
 * Persistent value object for a business process definition, mapped to table bd_busitype with
 * pk_busitype as its key and no parent key. Most state lives in public fields that the accessors
 * read and write directly, so callers can also change them without going through a setter.
 * validate() only requires the key, and toString() joins code and name. getOrgcount derives its
 * result from the pk_orgs array and does not read the orgcount field that setOrgCount writes.
 */
package nc.vo.pf.pub;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.graph.annotation.GraphBean;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

/*
 * 业务流程定义VO
 */
@GraphBean("nc.vo.pub.buziflow.cellinfo.BuziflowBeanInfo")
public class BusitypeVO extends SuperVO {
	private static final long serialVersionUID = 5249465675583230650L;

     
     /**
      * Primary key column; it is the only field that validate() requires to be non-null.
      */
     public   String  pk_busitype;

     /**
      * 集团主键
      */
     public String pk_group;

     public   String  busicode;

     public   String  businame;
 
     public   String  businame2;
 
     public   String  businame3;
 
     public   String  businame4;
 
     public   String  businame5;
 
     public   String  businame6;
 
     public   Integer defaultgather;
 
     public   Integer busiprop;
 
     public   String  defstr2;
 
     public   String  defstr3;
 
     public   String  defstr4;
 
     public   String  defstr5;
 
     /**
      * Starts at 0 for every new instance, including one made by the key constructor, because
      * field initializers run before any constructor body; setDr can still set it to null.
      */
     public   Integer dr = 0;
 
     public   String  mnecode;
 
     public   Integer validity;
 
     public   String  owetype;
 
     public   String  receipttype;
 
     public   UFDateTime  ts;
 
     public   UFBoolean isdapclassified;

     public String ystype;

     public String sktype;

     public String fktype;
     
     /**
      * setPk_orgs stores the caller's array reference and getPk_orgs returns that same array, so
      * edits made to it afterwards are seen here and by getOrgcount.
      */
     public    String[]  pk_orgs;
     
     /**
      * Written only by setOrgCount; getOrgcount ignores it and counts pk_orgs instead.
      */
     public    int orgcount;
     //按照多公司的顺序排列
     public    Integer priority;
     
     //单据类型
     public  String primarybilltype;
     /**
      * 版本号
      */
     public  String version;
     /**
      * 是否允许跳过
      */
     public  UFBoolean jumpflag = UFBoolean.TRUE;
     
     /**
      * Audit fields are private, unlike the fields above, so they can only be reached through the
      * accessors below.
      */
     private String creator;
     
     private String modifier;
     
     private UFDateTime creationtime;
     private UFDateTime modifiedtime;

     /** 创建人 */
     public String getCreator() {
         return creator;
     }
     
     /** 创建人 */
     public void setCreator(String newCreator) {
         creator = newCreator;
     }
     
     /** 修改人 */
     public String getModifier() {
         return modifier;
     }
     
     /** 修改人 */
     public void setModifier(String newModifier) {
         modifier = newModifier;
     }

     /** 创建时间 */
     public UFDateTime getCreationtime() {
         return creationtime;
     }
     
     /** 创建时间 */
     public void setCreationtime(UFDateTime newCreationtime) {
         creationtime = newCreationtime;
     }
     
     /** 修改时间 */
     public UFDateTime getModifiedtime() {
         return modifiedtime;
     }
     
     /** 修改时间 */
     public void setModifiedtime(UFDateTime newModifiedtime) {
         modifiedtime = newModifiedtime;
     }
     
     
     
     
     
     
     
     
     
	public String getPrimarybilltype() {
		return primarybilltype;
	}

	public void setPrimarybilltype(String primarybilltype) {
		this.primarybilltype = primarybilltype;
	}

	public UFBoolean getJumpflag() {
		return jumpflag;
	}

	public void setJumpflag(UFBoolean jumpflag) {
		this.jumpflag = jumpflag;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public String[] getPk_orgs() {
		return pk_orgs;
	}

	public void setPk_orgs(String[] pk_orgs) {
		this.pk_orgs = pk_orgs;
	}

	/**
	 * Has no initializer, so it returns null until setIsdapclassified is called.
	 */
	public UFBoolean getIsdapclassified()
     {
    	 return this.isdapclassified;
     }
     
     public void setIsdapclassified(UFBoolean newVal)
     {
    	 isdapclassified=newVal;
     }

     public String getYstype() {
         return this.ystype;
     }

     public void setYstype(String newPk_ystype) {
         this.ystype=newPk_ystype;
     }

     public String getSktype() {
         return this.sktype;
     }

     public void setSktype(String newPk_sktype) {
         this.sktype=newPk_sktype;
     }

     public String getFktype() {
         return this.fktype;
     }

     public void setFktype(String newPk_fktype) {
         this.fktype=newPk_fktype;
     }
     
     
     public String getBusicode(){
         return this.busicode;
     }

     public String getBusiname(){
         return this.businame;
     }
 
     public Integer getBusiprop(){
         return this.busiprop;
     }
 
     public Integer getDefaultgather() {
         return this.defaultgather;
     }

 public void setDefaultgather(Integer newDefaultgather){
     this.defaultgather=newDefaultgather;
 }
 public String getDefstr2() {
     return this.defstr2;
 }
 

 public String getDefstr3() {
     return this.defstr3;
 }
 
 public String getDefstr4() {
     return this.defstr4;
 }
 
 public String getDefstr5() {
     return this.defstr5;
 }
 
 /**
  * Returns the boxed value, which is 0 by default but null if setDr(null) was called, so unboxing
  * it needs a null check.
  */
 public Integer getDr() {
     return this.dr;
 }
 
 public String getMnecode() {
     return this.mnecode;
 }
 
 public String getOwetype() {
     return this.owetype;
 }
 
 public String getReceipttype() {
     return this.receipttype;
 }
 
public UFDateTime getTs() {
     return this.ts;
 }
 
 
public void setBusicode(String newBusicode){
     this.busicode=newBusicode;
 }
 
public void setBusiname(String newBusiname){
     this.businame=newBusiname;
 }
 
public void setBusiprop(Integer newBusiprop){
     this.busiprop=newBusiprop;
 }
 
public void setDefstr2(String newDefstr2) {
     this.defstr2=newDefstr2;
 }
 
public void setDefstr3(String newDefstr3) {
     this.defstr3=newDefstr3;
 }
 
public void setDefstr4(String newDefstr4) {
     this.defstr4=newDefstr4;
 }
 
public void setDefstr5(String newDefstr5) {
     this.defstr5=newDefstr5;
 }
 
public void setDr(Integer newDr) {
     this.dr=newDr;
 }
 
public void setMnecode(String newMnecode) {
     this.mnecode=newMnecode;
 }
 
public void setOwetype(String newOwetype) {
     this.owetype=newOwetype;
 }
 
public void setReceipttype(String newReceipttype) {
     this.receipttype=newReceipttype;
 }
 
public void setTs(UFDateTime newTs) {
     this.ts=newTs;
 }
 
	public java.lang.Integer getValidity() {
		return validity;
	}

	public void setValidity(java.lang.Integer validity) {
		this.validity = validity;
	}
	
     /**
      * Collects the names of required fields that are null, here only pk_busitype, and throws
      * NullFieldException when any are found; otherwise it returns normally. Example: a null key
      * gives the message localized prefix + "pk_busitype".
      */
     public  void validate() throws ValidationException
     {
         ArrayList errFields = new ArrayList();
         // 返回对象标识为空:
         if (pk_busitype == null)
          errFields.add(new String("pk_busitype"));
         
         StringBuffer message = new StringBuffer();
         // The localized prefix is looked up on every call, even when no field is missing and the
         // message is never used.
         message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));
         if (errFields.size() > 0)
         {
                    // The cast to String[] holds because only String literals are ever added to
                    // the untyped list.
                    String[] temp = (String[]) errFields.toArray(new String[0]);
                    message.append(temp[0]);
                    // Starting at index 1 lets the first name go in without a leading comma, so
                    // three names come out as "a,b,c".
                    for (int i = 1; i < temp.length; i++)
                    {
                         message.append(",");
                         message.append(temp[i]);
                    }
                    throw new NullFieldException(message.toString());
         }
     }

    /**
     * Returning null tells the persistence layer that this record has no parent key field.
     */
    public String getParentPKFieldName() {
        return null;
    }

    @Override
    public String getPKFieldName() {
        // Must match the pk_busitype field name, since the key is read and written through that
        // field.
        return "pk_busitype";
    }

    @Override
    public String getTableName() {
        // Table that rows of this object are stored in.
        return "bd_busitype";
    }

    /**
      * 构造子注解。
      */
     public BusitypeVO() {
      super();
     }



     /**
      * Sets only the key; dr stays 0, jumpflag stays TRUE and every other field stays null.
      */
     public BusitypeVO( 
String newPk_busitype
 ) {

         this.pk_busitype=newPk_busitype;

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
     public void setPk_busitype(String newPk_busitype){

         this.pk_busitype=newPk_busitype;
     }

     /**
      * Extra name slots besides businame; toString uses only businame and ignores these.
      */
     public String getBusiname2() {
         return this.businame2;
     }
     
     public void setBusiname2(String newBusiname2) {
         this.businame2=newBusiname2;
     }
     
     public String getBusiname3() {
         return this.businame3;
     }
     
     public void setBusiname3(String newBusiname3) {
         this.businame3=newBusiname3;
     }
     
     public String getBusiname4() {
         return this.businame4;
     }
     
     public void setBusiname4(String newBusiname4) {
         this.businame4=newBusiname4;
     }
     
     public String getBusiname5() {
         return this.businame5;
     }
     
     public void setBusiname5(String newBusiname5) {
         this.businame5=newBusiname5;
     }
     
     public String getBusiname6() {
         return this.businame6;
     }
     
     public void setBusiname6(String newBusiname6) {
         this.businame6=newBusiname6;
     }
     
     public String getEntityName() {
         return "Busitype";
     }
     @Override
     public String toString(){
         // Null fields show as the text "null", so a null code with name "Sales" gives "null
         // Sales".
         return busicode+" "+ businame;
     }
     /**
      * 集团取得
      */
     public String getPk_group() {

         return pk_group;
     }
     /**
      * 集团设置
      */
     public void setPk_group(String pk_group) {
    	 this.pk_group = pk_group;
     }
     /**
      * 应用于多公司时返回公司数
      */
     public Integer getOrgcount(){
    	 // Counts the entries of pk_orgs through getPk_orgs and never returns null: three org keys
    	 // give 3, a null array gives 0 and an empty array gives 0.
    	 return getPk_orgs()==null?0:getPk_orgs().length;
    
     }

	/**
	 * Writes only the orgcount field, so it has no effect on getOrgcount; the two names also
	 * differ in case and do not form one bean property.
	 */
	public void setOrgCount(int orgcount) {
		this.orgcount = orgcount;
		
	}
	

}
