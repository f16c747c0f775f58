/*
 * Declares one query that returns a list of action constraint records for a bill type, action
 * code, business type, org and operator.
 */
package nc.itf.uap.pf;

import java.util.ArrayList;

import nc.vo.pub.BusinessException;
import nc.vo.pub.pf.PfUtilActionConstrictVO;

public abstract interface IPFQueryService
{
  public abstract ArrayList<PfUtilActionConstrictVO> queryActionConstrict(String billType, String actionCode, String businessType, String pk_org, String operator)
    throws BusinessException;
}
