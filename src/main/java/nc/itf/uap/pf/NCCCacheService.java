/*
 * Declares lookups of BilltypeVO entries by code, as a map, or by group.
 */
package nc.itf.uap.pf;

import java.util.HashMap;
import java.util.List;

import nc.vo.pub.billtype.BilltypeVO;

public interface NCCCacheService {
	BilltypeVO getBillTypeInfo(String billtypeCode);

	HashMap<String, BilltypeVO> getBilltypes();

	List<BilltypeVO> getBillTypelist(String pk_group);
}
