/*
 * Serializable callback that returns a message string for a given user id and may throw
 * BusinessException.
 */
package nc.vo.pub.msg;

import java.io.Serializable;

import nc.vo.pub.BusinessException;

/**
 * 消息本地化回调方法接口
 */
public interface IMsgL10NCallback extends Serializable {
	
	public String getLocalizedMsg(String cuserid) throws BusinessException;
	
}
