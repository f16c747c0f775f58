/*
 * Contract for resolving dynamic units: it finds the users behind a unit code for a given bill
 * type and id, and lists the units of one type for a corp.
 */
package nc.vo.uap.pf;

import nc.vo.pub.BusinessException;

public abstract interface IDynamicOrganizeUnitResolver
{
  public abstract OrganizeUnit[] queryUsers(String orgUnitCode, String billType, String billId)
    throws BusinessException;
  
  public abstract DynamicOrganizeUnit[] queryDynamicOrgUnits(String orgType, String pkCorp)
    throws BusinessException;
}
