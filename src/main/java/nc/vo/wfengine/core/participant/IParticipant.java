/*
 * Describes a serializable participant kind that supplies a name, reference models for selection,
 * flags for bill-making display, grouping and filtering, note records for given participants, and
 * a check over processes being saved.
 */
package nc.vo.wfengine.core.participant;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import nc.bs.wfengine.engine.ext.IPFParticipant;
import nc.ui.bd.ref.AbstractRefModel;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.core.workflow.WorkflowProcess;

public interface IParticipant extends IPFParticipant, Serializable {

	public static final String CODE_SEQ = "CUSTOM_";

	/** 取参与者的名称 **/
	public String getParticipantName();

	public AbstractRefModel getRefModel();

	public String getNCCRefModelPath();

	public boolean isDisplayWhenMakeBill();

	/** 同类型标记是否在同一个审批提交框 */
	public boolean isTogether();

	/** 进行本参与者处理时是否使用默认过滤条件 */
	public boolean isWithDefaultFilter();

	/** 参与者范围是否使用其他参与者的过滤结果 */
	public boolean isWithFilter4Responsibility();

	/**
	 * Takes an untyped list and returns note records keyed by string.
	 */
	public Map<String, WorkflownoteVO> getCustomParticipantPK(List participants);

	public void saveCheck(WorkflowProcess[] processes);
}
