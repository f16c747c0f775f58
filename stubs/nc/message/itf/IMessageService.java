/* Stand-in for the platform message centre's service that changes and deletes messages. */
package nc.message.itf;

import nc.message.vo.NCMessage;
import nc.vo.pub.BusinessException;

public interface IMessageService {

	void deleteMessageByPk(String[] pks) throws BusinessException;

	void udpateMessage(NCMessage[] msgs) throws BusinessException;
}
