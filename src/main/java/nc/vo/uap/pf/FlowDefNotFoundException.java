/*
 * Business exception whose message is read once from the pfworkflow1 resource bundle when the
 * class loads and is shared by every instance.
 */
package nc.vo.uap.pf;

import nc.vo.ml.NCLangRes4VoTransl;

public class FlowDefNotFoundException
  extends PFBusinessException
{
  private static final String ERRMSG = NCLangRes4VoTransl.getNCLangRes().getStrByID("pfworkflow1", "FlowDefNotFoundException-000000");
  
  public FlowDefNotFoundException() {
    super(ERRMSG);
  }
}
