/*
 * Contract for building an array of dynamic organization units from a single String key.
 */
package nc.vo.uap.pf;

import nc.vo.pub.BusinessException;

public abstract interface IDynamicOrganizeUnitBuilder
{
  public abstract DynamicOrganizeUnit[] createOrgUnits(String key)
    throws BusinessException;
}
