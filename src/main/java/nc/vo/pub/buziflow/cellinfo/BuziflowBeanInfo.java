/*
 * Holds one business type as the user object of a flow-designer graph cell and maps it onto a
 * BusitypeVO. Public fields carry the data, and the getters and setters expose them as bean
 * properties. provideBeanInfoClass points at BuzitypeBeanDesc, which picks the subset that is
 * registered, and @PropEditor on a field names the editor class for it. busiprop is the single
 * stored value behind the busiprop_show enum view. getMappingObject builds the BusitypeVO field by
 * field, and validate rejects an object whose pk_busitype, the key also served through
 * getBusinessPk and getPKFieldName, is unset.
 */
package nc.vo.pub.buziflow.cellinfo;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pf.pub.BusitypeVO;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.ValidationException;
import nc.vo.pub.graph.annotation.IgnoreProp;
import nc.vo.pub.graph.annotation.PropEditor;
import nc.vo.pub.graph.element.AbstractGraphObject;
import nc.vo.pub.graph.element.BuziObjType;
import nc.vo.pub.lang.UFDateTime;

/**
 * The annotation names BusitypeVO, the same class that getMappingObject builds from this object.
 */
@BuziObjType("nc.vo.pf.pub.BusitypeVO")
public class BuziflowBeanInfo extends AbstractGraphObject {
  private static final long serialVersionUID = 74427106646939613L;
  /**
   * Primary key. The same field backs getPk_busitype, getBusinessPk and setBusinessPk, and it is
   * the only field validate checks.
   */
  public String            pk_busitype;
  public String            pk_group;
  
  @PropEditor("nc.ui.pub.flowdesigner.component.BusiflowCodePropertyEditor")             // 业务类型编码
  public String      busicode;
  @PropEditor("nc.ui.pub.flowdesigner.component.BuziflowNamePropertyEditor")
  public String      businame;             //当前简体中文名称
    public String          businame2;          //简体中文名称
    public String          businame3;          //繁体中文名称
    public String          businame4;          //英语
    public String        businame5;          //韩文
    public String        businame6;          //日文

    public Integer   defaultgather;                                 //单据汇总方式(仅对于单据业务类型)
    
    @PropEditor("nc.ui.pub.flowdesigner.component.BuzitypePropertyEditor") 
    public Integer     busiprop=0;                               //业务类型属性
    @PropEditor("nc.ui.pub.flowdesigner.component.BuzitypePropertyEditor") 
    @IgnoreProp
    public BusitypesTypes busiprop_show;                         //业务类型属性的枚举显示
    public String       defstr2;                             //自定义2
    public String       defstr3;                             //自定义3
    public String       defstr4;                             //自定义4
    public String       defstr5;                             //自定义5
    public Integer           dr=0;                                 //历史数据标志 
    public String      mnecode;                              //助记码
    
    public Integer validity;            
    public String      owetype;                                //判定业务类型

    public String      receipttype;                         // 单据类型

    public UFDateTime         ts;  
    @PropEditor("nc.ui.pub.flowdesigner.component.OrgPropertyEditor")
    public String[] pk_orgs; //适用组织
    public boolean isdapclassified=false;//能否流程管理
    public String ystype;//预算类型
    public String sktype;//收款类型
    public String fktype;//付款类型
    @PropEditor("nc.ui.wfengine.sheet.editor.IntegerPropertyEditor") 
    public Integer priority;//处理优先级
    public String version;//当前版本
    public String primarybilltype;//基础原始单据
    public boolean jumpflag=true;
    /**
     * Unlike the other data fields, the four audit fields are private, so they are reached only
     * through their accessors.
     */
    private String creator;
	private String modifier;
	private UFDateTime creationtime;
	private UFDateTime modifiedtime;
	
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public UFDateTime getCreationtime() {
		return creationtime;
	}
	public void setCreationtime(UFDateTime creationtime) {
		this.creationtime = creationtime;
	}
	public UFDateTime getModifiedtime() {
		return modifiedtime;
	}
	public void setModifiedtime(UFDateTime modifiedtime) {
		this.modifiedtime = modifiedtime;
	}
	public boolean getJumpflag() {
		return jumpflag;
	}
	public void setJumpflag(boolean jumpflag) {
		this.jumpflag = jumpflag;
	}
	/**
     * @return version 返回 version。
     */
    public String getVersion() {
        return version;
    }
    /**
     * @param version 设置 version。
     */
    public void setVersion(String version) {
        this.version = version;
    }
    /**
     * @return primarybilltype 返回 primarybilltype。
     */
    public String getPrimarybilltype() {
        return primarybilltype;
    }
    /**
     * @param primarybilltype 设置 primarybilltype。
     */
    public void setPrimarybilltype(String primarybilltype) {
        this.primarybilltype = primarybilltype;
    }
	/**
     * @return priority 返回 priority。
     */
    public Integer getPriority() {
        return priority;
    }
    /**
     * @param priority 设置 priority。
     */
    public void setPriority(Integer priority) {
        this.priority = priority;
    }
    /**
     * @return pk_orgs 返回 pk_orgs。
     */
    public String[] getPk_orgs() {
        return pk_orgs;
    }
    /**
     * @param pk_orgs 设置 pk_orgs。
     */
    public void setPk_orgs(String[] pk_orgs) {
        this.pk_orgs = pk_orgs;
    }
	/**
	 * Scans BusitypesTypes.VALUES for the first constant whose getValue() equals busiprop, so the
	 * default busiprop of 0 yields the constant that carries 0. When nothing matches, it falls
	 * back to BUY instead of returning null.
	 */
	public BusitypesTypes getBusiprop_show() {
    	for (BusitypesTypes value : BusitypesTypes.VALUES) {
			// busiprop is unboxed here, which is why it must be non-null when this getter is
			// called.
			if (value.getValue() == busiprop.intValue()) {
				return value;
			}
		}
    	return BusitypesTypes.BUY;
	}
	/**
	 * Writes both the enum field and busiprop, so the next getBusiprop_show call returns a
	 * constant with this value. The argument must be non-null because its getValue() is called.
	 */
	public void setBusiprop_show(BusitypesTypes busiprop_show) {
		this.busiprop_show = busiprop_show;
		busiprop = busiprop_show.getValue();
	}
	/**
     * @return isdapclassified 返回 isdapclassified。
     */
    public boolean getIsdapclassified() {
        return isdapclassified;
    }
    /**
     * @param isdapclassified 设置 isdapclassified。
     */
    public void setIsdapclassified(boolean isdapclassified) {
        this.isdapclassified = isdapclassified;
    }
    /**
     * @return ystype 返回 ystype。
     */
    public String getYstype() {
        return ystype;
    }
    /**
     * @param ystype 设置 ystype。
     */
    public void setYstype(String ystype) {
        this.ystype = ystype;
    }
    /**
     * @return sktype 返回 sktype。
     */
    public String getSktype() {
        return sktype;
    }
    /**
     * @param sktype 设置 sktype。
     */
    public void setSktype(String sktype) {
        this.sktype = sktype;
    }
    /**
     * @return fktype 返回 fktype。
     */
    public String getFktype() {
        return fktype;
    }
    /**
     * @param fktype 设置 fktype。
     */
    public void setFktype(String fktype) {
        this.fktype = fktype;
    }

  public String getBusicode() {
    return this.busicode;
  }


  public String getBusiname() {
    return this.businame;
  }


  public String getBusiname2() {
    return this.businame2;
  }

  public void setBusiname2(String businame2)
  {
    this.businame2 = businame2;
  }

  public String getBusiname3() {
    return this.businame3;
  }

  public void setBusiname3(String businame3) {
    this.businame3 = businame3;
  }

  public String getBusiname4() {
    return this.businame4;
  }

  public void setBusiname4(String businame4) {
    this.businame4 = businame4;
  }

  public String getBusiname5() {
    return this.businame5;
  }

  public void setBusiname5(String businame5) {
    this.businame5 = businame5;
  }

  public String getBusiname6() {
    return this.businame6;
  }

  public void setBusiname6(String businame6) {
    this.businame6 = businame6;
  }

  public Integer getBusiprop() {
    return this.busiprop;
  }

  public Integer getDefaultgather()
  {
    return this.defaultgather;
  }

  public void setDefaultgather(Integer defaultgather)
  {
    this.defaultgather = defaultgather;
  }

  public String getDefstr2()
  {
    return this.defstr2;
  }

  public String getDefstr3()
  {
    return this.defstr3;
  }

  public String getDefstr4()
  {
    return this.defstr4;
  }

  public String getDefstr5()
  {
    return this.defstr5;
  }

  public Integer getDr()
  {
    return this.dr;
  }

  public String getMnecode()
  {
    return this.mnecode;
  }

  public String getOwetype()
  {
    return this.owetype;
  }

  public String getReceipttype()
  {
    return this.receipttype;
  }

  public UFDateTime getTs()
  {
    return this.ts;
  }

  public void setBusicode(String newBusicode)
  {
    this.busicode = newBusicode;
  }

  public void setBusiname(String newBusiname)
  {
    this.businame = newBusiname;
  }

  public void setBusiprop(Integer newBusiprop)
  {
    this.busiprop = newBusiprop;
  }

  public void setDefstr2(String newDefstr2)
  {
    this.defstr2 = newDefstr2;
  }

  public void setDefstr3(String newDefstr3)
  {
    this.defstr3 = newDefstr3;
  }

  public void setDefstr4(String newDefstr4)
  {
    this.defstr4 = newDefstr4;
  }

  public void setDefstr5(String newDefstr5)
  {
    this.defstr5 = newDefstr5;
  }

  public void setDr(Integer newDr)
  {
    this.dr = newDr;
  }

  public void setMnecode(String newMnecode)
  {
    this.mnecode = newMnecode;
  }

  public void setOwetype(String newOwetype)
  {
    this.owetype = newOwetype;
  }

  public void setReceipttype(String newReceipttype)
  {
    this.receipttype = newReceipttype;
  }

  public void setTs(UFDateTime newTs)
  {
    this.ts = newTs;
  }

  /**
   * <p>VO对象的逻辑校验。子类应该根据业务的情况，覆盖此方法。<br>
   *
   * @exception nc.vo.pub.ValidationException 主键字段为空。
   */
  public void validate() throws ValidationException
  {
    // Collects the names of required fields that are null. Only pk_busitype is checked, but the
    // joining loop below handles any number of names.
    ArrayList errFields = new ArrayList();

    if (pk_busitype == null)
      errFields.add(new String("pk_busitype"));

    StringBuffer message = new StringBuffer();
    // The message starts with a localized prefix from the busitype resource, followed by the field
    // names. It is built even when nothing is missing but is used only when the list is non-empty.
    message.append(nc.vo.ml.NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype","busitypehint-000040"));

    if (errFields.size() > 0) {
      // With pk_busitype null the list holds the single name pk_busitype, so the message is the
      // prefix followed directly by pk_busitype. A second missing name would be appended after a
      // comma.
      String[] temp = (String[])errFields.toArray(new String[0]);
      message.append(temp[0]);
      for (int i = 1; i < temp.length; i++) {
        message.append(",");
        message.append(temp[i]);
      }

      // Thrown only when at least one field is missing; with pk_busitype set, validate returns
      // normally.
      throw new NullFieldException(message.toString());
    }
  }

  /**
   * <p>返回父VO的主键名字。没有父VO，返回空。
   *
   * @return java.lang.String 父VO的主键名字
   */
  public String getParentPKFieldName() {

    return null;
  }

  /**
   * <p>返回本VO的主键名字。
   *
   * @return java.lang.String 本VO的主键名字
   */
  public String getPKFieldName() {

    // Names the same field that getBusinessPk returns, so the two must be changed together.
    return "pk_busitype";
  }

  /**
   * <p>返回本VO对应数据库表的名字。
   *
   * @return java.lang.String VO对应数据库表的名字
   */
  public String getTableName() {

    return "bd_busitype";
  }

  /**
   * <p>返回本VO的主键字段值。
   *
   * @return java.lang.String 主键值
   */
public String getPk_busitype ()
{
  return pk_busitype;
}

  public void setPk_busitype (String pk_busitype)
  {
    this.pk_busitype = pk_busitype;
  }

  public String getEntityName()
  {
    return "Busitype";
  }

  public String toString(){
    // Plain string concatenation, so a null code or name prints as the text null. With busicode
    // B01 and businame Buy, the result is B01 Buy.
    return busicode + " " + businame; 
  }

  public String getPk_group() {
    return pk_group;
  }

  public void setPk_group(String pk_group) {
    this.pk_group = pk_group;
  }

  /**
   * @return validity 返回 validity。
   */
  public Integer getValidity() {
    return validity;
  }

  /**
   * @param validity 设置 validity。
   */
  public void setValidity(Integer validity) {
    this.validity = validity;
  }

  @Override
  public String getBusinessPk() {
    // Returns pk_busitype; setBusinessPk writes the same field, so the business key and the VO key
    // are one value.
    return pk_busitype;
  }

  @Override
  public String getDisplayName() {
    // Always empty; toString is the method here that combines code and name.
    return "";
  }

  @Override
  public Object replicate() {
    // Returns a blank instance with only the field initializers applied: busiprop 0, dr 0,
    // jumpflag true and isdapclassified false. No data of this object is copied.
    return new BuziflowBeanInfo();
  }

  @Override
  public void setBusinessPk(String busiPk) {
    this.pk_busitype = busiPk;
  }

  @Override
  public String provideBeanInfoClass() {
    // Names BuzitypeBeanDesc, which lists the properties registered for this class.
    return BuzitypeBeanDesc.class.getName();
  }

  @Override
  public void cellValueChanged(Object cell) {
  }
  
  
  /**
   * Copies fields one at a time. pk_busitype, dr, ts, jumpflag, the creator and modifier
   * audit fields and defaultgather's siblings that are not listed here are not copied, so a new
   * field must be added here by hand. pk_orgs is passed as the same array reference.
   */
  public Object getMappingObject() {
		BusitypeVO busitypevo = new BusitypeVO();
		
		busitypevo.setBusicode(getBusicode());
		busitypevo.setBusiname(getBusiname());
		busitypevo.setBusiname2(getBusiname2());
		busitypevo.setBusiname3(getBusiname3());
		busitypevo.setBusiname4(getBusiname4());
		busitypevo.setBusiname5(getBusiname5());
		busitypevo.setBusiname6(getBusiname6());
		busitypevo.setBusiprop(getBusiprop());
		busitypevo.setDefaultgather(getDefaultgather());
		busitypevo.setDefstr2(getDefstr2());
		busitypevo.setDefstr3(getDefstr3());
		busitypevo.setDefstr4(getDefstr4());
		busitypevo.setDefstr5(getDefstr5());
		busitypevo.setValidity(getValidity());
		busitypevo.setMnecode(getMnecode());
		busitypevo.setOwetype(getOwetype());
		busitypevo.setPk_group(getPk_group());
		busitypevo.setReceipttype(getReceipttype());
		
		// The primitive flag goes through the inherited fetchUFBoolean before it reaches the VO
		// setter; it is the only field here that is converted rather than passed as is.
		busitypevo.setIsdapclassified(fetchUFBoolean(getIsdapclassified()));
		
		busitypevo.setYstype(getYstype());
		busitypevo.setSktype(getSktype());
		busitypevo.setFktype(getFktype());
		busitypevo.setPk_orgs(getPk_orgs());
		busitypevo.setPriority(getPriority());
		busitypevo.setPrimarybilltype(getPrimarybilltype());
		busitypevo.setVersion(getVersion());

	  return busitypevo;
  }
}
