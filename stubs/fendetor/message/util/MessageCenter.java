/* Stand-in for the platform's web message centre: a message becomes a row of its kind's table and of the receiver's inbox. */
package fendetor.message.util;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;

import fendetor.message.vo.NCCMessage;

public class MessageCenter {

	/** Stores the messages (all in the caller's transaction here) and returns their keys, in order. */
	public static String[] sendMessage(NCCMessage[] msgs, boolean inTransaction) throws BusinessException {
		String[] pks = new String[msgs.length];
		BaseDAO dao = new BaseDAO();
		for (int i = 0; i < msgs.length; i++) {
			pks[i] = dao.insertVO(msgs[i].getMessage());
			SQLParameter param = new SQLParameter();
			param.addParam(pks[i]);
			param.addParam(msgs[i].getMessage().getReceiver());
			dao.executeUpdate("insert into sm_msg_user (pk_message, cuserid, destination, isread, isreject)"
					+ " values (?, ?, 'inbox', 'N', 'N')", param);
		}
		return pks;
	}
}
