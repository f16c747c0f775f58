/*
 * Supplies lock keys and consistency checks for a bill entity that may be a single object or an
 * array of them. Lock keys come from each bill's IPfBillLock adapter obtained via PfMetadataTools;
 * for an array they are merged into a set, which drops duplicates and any order. Consistency
 * checking is delegated only to elements that implement IConsistenceCheck; others are skipped.
 */
package nc.uap.pf.metadata;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.HashSet;

import nc.bs.pub.pflock.IConsistenceCheck;
import nc.bs.pub.pflock.ILockData;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.IPfBillLock;
import nc.vo.uap.pf.PFBusinessException;

@Deprecated
public class BillEntityLockData implements ILockData , IConsistenceCheck{
    Object billEntity = null;

    public BillEntityLockData(Object billEntity) {
	this.billEntity = billEntity;
    }

    @Override
    public String[] getLockPks() throws BusinessException {
	if (PfMetadataTools.isObjectArray(billEntity)) {
	    int iLen = Array.getLength(billEntity);
	    HashSet<String> hs = new HashSet<String>();
	    for (int i = 0; i < iLen; i++) {
		Object billvo = Array.get(billEntity, i);

		IPfBillLock pflock = (IPfBillLock) PfMetadataTools.getBizItfImpl(billvo, IPfBillLock.class);
		// Every element must have a lock adapter; one missing adapter fails the whole call with a
		// localized message.
		if (pflock == null)
		    throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1",
			    "BillEntityLockData-000000"));

		hs.addAll(Arrays.asList(pflock.getLockIdAry()));
	    }

	    // An array whose bills yield no keys, including an empty array, returns null instead of an
	    // empty array.
	    if (hs.size() == 0)
		return null;
	    else
		return hs.toArray(new String[hs.size()]);
	} else {
	    IPfBillLock pflock = (IPfBillLock) PfMetadataTools.getBizItfImpl(billEntity, IPfBillLock.class);
	    if (pflock == null) {
		throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1",
		"BillEntityLockData-000000"));
	    }
	    return pflock.getLockIdAry();
	}

    }

	@Override
	public void checkConsistence() throws BusinessException {
		if (PfMetadataTools.isObjectArray(billEntity)) {
		    int iLen = Array.getLength(billEntity);
		    for (int i = 0; i < iLen; i++) {
		        Object obj = Array.get(billEntity, i);
		        if(obj instanceof IConsistenceCheck){
		            ((IConsistenceCheck)obj).checkConsistence();
		        }
		    }
		}else{
		    if(billEntity instanceof IConsistenceCheck){
	            ((IConsistenceCheck)billEntity).checkConsistence();
	        }
		}
	}
}
