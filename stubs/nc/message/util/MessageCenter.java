/* Stand-in for the platform's message centre: sending keeps each message as a row of sm_msg_content. */
package nc.message.util;

import nc.bs.dao.BaseDAO;
import nc.message.vo.NCMessage;
import nc.vo.pub.BusinessException;

public class MessageCenter {

	/** Stores the messages (all in the caller's transaction here) and returns their keys, in order. */
	public static String[] sendMessage(NCMessage[] msgs, boolean inTransaction) throws BusinessException {
		String[] pks = new String[msgs.length];
		BaseDAO dao = new BaseDAO();
		for (int i = 0; i < msgs.length; i++) {
			pks[i] = dao.insertVO(msgs[i].getMessage());
		}
		return pks;
	}
}
