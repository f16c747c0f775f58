/*
 * Hook that narrows a set of user strings chosen from a ParticipantFilterContext, and may throw
 * BusinessException.
 */
package nc.bs.pub.pf;

import java.util.HashSet;

import nc.vo.pub.BusinessException;

/**
 * 
 * 功能描述：
 *   提供了给业务实现的接口
 *  返回null,代表系统默认处理，返回空表示没有人
 *
 */
public interface IParticipantFilter {

	public HashSet<String> filterUsers(ParticipantFilterContext context)
			throws BusinessException;

}
