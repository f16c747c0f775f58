/*
 * Wraps the process-persist listeners registered for one bill type and passes each save and delete
 * callback on to them. The constructor looks the registrations up once through PfDataCache and
 * creates them, so the listener set stays fixed for the wrapper's lifetime. Each callback walks
 * the array in the order of the registration list. An exception from one listener propagates and
 * skips the listeners after it.
 */
package nc.bs.uap.pf.process;

import java.util.List;

import nc.bs.pf.pub.PfDataCache;
import nc.bs.pub.pf.IProcessPersistListener;
import nc.bs.pub.pf.PfUtilTools;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype2.Billtype2VO;
import nc.vo.pub.billtype2.ExtendedClassEnum;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

public class ProcessPersistListenerWrapper implements IProcessPersistListener{
    
    // IProcessPersistListener监听器列表
    IProcessPersistListener[] listeners = null; 
	
	public ProcessPersistListenerWrapper(String billType) throws BusinessException{
		listeners = getListeners(billType);
	}
	
	public void beforeSave(WorkflowDefinitionVO def) throws BusinessException{
		for (IProcessPersistListener listener: listeners){
		    listener.beforeSave(def);
		}
	}
	public void afterSave(WorkflowDefinitionVO oldDef, WorkflowDefinitionVO newDef) throws BusinessException{
		for (IProcessPersistListener listener: listeners){
		    listener.afterSave(oldDef,newDef);
		}
		
	}
	public void afterDelete(WorkflowDefinitionVO def) throws BusinessException{
		for (IProcessPersistListener listener: listeners){
		    listener.afterDelete(def);
		}
		
	}
	
	private IProcessPersistListener[] getListeners(String billType) throws BusinessException {
		List<Billtype2VO> b2voList = PfDataCache.getBillType2Info(billType,ExtendedClassEnum.PROCESS_PERSIST_LISTENER.getIntValue());
		if (b2voList==null || b2voList.size()==0 )
		    return new IProcessPersistListener[0];
		
        IProcessPersistListener[] listeners = new IProcessPersistListener[b2voList.size()];
        int count = b2voList.size();
        for (int i=0; i<count; i++){
        	Billtype2VO b2vo = b2voList.get(i);
            String className = b2vo.getClassname();
            String realBillType = b2vo.getPk_billtype();
            // Each class is created in the context of the bill type stored on its own registration
            // row.
            IProcessPersistListener listener = (IProcessPersistListener)PfUtilTools.instantizeObject(realBillType, className);
            listeners[i] = listener;
        }
		return listeners;
	}
	public int getListenerCount(){
		return listeners.length;
	}

}
