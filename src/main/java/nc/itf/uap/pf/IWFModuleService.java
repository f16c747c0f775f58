/*
 * Declares create, read, update and delete of WorkflowgadgetVO records: insert returns key
 * strings, update returns one string, and queries take a raw where clause or a single key.
 */
package nc.itf.uap.pf;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.application.WorkflowgadgetVO;

public interface IWFModuleService{
    public void delWFModule(WorkflowgadgetVO conditionVO) throws BusinessException;
    
    public String[] insertWFModule(WorkflowgadgetVO aggWDVO) throws BusinessException;

    public String updateWFModule(WorkflowgadgetVO aggWDVO) throws BusinessException;
        
    public WorkflowgadgetVO[] queryGadgets(String wherePart) throws BusinessException;
    
    public WorkflowgadgetVO queryGadgetByPk(String pk_gadget) throws BusinessException;
}
