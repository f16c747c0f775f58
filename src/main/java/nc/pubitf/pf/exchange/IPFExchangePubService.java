/*
 * Declares a service contract for querying bill conversion records (ExchangeVO) by source bill
 * data or by destination types, and for deleting one record, each call possibly failing with
 * BusinessException.
 */
package nc.pubitf.pf.exchange;

import java.util.Collection;

import nc.vo.pf.change.ExchangeVO;
import nc.vo.pub.BusinessException;

public interface IPFExchangePubService {
	
	public Collection<ExchangeVO> queryExchangeVO(String pk_returnbilltype, String pk_src_djlxlbs, String pk_src_djlxs, 
	          String sourceBillNo, String sourceBillPK) throws BusinessException ;
	
	public Collection<ExchangeVO> queryPreExchangeVOByDestTypes(String[] djlxlbs) throws BusinessException ;

	public void deleteExchangeVO(ExchangeVO exchangeVO) throws BusinessException;

}
