/*
 * Maps a row of the pub_workflownote_att table: a file key, name and size, linked to a note by
 * pk_checkflow and to a task by pk_wf_task. The three overrides give the SuperVO base the table
 * name, the key column name and the key value.
 */
package nc.vo.pub.workflownote;

import nc.vo.pub.SuperVO;

public class WorkflownoteAttVO extends SuperVO {
	
	private String pk_checkflow_att;
	private String pk_checkflow;
	private String pk_wf_task;
	private String pk_file;
	private String filename;
	/**
	 * filesize is a boxed Integer, so it may be null and cannot hold sizes above
	 * Integer.MAX_VALUE.
	 */
	private Integer filesize;
	public String getPk_checkflow_att() {
		return pk_checkflow_att;
	}
	public void setPk_checkflow_att(String pk_checkflow_att) {
		this.pk_checkflow_att = pk_checkflow_att;
	}
	public String getPk_checkflow() {
		return pk_checkflow;
	}
	public void setPk_checkflow(String pk_checkflow) {
		this.pk_checkflow = pk_checkflow;
	}
	public String getPk_wf_task() {
		return pk_wf_task;
	}
	public void setPk_wf_task(String pk_wf_task) {
		this.pk_wf_task = pk_wf_task;
	}
	public String getPk_file() {
		return pk_file;
	}
	public void setPk_file(String pk_file) {
		this.pk_file = pk_file;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public Integer getFilesize() {
		return filesize;
	}
	public void setFilesize(Integer filesize) {
		this.filesize = filesize;
	}
	@Override
	public String getPrimaryKey() {
		// The key value is pk_checkflow_att, so it stays null until setPk_checkflow_att is called.
		return pk_checkflow_att;
	}
	@Override
	public String getPKFieldName() {
		// This literal repeats the key field's name, so renaming one means changing the other too.
		return "pk_checkflow_att";
	}
	@Override
	public String getTableName() {
		return "pub_workflownote_att";
	}

}
