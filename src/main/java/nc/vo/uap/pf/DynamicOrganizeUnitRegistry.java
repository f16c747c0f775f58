/*
 * Registers dynamic organization unit types by their type code and answers lookups over them.
 * register loads the named unit class, reads its type code, name and corp-node flag, and stores
 * them as an Object array of the registration info, the name and the flag in the map the caller
 * passes in. The getters instead read PfDataCache.getDynamicOrgReg and take slot 0 or slot 1 of
 * each entry, so that cache must hold entries in this same layout.
 */
package nc.vo.uap.pf;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import nc.bs.pf.pub.PfDataCache;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.BusinessException;

public class DynamicOrganizeUnitRegistry
{
  private static DynamicOrganizeUnitRegistry inst = new DynamicOrganizeUnitRegistry();
  
  private DynamicOrganizeUnitRegistry() {}
  
  public static DynamicOrganizeUnitRegistry getInstance() {
    return inst;
  }
  
  public static void register(String clsNameOfOrganize, String clsNameOfBuilder, String clsNameOfResolver, LinkedHashMap hmTypeToInfo) throws BusinessException {
    Object obj = null;
    try {
      // Only the organize class is instantiated, so it needs a public no-argument constructor; any
      // failure to load or construct it becomes a PFBusinessException, while the builder and
      // resolver names are stored unchecked.
      Class cls = Class.forName(clsNameOfOrganize);
      obj = cls.newInstance();
    }
    catch (Exception e) {
      throw new PFBusinessException(e);
    }
    
    if (obj instanceof DynamicOrganizeUnit) {
      String strType = ((DynamicOrganizeUnit)obj).getType();
      String nameOfType = ((DynamicOrganizeUnit)obj).getNameOfType();
      boolean isNeedCorpNode = ((DynamicOrganizeUnit)obj).isNeedCorpNode();
      DynamicOrgRegInfo doi = new DynamicOrgRegInfo();
      doi.setBuilderclass(clsNameOfBuilder);
      doi.setOrgclass(clsNameOfOrganize);
      doi.setResolverclass(clsNameOfResolver);
      // Registering the same type code a second time throws an unchecked PFRuntimeException and
      // keeps the first entry.
      if (hmTypeToInfo.containsKey(strType)) {
        throw new PFRuntimeException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "DynamicOrganizeUnitRegistry-000000"));
      }
      
      hmTypeToInfo.put(strType, new Object[] { doi, nameOfType, isNeedCorpNode });

    }
    else
    {
      throw new PFBusinessException(NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "DynamicOrganizeUnitRegistry-000001"));
    }
  }
  

  public HashMap getHashTypeToInfo()
  {
    // A new LinkedHashMap is built on every call, in the cache's key order, so callers can change
    // the result without touching the cache.
    LinkedHashMap hmTypeToInfo = new LinkedHashMap();
    
  
    LinkedHashMap lhmRegs = PfDataCache.getDynamicOrgReg();
    
    for (Iterator iter = lhmRegs.keySet().iterator(); iter.hasNext();) {
      String strType = (String)iter.next();
      DynamicOrgRegInfo doi = (DynamicOrgRegInfo)((Object[])lhmRegs.get(strType))[0];
      hmTypeToInfo.put(strType, doi);
    }
    
    return hmTypeToInfo;
  }
  
  public HashMap getHashTypeToName()
  {
    LinkedHashMap hmTypeToName = new LinkedHashMap();
    
    LinkedHashMap lhmRegs = PfDataCache.getDynamicOrgReg();
    
    for (Iterator iter = lhmRegs.keySet().iterator(); iter.hasNext();) {
      String strType = (String)iter.next();
      String nameOfType = (String)((Object[])lhmRegs.get(strType))[1];
      hmTypeToName.put(strType, nameOfType);
    }
    
    return hmTypeToName;
  }
  

  public DynamicOrgRegInfo getDynamicOrgInfoByType(String strOrgType)
  {
    // An unknown type gives null, and the map is rebuilt once for the check and again for the get.
    if (getHashTypeToInfo().containsKey(strOrgType)) {
      return (DynamicOrgRegInfo)getHashTypeToInfo().get(strOrgType);
    }
    return null;
  }
  

  public String getTypenameByType(String strOrgType)
  {
    if (getHashTypeToName().containsKey(strOrgType)) {
      return (String)getHashTypeToName().get(strOrgType);
    }
    return null;
  }
}
