/* Stand-in for the platform's department query service. */
package nc.itf.org;

import nc.vo.org.DeptVO;
import nc.vo.pub.BusinessException;

public interface IDeptQryService {
	/** the departments found, or null when none is */
	DeptVO[] queryDeptVOsByPks(String[] pk_depts) throws BusinessException;

	/** the parent department, null at the top of its organization */
	DeptVO queryFatherDeptVOByDeptID(String pk_dept) throws BusinessException;
}
