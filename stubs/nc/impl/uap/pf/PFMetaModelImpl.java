/* Stand-in for the platform's bill-flow configuration service over pub_function, pub_billsource and
 * pub_actionconstrict, served through ServiceProxy: only the called members. */
package nc.impl.uap.pf;

import nc.bs.dao.BaseDAO;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow03.BillsourceVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;

public class PFMetaModelImpl {

	/** Inserts a new function, or updates the one with the function's key. */
	public String saveFunctionVO(FunctionVO vo) throws BusinessException {
		if (vo.getPk_function() == null)
			return new BaseDAO().insertVO(vo);
		new BaseDAO().updateVO(vo);
		return vo.getPk_function();
	}

	public void insertBillsrcWithConstrict(BillsourceVO bsvo, ActionconstrictVO[] constrictVOs) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		dao.insertVO(bsvo);
		if (constrictVOs != null)
			dao.insertVOArray(constrictVOs);
	}
}
