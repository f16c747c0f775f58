/* Stand-in for the platform message centre's query service over the messages' table. */
package nc.message.itf;

import nc.message.vo.NCMessage;
import nc.vo.pub.BusinessException;

public interface IMessageQueryService {

	/** Keys of the messages meeting a where condition on sm_msg_content. */
	String[] queryNCMsgPKs(String condition) throws BusinessException;

	NCMessage[] queryNCMessages(String condition) throws BusinessException;
}
