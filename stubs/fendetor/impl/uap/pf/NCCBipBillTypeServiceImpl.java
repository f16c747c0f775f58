/* Stand-in for the platform's bill type service over bd_billtype, served through ServiceProxy: only the called members. */
package fendetor.impl.uap.pf;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BipBillInfoVO;

public class NCCBipBillTypeServiceImpl {

	/** The types the where clause selects, in the given group ("~" for the global ones) or in any group when it is null. */
	@SuppressWarnings("unchecked")
	public BipBillInfoVO[] queryBipBillVobyPkgroup(String condition, String pk_group) throws BusinessException {
		SQLParameter param = new SQLParameter();
		if (pk_group != null)
			param.addParam(pk_group);
		Collection<BipBillInfoVO> vos = new BaseDAO().retrieveByClause(BipBillInfoVO.class,
				"(" + condition + ")" + (pk_group == null ? "" : " and pk_group = ?"), param);
		return vos.toArray(new BipBillInfoVO[0]);
	}
}
