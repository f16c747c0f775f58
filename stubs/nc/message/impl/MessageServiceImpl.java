/* Stand-in for the platform message centre's services: query, change and delete the rows of sm_msg_content. */
package nc.message.impl;

import java.util.Collection;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.message.itf.IMessageQueryService;
import nc.message.itf.IMessageService;
import nc.message.vo.MessageVO;
import nc.message.vo.NCMessage;
import nc.vo.pub.BusinessException;

public class MessageServiceImpl implements IMessageService, IMessageQueryService {

	@Override
	public String[] queryNCMsgPKs(String condition) throws BusinessException {
		NCMessage[] msgs = queryNCMessages(condition);
		String[] pks = new String[msgs.length];
		for (int i = 0; i < msgs.length; i++)
			pks[i] = msgs[i].getMessage().getPk_message();
		return pks;
	}

	@Override
	@SuppressWarnings("unchecked")
	public NCMessage[] queryNCMessages(String condition) throws BusinessException {
		Collection<MessageVO> vos = new BaseDAO().retrieveByClause(MessageVO.class, condition);
		NCMessage[] msgs = new NCMessage[vos.size()];
		int i = 0;
		for (MessageVO vo : vos) {
			msgs[i] = new NCMessage();
			msgs[i++].setMessage(vo);
		}
		return msgs;
	}

	@Override
	public void deleteMessageByPk(String[] pks) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		for (String pk : pks) {
			SQLParameter param = new SQLParameter();
			param.addParam(pk);
			dao.executeUpdate("delete from sm_msg_content where pk_message=?", param);
		}
	}

	@Override
	public void udpateMessage(NCMessage[] msgs) throws BusinessException {
		BaseDAO dao = new BaseDAO();
		for (NCMessage msg : msgs)
			dao.updateVO(msg.getMessage());
	}
}
