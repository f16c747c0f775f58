/*
 * A remote invocation that saves bill source settings together with their action constraints. The
 * two arrays given to the constructor are paired by index, and each pair goes to one insert call
 * on the metadata service.
 */
package nc.vo.pf.remote;

import nc.bs.framework.common.NCLocator;
import nc.bs.pub.pf.IPFRemoteInvocation;
import nc.itf.uap.pf.IPFMetaModel;
import nc.vo.pub.pfflow03.BillsourceVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;

public class BillSourceConfigDlg_onBtnOk implements IPFRemoteInvocation {

	BillsourceVO[] bsvos = null;
	ActionconstrictVO[][] constrictVOsArray = null;
	
	
	public BillSourceConfigDlg_onBtnOk(BillsourceVO[] bsvos0,
			ActionconstrictVO[][] constrictVOsArray0) {
		bsvos = bsvos0;
		constrictVOsArray = constrictVOsArray0;
	}
	
	@Override
	public Object invoke() throws Exception{
		
		IPFMetaModel pfImpl = (IPFMetaModel) NCLocator.getInstance().lookup(IPFMetaModel.class);

		// When either array is null or their lengths differ, nothing is inserted. For example, two
		// sources with three constraint groups save nothing.
		if (bsvos == null || constrictVOsArray == null || bsvos.length!=constrictVOsArray.length)
			return null;
		for(int i=0;i<bsvos.length;i++){
			BillsourceVO bsvo = bsvos[i];
			ActionconstrictVO[] constrictVOs = constrictVOsArray[i];
			// The constraint group at index i belongs to the source at index i, so two matching
			// entries mean two insert calls.
			pfImpl.insertBillsrcWithConstrict(bsvo, constrictVOs);	
		}
		// The result is null whether or not anything was saved.
		return null;
	}

}
