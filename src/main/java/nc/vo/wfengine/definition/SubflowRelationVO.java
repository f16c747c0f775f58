/*
 * A mutable tree node for a process definition and the subflows it calls. It holds the definition
 * key, an export name, the raw content and the parsed process, and each child in subflow is
 * another node of the same type.
 */
package nc.vo.wfengine.definition;

import java.util.ArrayList;

import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

public class SubflowRelationVO {
	private String pk_wf_def;
	private String exportName;
	private String content;
	private BasicWorkflowProcess WorkflowProcess;
	/**
	 * Stays null until setSubflow is called, so callers walking the tree must check for null
	 * before iterating.
	 */
	private ArrayList<SubflowRelationVO> subflow;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPk_wf_def() {
		return pk_wf_def;
	}

	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}

	public String getExportName() {
		return exportName;
	}

	public void setExportName(String exportName) {
		this.exportName = exportName;
	}

	public ArrayList<SubflowRelationVO> getSubflow() {
		return subflow;
	}

	public void setSubflow(ArrayList<SubflowRelationVO> subflow) {
		this.subflow = subflow;
	}

	public BasicWorkflowProcess getWorkflowProcess() {
		return WorkflowProcess;
	}

	public void setWorkflowProcess(BasicWorkflowProcess workflowProcess) {
		WorkflowProcess = workflowProcess;
	}

}
