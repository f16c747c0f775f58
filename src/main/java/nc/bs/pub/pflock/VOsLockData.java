/*
 * Collects lock keys from every bill object in an array and concatenates them in array order.
 */
package nc.bs.pub.pflock;

import java.util.ArrayList;
import java.util.Arrays;

import nc.uap.pf.metadata.PfMetadataTools;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.IPfBillLock;
import nc.vo.uap.pf.PFBusinessException;

public class VOsLockData implements ILockData {

	private Object[]  m_billVos=null;
	private String m_billtype=null;

    public VOsLockData(Object[] vos,String billtype){
		 m_billVos = vos;
		 m_billtype=billtype;
	 }
/**
 * 汇总所有单据的锁主键；任一单据未实现加锁接口即抛出异常。
 */
    @Override
    public String[] getLockPks() throws BusinessException {
        // Returns null for no objects, which PfBusinessLock treats as nothing to lock.
        if(m_billVos==null||m_billVos.length==0)
            return null;
        ArrayList al=new ArrayList();
        
        for(int i=0;i<m_billVos.length;i++){
            IPfBillLock pflock = PfMetadataTools.getBizItfImpl(m_billVos[i],
                    IPfBillLock.class);
            // Throws on the first object that lacks IPfBillLock, so no keys are returned and
            // nothing gets locked.
            if(pflock==null)
                throw new PFBusinessException(
                    NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "BillEntityLockData-000000"));
            String[] lockids=pflock.getLockIdAry();
            // Objects without ids add nothing, and duplicates are kept; for example, {"A","B"} and
            // {"C"} give {"A","B","C"}.
            if(lockids!=null&&lockids.length>0)
                al.addAll(Arrays.asList(lockids));
        }
        
        return (String[])al.toArray(new String[0]);
    }

}
