/*
 * Read contract for BillMappingVO records: fetch by bill type, by a single field string, or all at
 * once.
 */
package fendetor.pubitf.riart.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow.BillMappingVO;

public interface INccWfMappingService {
	public BillMappingVO[] querybillActionStyle(String pk_billtype) throws BusinessException;

	public BillMappingVO[] querybillByfiled(String field) throws BusinessException;

	public BillMappingVO[] queryAllBillMappingVOs() throws BusinessException;
}
