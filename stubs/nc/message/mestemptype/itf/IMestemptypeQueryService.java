/* Stand-in for the platform message centre's query of template types. */
package nc.message.mestemptype.itf;

import nc.message.templet.vo.MsgtmptypeVO;
import nc.vo.pub.BusinessException;

public interface IMestemptypeQueryService {

	/** The types meeting a where condition on sm_msg_temptype, each with its variables. */
	MsgtmptypeVO[] queryMsgtmptypeVOByCondition(String condition) throws BusinessException;
}
