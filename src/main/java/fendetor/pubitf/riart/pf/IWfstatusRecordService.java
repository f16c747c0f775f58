/*
 * Contract for writing an approval status record from a check-status callback context and bill
 * identifiers, and for deleting records by a single key.
 */
package fendetor.pubitf.riart.pf;

import nc.bs.pub.pf.CheckStatusCallbackContext;
import nc.vo.pub.BusinessException;

public interface IWfstatusRecordService {

	public void recordApproveStatus_RequiresNew(CheckStatusCallbackContext checkStatusContext, String pk_group,
			String pk_org, String pk_billtypeid, String userobj, String billID) throws BusinessException;

	void deleteWfStatueRecord(String pk_man) throws BusinessException;

}
