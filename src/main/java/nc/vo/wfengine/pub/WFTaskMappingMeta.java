/*
 * Tells the persistence layer that WFTask objects are stored in table pub_wf_task with primary key
 * pk_wf_task, and which WFTask properties go to which columns.
 */
package nc.vo.wfengine.pub;

import nc.jdbc.framework.mapping.IMappingMeta;

/**
 * WFTask 与 pub_wf_task 表字段的映射
 */
public class WFTaskMappingMeta implements IMappingMeta {

	private static final long serialVersionUID = -4428223734481586515L;

	public String getPrimaryKey() {
		return "pk_wf_task";
	}

	public String getTableName() {
		return "pub_wf_task";
	}

	/**
	 * Must stay parallel to getColumns: entry i here goes to column i there. For example, index 4
	 * status goes to taskstatus and index 14 taskPK goes to the key pk_wf_task. Both arrays hold
	 * 16 entries, so a new field must be added to both at the same position.
	 */
	public String[] getAttributes() {
		return new String[] {
				    //活动与流程相关的4个字段
					"activityID", "activityInstancePK", "wfProcessDefPK","wfProcessInstancePK",
					//审批状态和类型
					"status","approveResult","taskType",
					//  时间戳
		            "createTime", "modifyTime",
		            //是否自动完成
					"autoCompleted",
					//参与者的处理模式
					"participantProcessMode", 
					"participantProcessModeValue",
		            //比例
					"participantProcessPassingThreshold",
					//驳回环节的活动ID
					"rejectTacheActivityID",					
					//任务主键
		            "taskPK",
					"ts" };
				}

	public String[] getColumns() {
		return new String[] { 
				//活动与流程相关的4个字段
				"activitydefid",			
				"pk_wf_actinstance",
				"processdefid",
				"pk_wf_instance",
				
				//审批状态和类型
				"taskstatus",
				"taskresult",
				"tasktype",	
				
				// 时间戳
				"createTime",
				"modifyTime",
				//是否自动完成
				"isAutoComplete",
				//参与者的处理模式 
				"processMode",
				//参与者的处理模式
				"processmodevalue",
				
				//比例
				"processpassingthreshold",
				
				//回退节点
				"rejecttacheactivityid",
				
				//任务主键
				"pk_wf_task",	
					
				"ts" };
	}

}
