/* Stand-in for the platform's bill type service over bd_billtype: newService() gives an INCCBipBillTypeService whose
 * calls run the public method of this class with the same name and parameter types; any other member throws
 * UnsupportedOperationException. */
package fendetor.impl.uap.pf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

import fendetor.itf.uap.pf.INCCBipBillTypeService;
import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BipBillInfoVO;

public class NCCBipBillTypeServiceImpl implements InvocationHandler {

	public static INCCBipBillTypeService newService() {
		return (INCCBipBillTypeService) Proxy.newProxyInstance(INCCBipBillTypeService.class.getClassLoader(),
				new Class[] { INCCBipBillTypeService.class }, new NCCBipBillTypeServiceImpl());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Method own;
		try {
			own = getClass().getMethod(method.getName(), method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			throw new UnsupportedOperationException("INCCBipBillTypeService." + method.getName());
		}
		try {
			return own.invoke(this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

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
