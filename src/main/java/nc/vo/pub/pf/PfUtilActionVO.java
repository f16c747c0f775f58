/*
 * Holds one configured action for a bill type within a business type: the action name; the class,
 * method, parameter and return type to call; before and return flags; a config flag; a driven bill
 * type; component and parent keys; and an attached UI object. It also carries drive state: a
 * recovery-driver flag and that driver's key, a message-drive key, a system index and three
 * boolean switches that default to true. Several setters compare before assigning, but each still
 * leaves the field equal to its argument.
 */
package nc.vo.pub.pf;

import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFBoolean;

/**
 * PfUtilActionVO 数据值对象类。
 */
public class PfUtilActionVO extends nc.vo.pub.ValueObject
{

	protected String actionName = null;
	protected String ActionNote = null;
	//动作说明
	protected String billType = null;
	//单据类型
	protected String businessType = null;
	//业务类型
	protected String className = null;
	//类名
	protected String ClassNote = null;
	/**
	 * Defaults to false, and pk_crossservicedriver to null; their setters are independent, so
	 * nothing keeps the two consistent.
	 */
	protected boolean isRecoveryDriver = false;//是否属于驱动
	protected String pk_crossservicedriver = null;//驱动主键
	/**
	 * Private and boxed, unlike its protected neighbours, so it starts null and subclasses reach
	 * it only through getConfigFlag and setConfigFlag.
	 */
	private Integer configFlag = null;
	//配置标记
	protected String driveBillType = null;
	//后续单据号
	protected UFBoolean isBefore = null;
	//属性标志（动作前0否：动作后1是）
	protected boolean isDLG = true;
	//类型标记，默认为true
	protected UFBoolean isReturn = null;
	//属性标志
	protected String method = null;
	//方法
	protected String parameter = null;
	//参数
	protected String pkComponent = null;
	//部件
	protected String RelaPK = null;
	//父结点主键
	protected String returnType = null;
	//方法返回类型
	protected Object UIObj = null;
	//主UI对象
	protected String pkMessageDrive;
	protected Integer sysindex = null;           
	//当前业务是否允许驱动，默认为true
	protected boolean isBusinessEnableDrive = true;
	/**
	 * 索引是否生效或者有效    默认生效
	 */
	protected boolean isValidOrNeed = true;
	//是否执行当前驱动，默认为true
	protected boolean isExecCurrentDrive = true;
	
	
	
	public String getPkMessageDrive() {
		return pkMessageDrive;
	}
	public void setPkMessageDrive(String pkMessageDrive) {
		this.pkMessageDrive = pkMessageDrive;
	}
	public String getPk_crossservicedriver() {
		return pk_crossservicedriver;
	}
	public void setPk_crossservicedriver(String pk_crossservicedriver) {
		this.pk_crossservicedriver = pk_crossservicedriver;
	}
	public boolean isRecoveryDriver() {
		return isRecoveryDriver;
	}
	public void setRecoveryDriver(boolean isRecoveryDriver) {
		this.isRecoveryDriver = isRecoveryDriver;
	}
	public Integer getSysindex() {
		return sysindex;
	}
	public void setSysindex(Integer sysindex) {
		this.sysindex = sysindex;
	}
	public boolean isBusinessEnableDrive() {
		return isBusinessEnableDrive;
	}
	public void setBusinessEnableDrive(boolean isBusinessEnableDrive) {
		this.isBusinessEnableDrive = isBusinessEnableDrive;
	}
	public boolean isValidOrNeed() {
		return isValidOrNeed;
	}
	public void setValidOrNeed(boolean isValidOrNeed) {
		this.isValidOrNeed = isValidOrNeed;
	}
	public boolean isExecCurrentDrive() {
		return isExecCurrentDrive;
	}
	public void setExecCurrentDrive(boolean isExecCurrentDrive) {
		this.isExecCurrentDrive = isExecCurrentDrive;
	}
	public String getActionName() {
		return actionName;
	}
	public String getActionNote() {
		return ActionNote;
	}
	public String getBillType() {
		return billType;
	}
	public String getBusinessType() {
		return businessType;
	}
	public String getClassName() {
		return className;
	}
	public String getClassNote() {
		return ClassNote;
	}
	public Integer getConfigFlag() {
		return configFlag;
	}
	public String getDriveBillType() {
		return driveBillType;
	}
	/**
	 * Returns the literal PfUtilVO, not this class's name.
	 */
	public String getEntityName() {
		return "PfUtilVO";
	}
	public UFBoolean getIsBefore() {
		return isBefore;
	}
	/**
	 * Uses a get prefix even though the field is a primitive boolean defaulting to true.
	 */
	public boolean getIsDLG() {
		return isDLG;
	}
	public UFBoolean getIsReturn() {
		return isReturn;
	}
	
	public String getMethod() {
		return method;
	}
	public String getParameter() {
		return parameter;
	}
	public String getPkComponent() {
		return pkComponent;
	}
	public String getRelaPK() {
		return RelaPK;
	}
	public String getReturnType() {
		return returnType;
	}
	/**
	 * Returns the stored UI object as a plain Object; callers must cast it, and it is null until
	 * setUIObj runs.
	 */
	public Object getUIObj() {
		return UIObj;
	}
	public void setActionName(String newName) {
		actionName = newName;
	}
	public void setActionNote(String newActionNote) {
		ActionNote = newActionNote;
	}
	public void setBillType(String newType) {
		billType = newType;
	}
	public void setBusinessType(String newBusinessType) {
		businessType = newBusinessType;
	}
	public void setClassName(String newName) {
		// Whatever the current value, the field ends up equal to newName: a null field is assigned
		// directly, an unequal one is replaced, and an equal one is kept. Example: with current
		// "A" and new null, "A".equals(null) is false, so className becomes null.
		if (className == null) {
			className = newName;
		} else {
			if (!className.equals(newName)) {
				className = newName;
			}
		}
	}
	public void setClassNote(String newClassNote) {
		// Same compare-then-assign pattern as setClassName, so a null argument also clears a
		// non-null note.
		if (ClassNote == null) {
			ClassNote = newClassNote;
		} else {
			if (!ClassNote.equals(newClassNote)) {
				ClassNote = newClassNote;
			}
		}
	}
	public void setConfigFlag(Integer newConfigFlag) {
		// Integer.equals compares values, so setting 3 over a stored 3 keeps the existing object;
		// any other value, or null, replaces it.
		if (configFlag == null) {
			configFlag = newConfigFlag;
		} else {
			if (!configFlag.equals(newConfigFlag)) {
				configFlag = newConfigFlag;
			}
		}
	}
	public void setDriveBillType(String newDriveBillType) {
		driveBillType = newDriveBillType;
	}
	
	public void setIsBefore(UFBoolean newIsBefore) {
		// Whether an equal value skips the assignment depends on UFBoolean.equals; either way
		// isBefore ends up holding newIsBefore or a value equal to it.
		if (isBefore == null) {
			isBefore = newIsBefore;
		} else {
			if (!isBefore.equals(newIsBefore)) {
				isBefore = newIsBefore;
			}
		}
	}
	public void setIsDLG(boolean newIsDLG) {
		isDLG = newIsDLG;
	}
	public void setIsReturn(UFBoolean newIsReturn) {
		if (isReturn == null) {
			isReturn = newIsReturn;
		} else {
			if (!isReturn.equals(newIsReturn)) {
				isReturn = newIsReturn;
			}
		}
	}
	
	public void setMethod(String newMethod) {
		// Same pattern as setClassName: the result is always the argument's value, including null.
		if (method == null) {
			method = newMethod;
		} else {
			if (!method.equals(newMethod)) {
				method = newMethod;
			}
		}
	}
	public void setParameter(String newParameter) {
		if (parameter == null) {
			parameter = newParameter;
		} else {
			if (!parameter.equals(newParameter)) {
				parameter = newParameter;
			}
		}
	}
	public void setPkComponent(String newPkComponent) {
		pkComponent = newPkComponent;
	}
	public void setRelaPK(String newRelaPK) {
		RelaPK = newRelaPK;
	}
	public void setReturnType(String newReturnType) {
		if (returnType == null) {
			returnType = newReturnType;
		} else {
			if (!returnType.equals(newReturnType)) {
				returnType = newReturnType;
			}
		}
	}
	public void setUIObj(Object newUIObj) {
		UIObj = newUIObj;
	}
	/**
	 * Checks nothing, so this method never throws ValidationException.
	 */
	public void validate() throws ValidationException {
	}
	

}
