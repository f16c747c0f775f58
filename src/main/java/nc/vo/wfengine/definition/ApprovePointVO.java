/*
 * Holds the settings of one approval point in a process definition: its name, code, execution
 * mode, confirmation and control flags, and links to the process definition, the activity and a
 * checkflow. The key and table overrides at the end give its primary key and table name to the
 * SuperVO framework.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 审批环节设置VO
 */
public class ApprovePointVO extends SuperVO {

	/**
	 * This fixed serialization id must stay the same while the field layout stays compatible.
	 */
	private static final long serialVersionUID = 8111061139339851132L;
	
	/**
	 * Primary key of the point, which getPrimaryKey returns.
	 */
	private String pk_approve_point;     //pk 
    private String code_name;            //代码显示名称
    private String point_name;           //环节名称
    private String point_code;           //环节代码
    /**
     * The mode and flag fields are plain strings, so their allowed values are not checked here.
     */
    private String execute_mode;         //执行方式
    private String manual_confirm;       //人工确认 
    private String rigid_control; 	     //刚控
    private String pk_wf_def;    		 //流程定义主键 
    private String pk_act_id;    		 //流程活动id
    /**
     * Kept as the name stands, with no checking.
     */
    private String pk_sscbd_point;       //PK_SSCBD_POINT
    /**
     * Timestamp of the row, held as a UFDateTime.
     */
    private UFDateTime ts;               //ts

    private String point_type;	

    
    private String pk_checkflow;		//流程ID
	  public String getPk_checkflow() {
		return pk_checkflow;
	}

	public void setPk_checkflow(String pk_checkflow) {
		this.pk_checkflow = pk_checkflow;
	}

	public String getCode_name() {
		return code_name;
	}

	public void setCode_name(String code_name) {
		this.code_name = code_name;
	}

	public String getPoint_type() {
		return point_type;
	}

	public void setPoint_type(String point_type) {
		this.point_type = point_type;
	}

	public String getPk_approve_point() {
		return pk_approve_point;
	}

	public void setPk_approve_point(String pk_approve_point) {
		this.pk_approve_point = pk_approve_point;
	}

	public String getPoint_name() {
		return point_name;
	}

	public void setPoint_name(String point_name) {
		this.point_name = point_name;
	}

	public String getPoint_code() {
		return point_code;
	}

	public void setPoint_code(String point_code) {
		this.point_code = point_code;
	}

	public String getExecute_mode() {
		return execute_mode;
	}

	public void setExecute_mode(String execute_mode) {
		this.execute_mode = execute_mode;
	}

	public String getManual_confirm() {
		return manual_confirm;
	}

	public void setManual_confirm(String manual_confirm) {
		this.manual_confirm = manual_confirm;
	}

	public String getRigid_control() {
		return rigid_control;
	}

	public void setRigid_control(String rigid_control) {
		this.rigid_control = rigid_control;
	}

	public String getPk_wf_def() {
		return pk_wf_def;
	}

	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}

	public String getPk_act_id() {
		return pk_act_id;
	}

	public void setPk_act_id(String pk_act_id) {
		this.pk_act_id = pk_act_id;
	}

	public String getPk_sscbd_point() {
		return pk_sscbd_point;
	}

	public void setPk_sscbd_point(String pk_sscbd_point) {
		this.pk_sscbd_point = pk_sscbd_point;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	/**
	 * The key comes from pk_approve_point, so setPk_approve_point is what changes the identity the
	 * framework sees.
	 */
	@Override
	public String getPrimaryKey() {
		return pk_approve_point;
	}
	
	/**
	 * Table name the row maps to. It must match the database table if the field names change.
	 */
	@Override
	public String getTableName() {
		return "pub_approve_point";
	}
}
