/*
 * Registration record for one dynamic organization unit type, holding the class names of the unit,
 * its builder and its resolver as plain strings.
 */
package nc.vo.uap.pf;

import nc.vo.pub.SuperVO;

public class DynamicOrgRegInfo
  extends SuperVO
{
  /**
   * Package-private fields, so other classes in nc.vo.uap.pf can read them directly as well as
   * through the accessors.
   */
  String orgclass;
  String builderclass;
  String resolverclass;
  
  public DynamicOrgRegInfo() {}
  
  public String getBuilderclass()
  {
    return this.builderclass;
  }
  
  public void setBuilderclass(String builderclass)
  {
    this.builderclass = builderclass;
  }
  
  public String getOrgclass()
  {
    return this.orgclass;
  }
  
  public void setOrgclass(String orgclass)
  {
    this.orgclass = orgclass;
  }
  
  public String getResolverclass()
  {
    return this.resolverclass;
  }
  
  public void setResolverclass(String resolverclass)
  {
    this.resolverclass = resolverclass;
  }
  
  public String getParentPKFieldName()
  {
    return null;
  }
  
  public String getPKFieldName()
  {
    // Key column and table are pk_dynamicorg in pub_dynamicorg, and there is no parent key.
    return "pk_dynamicorg";
  }
  
  public String getTableName()
  {
    return "pub_dynamicorg";
  }
}
