/* Stand-in for the platform's bill-flow configuration service: newService() gives an IPFMetaModel whose calls run the
 * public method of this class with the same name and parameter types, over pub_function, pub_billsource and
 * pub_actionconstrict; any other member throws UnsupportedOperationException. */
package nc.impl.uap.pf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IPFMetaModel;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pub.BusinessException;
import nc.vo.pub.pfflow03.BillsourceVO;
import nc.vo.pub.pfflow05.ActionconstrictVO;

public class PFMetaModelImpl implements InvocationHandler {

	public static IPFMetaModel newService() {
		return (IPFMetaModel) Proxy.newProxyInstance(IPFMetaModel.class.getClassLoader(), new Class[] { IPFMetaModel.class },
				new PFMetaModelImpl());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		Method own;
		try {
			own = getClass().getMethod(method.getName(), method.getParameterTypes());
		} catch (NoSuchMethodException e) {
			throw new UnsupportedOperationException("IPFMetaModel." + method.getName());
		}
		try {
			return own.invoke(this, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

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
