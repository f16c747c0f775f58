package nc.bs.pub.pf;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

/**
 * 
 * 功能描述：流程定义保存和删除前后的监听接口
 */
public interface IProcessPersistListener {
	
	// 流程保存前处理 
	public void beforeSave(WorkflowDefinitionVO oProcess) throws BusinessException;

	// 保存流程成功后进行处理
	public void afterSave(WorkflowDefinitionVO oNewProcess, WorkflowDefinitionVO orgiProcess) throws BusinessException;

	//	 删除流程成功后进行处理
	public void afterDelete(WorkflowDefinitionVO oProcess) throws BusinessException;

}
