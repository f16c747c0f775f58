/*
 * Declares a single callback that receives a PfParameterVO and returns nothing, so its effect
 * shows only through side effects or a thrown BusinessException.
 */
package fendetor.pubitf.riawf.pf.writeback;

import nc.vo.pub.BusinessException;
import nc.vo.pub.compiler.PfParameterVO;

public abstract interface IPfBusiflowWriteBackProcess
{
  public abstract void wrirteBackRule(PfParameterVO parameterVO)
    throws BusinessException;
}
