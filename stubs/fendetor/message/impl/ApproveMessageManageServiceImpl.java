/* Stand-in for the platform's web message centre service: inbox read flags and approve messages in the database. */
package fendetor.message.impl;

import com.alibaba.fastjson.JSONObject;

import nc.bs.dao.BaseDAO;
import nc.jdbc.framework.SQLParameter;
import nc.vo.pub.BusinessException;

import fendetor.message.itf.IApproveMessageManageService;

public class ApproveMessageManageServiceImpl implements IApproveMessageManageService {

	@Override
	public void setRead(JSONObject params, boolean inTransaction, String userid) throws BusinessException {
		for (Object pk : params.getJSONArray("pk_messages"))
			update("update sm_msg_user set isread='Y' where pk_message=? and destination='inbox'", pk);
	}

	@Override
	public void setDelete(JSONObject params, boolean inTransaction, String userid) throws BusinessException {
		for (Object pk : params.getJSONArray("pk_details")) {
			update("delete from sm_msg_user where pk_message in (select pk_message from sm_msg_approve where pk_detail=?)", pk);
			update("delete from sm_msg_approve where pk_detail=?", pk);
		}
	}

	private static void update(String sql, Object value) throws BusinessException {
		SQLParameter param = new SQLParameter();
		param.addParam(value);
		new BaseDAO().executeUpdate(sql, param);
	}
}
