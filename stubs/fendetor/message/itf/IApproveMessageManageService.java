/* Stand-in for the platform's web message centre service that marks messages read and deletes approve messages. */
package fendetor.message.itf;

import com.alibaba.fastjson.JSONObject;

import nc.vo.pub.BusinessException;

public interface IApproveMessageManageService {

	/** params: "pk_messages", the keys of the messages read in their receivers' inboxes. */
	void setRead(JSONObject params, boolean inTransaction, String userid) throws BusinessException;

	/** params: "pk_details", the work items (pk_checkflow) whose approve messages go. */
	void setDelete(JSONObject params, boolean inTransaction, String userid) throws BusinessException;
}
