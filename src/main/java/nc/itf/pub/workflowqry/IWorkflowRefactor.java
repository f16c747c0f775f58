/*
 * Maps a list of Object[] rows to a list of WorkflowQueryResult; every implementation is
 * Serializable through this interface.
 */
package nc.itf.pub.workflowqry;

import java.io.Serializable;
import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowqry.WorkflowQueryResult;

public abstract interface IWorkflowRefactor extends Serializable
{
  public abstract List<WorkflowQueryResult> refactorBS(List<Object[]> rows)
    throws BusinessException;
}
