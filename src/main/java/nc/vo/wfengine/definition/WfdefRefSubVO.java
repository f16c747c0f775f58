/*
 * A SuperVO that records a main-flow-to-subflow relation. Besides the main flow key it holds the
 * relation key and, in pre_processdefid, the key of the relation one level up, so the rows can
 * form a multi-level chain.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.SuperVO;

/**
 * 主流程--子流程关系VO
 */
public class WfdefRefSubVO extends SuperVO {

	private String pk_wf_def; // 主流程主键
	private String processdefid; // 主子流程关系主键
	private String pre_processdefid; // 上层关系主键

	public String getPk_wf_def() {
		return pk_wf_def;
	}

	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}

	public String getProcessdefid() {
		return processdefid;
	}

	public void setProcessdefid(String processdefid) {
		this.processdefid = processdefid;
	}

	public String getPre_processdefid() {
		return pre_processdefid;
	}

	public void setPre_processdefid(String pre_processdefid) {
		this.pre_processdefid = pre_processdefid;
	}

}
