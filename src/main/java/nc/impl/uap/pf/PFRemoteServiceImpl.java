package nc.impl.uap.pf;

import nc.bs.pf.pub.PFRequestDataCacheProxy;
import nc.bs.pub.pf.IPFRemoteInvocation;
import nc.itf.uap.pf.IPFRemoteService;
import nc.vo.pub.BusinessException;

/**
 * Runs an invocation sent by a client on the server and returns what it returns; an exception
 * that is not a BusinessException is handed on as one. Each invocation is a request: its cached
 * data are dropped when it ends.
 */
public class PFRemoteServiceImpl implements IPFRemoteService {

	@Override
	public Object doRemote(IPFRemoteInvocation invo) throws BusinessException {
		try {
			return invo.invoke();
		} catch (BusinessException e) {
			throw e;
		} catch (Exception e) {
			throw new BusinessException(e.getMessage(), e);
		} finally {
			PFRequestDataCacheProxy.clear();
		}
	}
}
