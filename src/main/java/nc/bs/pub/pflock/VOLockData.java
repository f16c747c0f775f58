/*
 * Supplies lock keys for one bill object. It validates the bill type's metadata, finds the
 * object's IPfBillLock implementation through PfMetadataTools, and returns that implementation's
 * lock ids.
 */
package nc.bs.pub.pflock;

import nc.uap.pf.metadata.PfMetadataTools;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.IPfBillLock;
import nc.vo.uap.pf.PFBusinessException;

public class VOLockData implements ILockData {

	private Object  m_billVo=null;
	private String m_billtype=null;

	public VOLockData(Object vo, String billtype) {
		m_billVo = vo;
		m_billtype = billtype;
	}
	
	
    @Override
    public String[] getLockPks() throws BusinessException {
        PfMetadataTools.checkBilltypeRelatedMeta(m_billtype);
        IPfBillLock pflock = PfMetadataTools.getBizItfImpl(m_billVo, IPfBillLock.class);
        // An object with no IPfBillLock implementation cannot be locked, so this fails.
        if(pflock==null)
            throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("busitype", "busitypehint-000021"));
		// A null or empty result makes PfBusinessLock skip locking.
		return pflock.getLockIdAry();
    }
}
