package nc.vo.pub.pfflow;

import java.util.ArrayList;

import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

/**
 * 组件VO，对应表 pub_component
 */
@Deprecated
public class ComponentVO extends SuperVO {

    /**
     * Refers to the owning bill action by key; validate does not require it.
     */
    public String billactionid;

    public String classname;

    public Integer configflag;

    public String functionnote;

    public UFBoolean isreturn;

    public String method;

    public String parameter;

    public String pk_component;

    public String returntype;
    
	public String pk_corp;

    public UFDateTime ts;

    public Integer dr;

	/**
	 * ComponentVO 构造子注解。
	 */
	public ComponentVO() {
		super();
	}
	/**
	 * ComponentVO 构造子注解。
	 */
	public ComponentVO(String newPk_component) {
		super();
		this.pk_component = newPk_component;
	}
	
	/**
	 * @return
	 */
	public String getPk_corp() {
		return pk_corp;
	}

	/**
	 * @param pk_corp
	 */
	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}
	
	/**
	 * 返回 dr 特性值。
	 * 
	 * @return java.lang.Integer
	 */
	public Integer getDr() {
		return dr;
	}
	
	/**
	 * 设置 dr 特性值。
	 * 
	 * @param dr java.lang.Integer
	 */
	public void setDr(Integer dr) {
		this.dr = dr;
	}
	
	/** 
	 * 返回 ts 特性值。
	 * @return nc.vo.pub.lang.UFDateTime
	 */
	public UFDateTime getTs() {
		return ts;
	}
	
	/** 
	 * 设置 ts 特性值。
	 * @param newTs nc.vo.pub.lang.UFDateTime
	 */
	public void setTs(UFDateTime newTs) {
		ts = newTs;
	}
	/** 
	 * 返回 billactionid 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getBillactionid() {
		return billactionid;
	}
	/** 
	 * 返回 classname 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getClassname() {
		return classname;
	}
	/** 
	 * 返回 configflag 特性值。
	 * @return java.lang.Integer
	 */
	public Integer getConfigflag() {
		return configflag;
	}
/**
 * 返回实体名称。
 * @return String 
 */
public String getEntityName() {
	return "Component";
}
	/** 
	 * 返回 functionnote 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getFunctionnote() {
		return functionnote;
	}
	/** 
	 * 返回 isreturn 特性值。
	 * @return nc.vo.pub.lang.UFBoolean
	 */
	public UFBoolean getIsreturn() {
		return isreturn;
	}
	/** 
	 * 返回 method 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getMethod() {
		return method;
	}
	/** 
	 * 返回 parameter 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getParameter() {
		return parameter;
	}
	/** 
	 * 主键
	 * @return java.lang.String
	 */
	@Override
	public String getPrimaryKey() {
		return pk_component;
	}
	/** 
	 * 返回 returntype 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getReturntype() {
		return returntype;
	}
	/**
	 * @param newBillactionid java.lang.String
	 */
	public void setBillactionid(java.lang.String newBillactionid) {
		billactionid = newBillactionid;
	}
	/** 
	 * @param newClassname java.lang.String
	 */
	public void setClassname(java.lang.String newClassname) {
		classname = newClassname;
	}
	/** 
	 * @param newConfigflag java.lang.Integer
	 */
	public void setConfigflag(Integer newConfigflag) {
		configflag = newConfigflag;
	}
	/** 
	 * @param newFunctionnote java.lang.String
	 */
	public void setFunctionnote(java.lang.String newFunctionnote) {
		functionnote = newFunctionnote;
	}
	/** 
	 * @param newIsreturn nc.vo.pub.lang.UFBoolean
	 */
	public void setIsreturn(UFBoolean newIsreturn) {
		isreturn = newIsreturn;
	}
	/** 
	 * @param newMethod java.lang.String
	 */
	public void setMethod(java.lang.String newMethod) {
		method = newMethod;
	}
	/** 
	 * @param newParameter java.lang.String
	 */
	public void setParameter(java.lang.String newParameter) {
		parameter = newParameter;
	}
	/** 
	 * @param newPk_component java.lang.String
	 */
	public void setPk_component(java.lang.String newPk_component) {
		pk_component = newPk_component;
	}
	/** 
	 * 设置主键值
	 * @param newPk_component java.lang.String
	 */
	@Override
	public void setPrimaryKey(String newPk_component) {
		pk_component = newPk_component;
	}
	/** 
	 * @param newReturntype java.lang.String
	 */
	public void setReturntype(java.lang.String newReturntype) {
		returntype = newReturntype;
	}
	/**
	 * 对必输字段进行校验。
	 */
	public void validate() throws ValidationException 
	{
		// errFields record those null fields that cannot be null.
		ArrayList errFields = new ArrayList();
		if (pk_component == null) {
			errFields.add(new String("pk_component"));
		}

		if (classname == null) {
			errFields.add(new String("classname"));
		}

		if (method == null) {
			errFields.add(new String("method"));
		}
		if (configflag == null) {
			errFields.add(new String("configflag"));
		}
		if (isreturn == null) {
			errFields.add(new String("isreturn"));
		}

		// The resource lookup for the prefix runs on every call, even when all fields are present.
		StringBuffer message = new StringBuffer();
		message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "ComponentVO-000000"));
		if (errFields.size() > 0) {
			String[] temp = (String[]) errFields.toArray(new String[0]);
			message.append(temp[0]);
			// Unlike BillactionVO, the separator between field names comes from a resource entry,
			// so it depends on the current language.
			for (int i = 1; i < temp.length; i++) {
				message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "ComponentVO-000001"));
				message.append(temp[i]);
			}
			throw new NullFieldException(message.toString());
		}
	}

    /**
     * 返回父主键字段名，本VO没有父VO。
     * @return java.lang.String
     */
    public String getParentPKFieldName() {
    	return null;
    }

	/**
	 * 返回表主键名。
	 * @return java.lang.String
	 */
	@Override
	public String getPKFieldName() {
		return "pk_component";
	}

	/**
	 * 返回表名
	 * @return java.lang.String
	 */
	@Override
    public java.lang.String getTableName() {
		return "pub_component";
	}
    public String getPk_billtype() {
		return pk_billtype;
	}
	public void setPk_billtype(String pk_billtype) {
		this.pk_billtype = pk_billtype;
	}
	/**
	 * Declared after its accessors but handled like the other columns; validate does not check it.
	 */
	public String pk_billtype;
}
