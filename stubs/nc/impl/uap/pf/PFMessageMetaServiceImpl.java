/* Stand-in for the platform's message metadata service: what each sent message is about, in pub_wf_messagemeta. Served through ServiceProxy: only the called members. */
package nc.impl.uap.pf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pub.BusinessException;

public class PFMessageMetaServiceImpl {

	public void insert(MessageMetaVO... metas) throws BusinessException {
		new BaseDAO().insertVOArray(metas);
	}

	public void insert(List<MessageMetaVO> metas) throws BusinessException {
		insert(metas.toArray(new MessageMetaVO[0]));
	}

	@SuppressWarnings("unchecked")
	public List<MessageMetaVO> queryMessageOfBill(String billtype, String billid) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(billtype);
		param.addParam(billid);
		return new ArrayList<MessageMetaVO>((Collection<MessageMetaVO>) new BaseDAO().retrieveByClause(
				MessageMetaVO.class, "billtype=? and billid=?", param));
	}

	public void deleteMessageOfWorkitem(String... pk_checkflows) throws BusinessException {
		delete("pk_checkflow", pk_checkflows);
	}

	public void deleteByPkMessage(String... pk_messages) throws BusinessException {
		delete("pk_message", pk_messages);
	}

	private static void delete(String column, String[] keys) throws BusinessException {
		for (String key : keys) {
			SQLParameter param = new SQLParameter();
			param.addParam(key);
			new BaseDAO().executeUpdate("delete from pub_wf_messagemeta where " + column + "=?", param);
		}
	}

}
