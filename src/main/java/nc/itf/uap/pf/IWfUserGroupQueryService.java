/*
 * Contract for fetching a single workflow user group by its primary key.
 */
package nc.itf.uap.pf;

import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

/**
 * Reads workflow user groups.
 */
public interface IWfUserGroupQueryService {
	public WFUserGroupVO getUserGroupVOByPK(String pk) throws BusinessException;
}
