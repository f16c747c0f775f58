/*
 * Loads one workflow user group by its primary key through BaseDAO.
 */
package nc.impl.uap.pf;

import nc.bs.dao.BaseDAO;
import nc.itf.uap.pf.IWfUserGroupQueryService;
import nc.vo.pub.BusinessException;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;

/**
 * Reads workflow user groups from pub_wfgroup.
 */
public class WfUserGroupQueryServiceImpl implements IWfUserGroupQueryService {

	@Override
	public WFUserGroupVO getUserGroupVOByPK(String pk) throws BusinessException {
		// The result of retrieveByPK is cast to WFUserGroupVO, and a key with no row gets no
		// special handling here.
		return (WFUserGroupVO) new BaseDAO().retrieveByPK(WFUserGroupVO.class, pk);
	}
}
