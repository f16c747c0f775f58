/*
 * Stores, queries and deletes MessageMetaVO records and passes Map arguments for two more calls;
 * insert accepts varargs or a List, and both deletes take varargs keys.
 */
package nc.itf.uap.pf;

import java.util.List;
import java.util.Map;

import nc.vo.pf.msg.MessageMetaVO;
import nc.vo.pub.BusinessException;

public abstract interface IPFMessageMetaService
{
  public abstract void insert(MessageMetaVO... metas)
    throws BusinessException;

  public abstract void insert(List<MessageMetaVO> metas)
    throws BusinessException;

  public abstract List<MessageMetaVO> queryMessageOfBill(String billtype, String billid)
    throws BusinessException;

  public abstract void deleteMessageOfWorkitem(String... pk_checkflows)
    throws BusinessException;

  public abstract void deleteByPkMessage(String... pk_messages)
    throws BusinessException;

  /**
   * Both Map methods take Object values, so key names and value types are an agreement with the
   * implementation.
   */
  public abstract void sendReceiptMessage(Map<String, Object> paramMap)
    throws BusinessException;

  public abstract void isReadUpdate(Map<String, Object> paramMap)
    throws BusinessException;
}
