/*
 * Declares two lookups that each take a bill type and a bill id, return a string-to-string map and
 * may fail with BusinessException.
 */
package fendetor.putitf.riart.billtype;

import java.util.Map;

import nc.vo.pub.BusinessException;

public abstract interface IBillRelatedAppFinder
{
  public abstract Map<String, String> getTargetURL(String billType, String billId)
    throws BusinessException;
  
  public abstract Map<String, String> queryApproveAppInfo(String billType, String billId)
    throws BusinessException;
}
