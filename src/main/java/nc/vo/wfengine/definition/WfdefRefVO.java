/*
 * A persistent record in table pub_wfdef_ref. Each row states that the process with key pk_wf_def
 * references the process named by processdefid. The primary key is pk_wfdefref, and dr and ts are
 * public fields that also have accessors.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 流程图引用表
 */
public class WfdefRefVO extends SuperVO {
	private String pk_wf_def; // 流程主键
	private String pk_wfdefref; // 流程引用主键
	private String processdefid; // 被引用的流程主键
	public UFDateTime ts;
	public Integer dr;

	public String getPk_wf_def() {
		return pk_wf_def;
	}

	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}

	public String getPk_wfdefref() {
		return pk_wfdefref;
	}

	public void setPk_wfdefref(String pk_wfdefref) {
		this.pk_wfdefref = pk_wfdefref;
	}

	public String getProcessdefid() {
		return processdefid;
	}

	public void setProcessdefid(String processdefid) {
		this.processdefid = processdefid;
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

	public String getPKFieldName() {
		return "pk_wfdefref";
	}

	public String getTableName() {
		return "pub_wfdef_ref";
	}

	/**
	 * Reads the same field as getPk_wfdefref. This class has no override that writes the key
	 * through a primary-key setter.
	 */
	public String getPrimaryKey() {
		return pk_wfdefref;
	}
}
