/*
 * Declares saving, deleting, and per-bill-type loading of workflow definition templates, each
 * throwing BusinessException.
 */
package nc.itf.uap.pf;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

public abstract interface IWorkflowTemplet {

	public void saveTemplet(WorkflowDefinitionVO definition, String pk_group, String user) throws BusinessException;

	public void deleteTemplet(String pk, String pk_user) throws BusinessException;

	public List<WorkflowDefinitionVO> loadAllTemplets(String billType) throws BusinessException;

}
