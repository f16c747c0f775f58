/*
 * Base for approval business handlers: subclasses must supply the pre-approve check,
 * approval-exception handling and unProcessFlow, while the other three hooks return null until a
 * subclass overrides them. Every hook returns a DataExchangeBean and may throw Exception, so
 * callers must handle both a null result and a thrown failure.
 */
package fendetor.pubitf.platform.approve;

import itf.approvecenter.util.DataExchangeBean;
import itf.approvecenter.util.InteractiveExceptionContext;

import fendetor.itf.uap.pf.IApproveBusiHandler;

/*
 * 审批业务处理的抽象实现，非抽象方法默认返回null
 */
public abstract class AbstractApproveBusiHandlerImpl implements IApproveBusiHandler {

  @Override
  public abstract DataExchangeBean checkBeforeApprove(String billtype,
      String billid, Object billVO) throws Exception;

  @Override
  public abstract DataExchangeBean handleApproveBusiException(
      String billtype, String billid, Object bill, Exception ex)
      throws Exception;

  /**
   * Subclasses must implement this; it takes the same four arguments as
   * handleApproveBusiException.
   */
  public abstract DataExchangeBean unProcessFlow(String billtype,
        String billid, Object bill, Exception ex)
        throws Exception;

   public DataExchangeBean checkBeforeApproveWithArgList(InteractiveExceptionContext context)
      throws Exception  {
    return null;
  }

   public DataExchangeBean checkBeforeIsRunMethodParam(InteractiveExceptionContext context)
      throws Exception  {
    return null;
  }

   /**
    * Takes a billno where handleApproveBusiException takes a billid, so callers pass a different
    * identifier here.
    */
   public DataExchangeBean handleUnProcessFlowBusiException(String billtype,
        String billno, Object billVO, Exception ex)
        throws Exception {
    return null;
  }
}
