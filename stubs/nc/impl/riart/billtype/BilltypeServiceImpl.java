/* Stand-in for the platform's bill type service: newService() gives an IBilltypeService whose calls run the public
 * method of this class with the same name and parameter types, over bd_billtype and org_orgs; any other member throws
 * UnsupportedOperationException. */
package nc.impl.riart.billtype;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.List;

import fendetor.putitf.riart.billtype.IBilltypeService;
import nc.bs.dao.BaseDAO;
import nc.bs.framework.common.NCLocator;
import nc.itf.org.IBasicOrgUnitQryService;
import nc.jdbc.framework.SQLParameter;
import nc.vo.org.OrgVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;

public class BilltypeServiceImpl implements InvocationHandler {

	public static IBilltypeService newService() {
		return (IBilltypeService) Proxy.newProxyInstance(IBilltypeService.class.getClassLoader(),
				new Class[] { IBilltypeService.class }, new BilltypeServiceImpl());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Method own;
		try {
			own = getClass().getMethod(method.getName(), method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			throw new UnsupportedOperationException("IBilltypeService." + method.getName());
		}
		try {
			return own.invoke(this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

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
