/*
 * A SuperVO row of table pub_wf_taskreceiver, keyed by pk_wf_taskreceiver, that links one user,
 * cuserid, to the task whose key is pk_wf_task.
 */
package nc.vo.wfengine.pub;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 工作流任务接收人VO
 */
public class WFTaskReceiverVO extends SuperVO {
	
	private String pk_wf_taskreceiver;
	
	private String pk_wf_task;
	
	private String cuserid;
	
	private UFDateTime ts;
	
	/**
	 * dr starts at 0 rather than null, so getDr returns 0 until setDr changes it; setDr also
	 * accepts null.
	 */
	private Integer dr = 0;

	public String getPk_wf_taskreceiver() {
		return pk_wf_taskreceiver;
	}

	public void setPk_wf_taskreceiver(String pk_wf_taskreceiver) {
		this.pk_wf_taskreceiver = pk_wf_taskreceiver;
	}

	public String getPk_wf_task() {
		return pk_wf_task;
	}

	public void setPk_wf_task(String pk_wf_task) {
		this.pk_wf_task = pk_wf_task;
	}

	public String getCuserid() {
		return cuserid;
	}

	public void setCuserid(String cuserid) {
		this.cuserid = cuserid;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	@Override
	public String getTableName() {
		return "pub_wf_taskreceiver";
	}

	@Override
	public String getPKFieldName() {
		return "pk_wf_taskreceiver";
	}

}
