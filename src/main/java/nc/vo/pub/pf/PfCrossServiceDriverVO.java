/*
 * Describes one drive: after a source action runs on a source bill type within a source business
 * type, a destination action is run on a destination bill type. getTableName and getPKFieldName
 * tie it to table pub_crossservicedriver, keyed by pk_crossservicedriver. Three plain boolean
 * switches default to true, so a newly built driver counts as enabled, valid and to be executed
 * until a caller clears one. The remaining fields start null and carry keys, flags and a
 * timestamp.
 */
package nc.vo.pub.pf;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

/** 
 * 平台驱动VO
 * 来源动作执行后驱动目标单据的动作
 */
public class PfCrossServiceDriverVO extends SuperVO{
	
	//源单据业务类型 pk
	private String pk_sourcebusinesstype = null;
	//源单据类型 pk
	private String pk_sourcebilltype = null;           
	//源动作
	private String sourceaction = null;
	//目标动作
	private String destaction = null;
	//目标单据类型 pk
	private String pk_destbilltype = null;
	//执行位置
	private String operator = null;
	//当前驱动是否已处理
	public UFBoolean ishandled;
	//驱动策略
	private Integer configFlag = null;
	//VO系统标志
	private Integer sysindex = null;           
	//驱动配置表PK
	private String pk_driveconfig;
	//来源单据PK
	private String billpk;
	//源单据版本号PK 
	private String billversionpk;
	//主键
	private String pk_crossservicedriver;
	//时间戳
	private String ts;
	/**
	 * 当前业务是否允许驱动，默认为true
	 */
	private boolean isBusinessEnableDrive = true;
	/**
	 * 是否有效或者需要等条件。如果该标识为true，说明当前业务流程中的动作组是有效的（即满足驱动条件），反之则无效
	 */
	private boolean isValidOrNeed = true;
	//是否执行当前驱动，默认为true
	private boolean isExecCurrentDrive = true;

	/**
	 * Defaults to true; unlike ishandled this is a primitive, so it can never be null and has no
	 * unset state.
	 */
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
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public String getDestaction() {
		return destaction;
	}
	/**
	 * Returns a UFBoolean that is null until set, so callers must handle three states: null, true
	 * and false; the field is also public and can be assigned without this setter.
	 */
	public UFBoolean getIshandled() {
		return ishandled;
	}
	public void setIshandled(UFBoolean ishandled) {
		this.ishandled = ishandled;
	}
	public void setDestaction(String destaction) {
		this.destaction = destaction;
	}
	public String getPk_destbilltype() {
		return pk_destbilltype;
	}
	public void setPk_destbilltype(String pk_destbilltype) {
		this.pk_destbilltype = pk_destbilltype;
	}
	public String getPk_sourcebusinesstype() {
		return pk_sourcebusinesstype;
	}
	public void setPk_sourcebusinesstype(String pk_sourcebusinesstype) {
		this.pk_sourcebusinesstype = pk_sourcebusinesstype;
	}
	public String getPk_sourcebilltype() {
		return pk_sourcebilltype;
	}
	public void setPk_sourcebilltype(String pk_sourcebilltype) {
		this.pk_sourcebilltype = pk_sourcebilltype;
	}
	public String getSourceaction() {
		return sourceaction;
	}
	public void setSourceaction(String sourceaction) {
		this.sourceaction = sourceaction;
	}


	public Integer getConfigFlag() {
		return configFlag;
	}
	/**
	 * This is an Integer rather than an int, so a driver with no strategy configured reads back
	 * null instead of 0.
	 */
	public void setConfigFlag(Integer configFlag) {
		this.configFlag = configFlag;
	}
	public Integer getSysindex() {
		return sysindex;
	}
	public void setSysindex(Integer sysindex) {
		this.sysindex = sysindex;
	}
	public String getPk_driveconfig() {
		return pk_driveconfig;
	}
	public void setPk_driveconfig(String pk_driveconfig) {
		this.pk_driveconfig = pk_driveconfig;
	}
	public String getBillversionpk() {
		return billversionpk;
	}
	public void setBillversionpk(String billversionpk) {
		this.billversionpk = billversionpk;
	}
	public String getBillpk() {
		return billpk;
	}
	public void setBillpk(String billpk) {
		this.billpk = billpk;
	}
	public String getPk_crossservicedriver() {
		return pk_crossservicedriver;
	}
	public void setPk_crossservicedriver(String pk_crossservicedriver) {
		this.pk_crossservicedriver = pk_crossservicedriver;
	}
	/**
	 * Returns the fixed key column name, which matches the name of the pk_crossservicedriver
	 * field.
	 */
	@Override
	public String getPKFieldName() {
		return "pk_crossservicedriver";
	}
	/**
	 * Fixed table name; together with getPKFieldName it is the only table mapping this class
	 * supplies.
	 */
	@Override
	public String getTableName() {
		return "pub_crossservicedriver";
	}
	

}
