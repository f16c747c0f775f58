/* Stand-in for the platform message centre's service that saves template types. */
package nc.message.mestemptype.itf;

import nc.message.templet.vo.MsgtmptypeVO;
import nc.vo.pub.BusinessException;

public interface IMestemptypeService {

	MsgtmptypeVO insertMsgtmptypeVO(MsgtmptypeVO vo) throws BusinessException;

	MsgtmptypeVO updateMsgtmptypeVO(MsgtmptypeVO vo) throws BusinessException;
}
