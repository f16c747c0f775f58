/*
 * A remote invocation that saves each function definition through the metadata service and returns
 * the primary keys the saves produce.
 */
package nc.vo.pf.remote;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pub.pf.IPFRemoteInvocation;
import nc.itf.uap.pf.IPFMetaModel;
import nc.vo.pf.pub.FunctionVO;
import nc.vo.pub.BusinessException;

public class VoFunctionDefUI_saveBillFunc implements IPFRemoteInvocation {

	FunctionVO[] functionVOs = null;

	public VoFunctionDefUI_saveBillFunc(FunctionVO[] functionVOs0) {
		functionVOs = functionVOs0;
	}

	@Override
	public Object invoke() throws Exception{
		String[] pks = new String[functionVOs.length];
		IPFMetaModel srv = (IPFMetaModel) NCLocator.getInstance().lookup(IPFMetaModel.class);
		for (int i = 0; i < functionVOs.length; i++) {
			try {
				String pk = srv.saveFunctionVO(functionVOs[i]);
				// Keys keep the input order, so pks[i] belongs to functionVOs[i].
				pks[i] = pk;
			} catch (Exception ex) {
				Logger.error(ex.getMessage(), ex);
				// The first failure logs the error and stops the loop. Only its message is passed
				// on in a BusinessException, so entries after it are not saved.
				throw new BusinessException(ex.getMessage());
			}
		}
		return pks;
	}

}
