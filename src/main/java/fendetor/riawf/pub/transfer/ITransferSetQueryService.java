/*
 * Declares a lookup of one TransferSetVO by group, source app code and transfer page.
 */
package fendetor.riawf.pub.transfer;

import nc.vo.pub.BusinessException;

import fendetor.riawf.pub.transfervo.TransferSetVO;

public interface ITransferSetQueryService {
	TransferSetVO getTransferSetVO(String pk_group,String src_appcode, String src_transferpage) throws BusinessException;
}
