package nc.itf.uap.pf;

import nc.bs.pub.pf.IPFRemoteInvocation;
import nc.vo.pub.BusinessException;

/**
 * 描述对象
 * 功能描述：流程远程调用接口
 */

public interface IPFRemoteService {
	/**
	 * 功能描述：根据参数，执行对应的前台End端方法 成功返回实现类对应方法的返回值
	 * 
	 * @param invo
	 */
	public Object doRemote(IPFRemoteInvocation invo) throws BusinessException;

}
