/* Stand-in for the platform's bill type service over bd_billtype and org_orgs, served through ServiceProxy: only the
 * called members. */
package nc.impl.riart.billtype;

import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.itf.org.IBasicOrgUnitQryService;
import nc.jdbc.framework.SQLParameter;
import nc.vo.org.OrgVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

public class BilltypeServiceImpl {

	/** The name in the current language of the bill or transaction type with this code, null when there is none. */
	@SuppressWarnings("unchecked")
	public String getBilltypeName(String billtypeCode) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(billtypeCode);
		Collection<BilltypeVO> vos = new BaseDAO().retrieveByClause(BilltypeVO.class, "pk_billtypecode=?", param);
		return vos.isEmpty() ? null : vos.iterator().next().getBilltypenameOfCurrLang();
	}

	public BilltypeVO getBilltypeByid(String billtypeId) throws BusinessException {
		return (BilltypeVO) new BaseDAO().retrieveByPK(BilltypeVO.class, billtypeId);
	}

	@SuppressWarnings("rawtypes")
	public OrgVO[] queryOrgVOByPK(List orgPks) throws BusinessException {
		return NCLocator.getInstance().lookup(IBasicOrgUnitQryService.class)
				.getOrgs((String[]) orgPks.toArray(new String[0]));
	}
}
