/*
 * Persistent value object for one workflow process instance row of table pub_wf_instance, keyed by
 * pk_wf_instance. The three overrides at the end give the SuperVO framework the table name, the
 * key column name and the key value; the fields carry status and flow type codes, process
 * definition id, bill maker and submitter, start time, bill type and bill version key.
 */
package uap.iweb.wf.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

public class WFProInsVO extends SuperVO {
	/**
	 * 审批状态，平台具体约束描述：<br>
	 * 0 待审批<br>
	 * 1通过<br>
	 * 2不通过<br>
	 * 8终止<br>
	 * 9关闭<br>
	 */
	private int procstatus;
	/**
	 * 流程记录的主键
	 */
	private String pk_wf_instance;
	/**
	 * 流程定义的ID
	 */
	private String processdefid;
	/**
	 * 制单人ID
	 */
	private String billMaker;
	/**
	 * 提交人ID
	 */
	private String billCommiter;
	/**
	 * 业务流程类型<br>
	 * 平台流程类型：<br>
	 * 0系统内预定义流程<br>
	 * 1流程定义器流程<br>
	 * 90系统内自定义流程<br>
	 * 91平台梳理使用1个开口
	 */
	private int workflow_type;
	/**
	 * 流程创建时间
	 */
	private UFDateTime startts;
	/**
	 * 单据类型
	 */
	private String billtype;
	/**
	 * 单据的唯一标示
	 */
	private String billversionpk;

	/**
	 * procstatus and workflow_type are primitive ints, so an unset instance reads 0, which is also
	 * the code for pending approval and for a predefined system flow.
	 */
	public int getProcstatus() {
		return procstatus;
	}

	public void setProcstatus(int procstatus) {
		this.procstatus = procstatus;
	}

	public String getPk_wf_instance() {
		return pk_wf_instance;
	}

	public void setPk_wf_instance(String pk_wf_instance) {
		this.pk_wf_instance = pk_wf_instance;
	}

	public String getProcessdefid() {
		return processdefid;
	}

	public void setProcessdefid(String processdefid) {
		this.processdefid = processdefid;
	}

	public String getBillMaker() {
		return billMaker;
	}

	public void setBillMaker(String billMaker) {
		this.billMaker = billMaker;
	}

	public String getBillCommiter() {
		return billCommiter;
	}

	public void setBillCommiter(String billCommiter) {
		this.billCommiter = billCommiter;
	}

	public int getWorkflow_type() {
		return workflow_type;
	}

	public void setWorkflow_type(int workflow_type) {
		this.workflow_type = workflow_type;
	}

	public UFDateTime getStartts() {
		return startts;
	}

	public void setStartts(UFDateTime startts) {
		this.startts = startts;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getBillversionpk() {
		return billversionpk;
	}

	public void setBillversionpk(String billversionpk) {
		this.billversionpk = billversionpk;
	}

	/**
	 * Returns the same value as getPk_wf_instance, so an unsaved instance returns null.
	 */
	@Override
	public String getPrimaryKey() {
		return pk_wf_instance;
	}

	@Override
	public String getPKFieldName() {
		// Key column name, spelled like the pk_wf_instance field.
		return "pk_wf_instance";
	}

	@Override
	public String getTableName() {
		return "pub_wf_instance";
	}
}
