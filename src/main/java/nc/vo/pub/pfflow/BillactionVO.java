/*
 * Holds one bill action record: its type code, note fields, flags and bill type reference. The
 * fields are public, so code can assign them directly without the setters. validate collects the
 * names of null required fields and reports them all in one NullFieldException. toString and
 * getNameMulLang get the localized action name from PfMultiLangUtil. The primary key is
 * pk_billaction, which is read and written through getPrimaryKey and setPrimaryKey.
 */
package nc.vo.pub.pfflow;

import java.io.Serializable;
import java.util.ArrayList;

import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.NullFieldException;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDateTime;

/**
 * 单据动作VO，对应表 pub_billaction
 */
public class BillactionVO extends SuperVO implements Serializable {


	/**
	 * Fixed serialization ID. Changing it breaks reading of instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -2827088470742592923L;
	public String pk_billaction;
    public String actionnote;
    public String actionnote2;
    public String actionnote3;
    public String actionnote4;
    public String actionnote5;
    public String actionnote6;
    public String actionstyle;
	public String actionstyleremark;
	public String actiontype;
	/**
	 * validate requires constrictflag, controlflag and finishflag to be non-null, while pushflag
	 * is not checked.
	 */
	public UFBoolean constrictflag;
	public UFBoolean controlflag;
	public UFBoolean finishflag;
	public UFBoolean pushflag;
	/**
	 * pk_billtype is required by validate; pk_billtypeid is not checked.
	 */
	public String pk_billtype;
	public String pk_billtypeid;
	/**
	 * 动作类型
	 */
	public Integer action_type;
	public String showhint;
	public Integer dr;
	public UFDateTime ts;
	

	public Integer getAction_type() {
		return action_type;
	}
	public void setAction_type(Integer action_type) {
		this.action_type = action_type;
	}
	public UFBoolean getPushflag() {
		return pushflag;
	}
	public void setPushflag(UFBoolean pushflag) {
		this.pushflag = pushflag;
	}
	public String getPk_billtypeid() {
		return pk_billtypeid;
	}
	public void setPk_billtypeid(String pk_billtypeid) {
		this.pk_billtypeid = pk_billtypeid;
	}
	/** 
	 * 获取业务动作备注字段1
	 * @return java.lang.String
	 */
	public java.lang.String getActionnote() {
		return actionnote;
	}
	/**
	 *动作备注2
	 */
	public String getActionnote2() {
		return actionnote2;
	}

	public void setActionnote2(String actionnote2) {
		this.actionnote2 = actionnote2;
	}
	/**
	 *动作备注3。
	 */
	public String getActionnote3() {
		return actionnote3;
	}

	public void setActionnote3(String actionnote3) {
		this.actionnote3 = actionnote3;
	}
	/**
	 *动作备注4。
	 */
	public String getActionnote4() {
		return actionnote4;
	}

	public void setActionnote4(String actionnote4) {
		this.actionnote4 = actionnote4;
	}
	/**
	 * 动作备注5。
	 */
	public String getActionnote5() {
		return actionnote5;
	}

	public void setActionnote5(String actionnote5) {
		this.actionnote5 = actionnote5;
	}
	/**
	 * 动作备注6。
	 */
	public String getActionnote6() {
		return actionnote6;
	}

	public void setActionnote6(String actionnote6) {
		this.actionnote6 = actionnote6;
	}
	/** 
	 * 返回 actionstyle 特性值。
	 * @return java.lang.String
	 */
	public java.lang.String getActionstyle() {
		return actionstyle;
	}
	/** 
	 * 返回动作风格说明
	 * @return java.lang.String
	 */
	public java.lang.String getActionstyleremark() {
		return actionstyleremark;
	}
	/**
	 * 返回 actiontype 特性值。
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getActiontype() {
		return actiontype;
	}
	/**
	 * 返回 constrictflag 特性值。
	 * @return nc.vo.pub.lang.UFBoolean
	 */
	public UFBoolean getConstrictflag() {
		return constrictflag;
	}
	/**
	 * 返回 controlflag 特性值。
	 * @return nc.vo.pub.lang.UFBoolean
	 */
	public UFBoolean getControlflag() {
		return controlflag;
	}
	/**
	 * 返回 dr 特性值。
	 * @return java.lang.Integer
	 */
	public Integer getDr() {
		return dr;
	}
	/**
	 * 返回 finishflag 特性值。
	 * @return nc.vo.pub.lang.UFBoolean
	 */
	public UFBoolean getFinishflag() {
		return finishflag;
	}
	/**
	 * 返回单据类型。
	 * @return java.lang.String
	 */
	public java.lang.String getPk_billtype() {
		return pk_billtype;
	}
	/**
	 * 返回 showhint 特性值。
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getShowhint() {
		return showhint;
	}
    /** 
     * 返回 ts 特性值。
     * @return nc.vo.pub.lang.UFDateTime
     */
    public UFDateTime getTs() {
    	return ts;
    }
	
	/** 
	 * @param newActionnote java.lang.String
	 */
	public void setActionnote(java.lang.String newActionnote) {
		actionnote = newActionnote;
	}
	/** 
	 * @param newActionstyle java.lang.String
	 */
	public void setActionstyle(java.lang.String newActionstyle) {
		actionstyle = newActionstyle;
	}
	/** 
	 * @param newActionstyleremark java.lang.String
	 */
	public void setActionstyleremark(java.lang.String newActionstyleremark) {
		actionstyleremark = newActionstyleremark;
	}
	/** 
	 * @param newActiontype String
	 */
	public void setActiontype(java.lang.String newActiontype) {
		actiontype = newActiontype;
	}
	/** 
	 * 设置 constrictflag 值。
	 * @param newConstrictflag nc.vo.pub.lang.UFBoolean
	 */
	public void setConstrictflag(UFBoolean newConstrictflag) {
		constrictflag = newConstrictflag;
	}
	/** 
	 * 设置 controlflag 值。
	 * @param newControlflag nc.vo.pub.lang.UFBoolean
	 */
	public void setControlflag(UFBoolean newControlflag) {
		controlflag = newControlflag;
	}
	/** 
	 * 设置 dr 特性值。
	 * @param newDr java.lang.Integer
	 */
	public void setDr(Integer newDr) {
		dr = newDr;
	}
	/** 
	 * 设置 finishflag 值。
	 * @param newFinishflag nc.vo.pub.lang.UFBoolean
	 */
	public void setFinishflag(UFBoolean newFinishflag) {
		finishflag = newFinishflag;
	}
	/** 
	 * @param newPk_billtype java.lang.String
	 */
	public void setPk_billtype(java.lang.String newPk_billtype) {
		pk_billtype = newPk_billtype;
	}
	/** 
	 * @param newShowhint java.lang.String
	 */
	public void setShowhint(java.lang.String newShowhint) {
		showhint = newShowhint;
	}
    /**
     * 设置 ts 特性值。
     * @param newTs nc.vo.pub.lang.UFDateTime
     */
    public void setTs(UFDateTime newTs) {
    	ts = newTs;
    }

    /**
     * 对必输字段的校验。
     */
    public void validate() throws ValidationException {
        // Fields are checked in a fixed order: actiontype, constrictflag, controlflag, finishflag,
        // pk_billaction, pk_billtype. The error message lists names in that order.
        ArrayList errFields = new ArrayList(); // errFields record those null
                                                                                                                        // fields that cannot be null.
        if (actiontype == null) {
            errFields.add(new String("actiontype"));
        }
        if (constrictflag == null) {
            errFields.add(new String("constrictflag"));
        }
        if (controlflag == null) {
            errFields.add(new String("controlflag"));
        }
        if (finishflag == null) {
            errFields.add(new String("finishflag"));
        }
        // The primary key must be assigned before validate is called, either through the
        // one-argument constructor or setPrimaryKey.
        if (pk_billaction == null) {
            errFields.add(new String("pk_billaction"));
        }

        if (pk_billtype == null) {
            errFields.add(new String("pk_billtype"));
        }
        // The message starts with a localized prefix but is used only when at least one field is
        // missing.
        StringBuffer message = new StringBuffer();
        message.append(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "WorkflowpowerVO-000000"));
        // With no missing fields the method returns normally and nothing is thrown.
        if (errFields.size() > 0) {
            // Names are joined with commas after the prefix. For example, if actiontype and
            // pk_billtype are null, the message is the prefix followed by
            // "actiontype,pk_billtype".
            String[] temp = (String[]) errFields.toArray(new String[0]);
            message.append(temp[0]);
            for (int i = 1; i < temp.length; i++) {
                message.append(",");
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
		return "pk_billaction";
	}

	/**
	 * 返回表名
	 * @return java.lang.String
	 */
	@Override
	public String getTableName() {
		return "pub_billaction";
	}

public BillactionVO () {
		super();
	}

	/**
	 * Sets the primary key at construction, which satisfies the pk_billaction check in validate.
	 */
	public BillactionVO (String newPk_billaction) {
		super();
		this.pk_billaction = newPk_billaction;
	}

	public String getPrimaryKey() {
		return this.pk_billaction;
	}

	/**
	 * Writes pk_billaction, the same field that getPrimaryKey reads.
	 */
	public void setPrimaryKey(String newPk_billaction) {
		this.pk_billaction = newPk_billaction;	
	}

	/**
   * <p>返回对象标识
   */
	public String getEntityName() {
		return "Billaction";
		
	}
	/**
	 * 显示多语动作名称及动作编码
	 */
	@Override
   public String toString() {
	  // Builds the display as the localized name followed by the action code in parentheses, such
	  // as "name(SAVE)". If actiontype is null, string concatenation makes the suffix "(null)".
	  return PfMultiLangUtil.getMultiBillActionName(this) + "(" + getActiontype() + ")";

    }
	
	/**
	 * Returns the same localized name as toString but without the code suffix.
	 */
	public String getNameMulLang(){
		return PfMultiLangUtil.getMultiBillActionName(this);
	}
}
