/* Stand-in for the platform's group query service. */
package nc.itf.org;

import nc.vo.org.GroupVO;
import nc.vo.pub.BusinessException;

public interface IGroupQryService {
	GroupVO[] queryGroupVOsByPKS(String[] pk_groups) throws BusinessException;
}
