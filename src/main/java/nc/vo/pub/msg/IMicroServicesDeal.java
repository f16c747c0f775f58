/*
 * Declares three service operations: getting business-log keys from JSON parameters, loading logs
 * by those keys, and retrying a message given its id and type.
 */
package nc.vo.pub.msg;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import nc.vo.pub.BusinessException;

public interface IMicroServicesDeal {

	public Map<String, Object> getAllBusinessLogPKs(JSONObject params) throws BusinessException;
	
	public Object[] getBuinessLogByPKs(String[] businessLogPKs) throws BusinessException;
	
	public void retryApproveMessage(String messageId, String messageType) throws BusinessException;

}
