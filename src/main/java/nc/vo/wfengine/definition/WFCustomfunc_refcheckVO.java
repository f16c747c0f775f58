/*
 * A persistent record in table pub_wf_funcref that links a workflow definition to a custom
 * function it uses. Both the primary-key accessors and getPKFieldName refer to pk_refcheck, and dr
 * and ts are public fields that also have accessors.
 */
package nc.vo.wfengine.definition;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;

/**
 * 流程图引用自定义函数表
 */
public class WFCustomfunc_refcheckVO extends SuperVO {
	private static final long serialVersionUID = -6280553707410846714L;
	private String pk_refcheck; // 流程图引用主键
	private String pk_custom_func; // 流程图引用的自定义函数主键
	private String pk_workflow_def; // 流程图主键
	public Integer dr;
	public UFDateTime ts;

	public String getPk_refcheck() {
		return pk_refcheck;
	}

	public String getPk_custom_func() {
		return pk_custom_func;
	}

	public String getPk_workflow_def() {
		return pk_workflow_def;
	}

	public void setPk_refcheck(String pk_refcheck) {
		this.pk_refcheck = pk_refcheck;
	}

	public void setPk_custom_func(String pk_custom_func) {
		this.pk_custom_func = pk_custom_func;
	}

	public void setPk_workflow_def(String pk_workflow_def) {
		this.pk_workflow_def = pk_workflow_def;
	}

	public Integer getDr() {
		return dr;
	}

	public UFDateTime getTs() {
		return ts;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

	/**
	 * This reads the same field as getPk_refcheck, and setPrimaryKey writes it, so either path
	 * changes the key of the row.
	 */
	public String getPrimaryKey() {
		return this.pk_refcheck;
	}

	public void setPrimaryKey(String pk) {
		this.pk_refcheck = pk;
	}

	/**
	 * Returns null, so this record declares no parent key field.
	 */
	public String getParentPKFieldName() {
		return null;
	}

	public String getPKFieldName() {
		return "pk_refcheck";
	}

	public String getTableName() {
		return "pub_wf_funcref";
	}

}
