/*
 * User object for the end node, with no business key or group. Its name lives in endCell_name
 * rather than the inherited name field: setName writes there and getName reads from there. getName
 * falls back to the localized end label while the name is blank, and getDisplayName and toString
 * ignore the name and always return that label.
 */
package nc.vo.pub.buziflow.cellinfo;

import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.NCLangRes4VoTransl;
import nc.vo.pub.graph.element.AbstractGraphObject;

public class EndCellInfo extends AbstractGraphObject{
  private static final long serialVersionUID = 1749616191123126778L;
  /**
   * Starts empty, so getName returns the localized label until setName stores some text.
   */
  public String endCell_name="";
  @Override
  public Object replicate() {
	  // The copy has no name set, so it shows the default end label.
	  EndCellInfo endCell = new EndCellInfo(); 
    
    return endCell;
  }

  @Override
  public void setBusinessPk(String busiPk) {  
    
  }

  @Override
  public String getBusinessPk() {
  
    return null;
  }

  @Override
  public void setPk_group(String pk_group) {
    
  }

  @Override
  public String getPk_group() {
    return null;
  }

  @Override
  public void cellValueChanged(Object cell) {   
  }

  @Override
  public String provideBeanInfoClass() {    
    return EndBeanInfo.class.getName();
  }

	@Override
	public String getName() {
		if(StringUtil.isEmptyWithTrim(endCell_name))
		    return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "end");
		else
			return endCell_name;
	}

	@Override
	public void setName(String name) {
		this.endCell_name = name;
	}

	@Override
	public String getDisplayName() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "end");
	}
	
	public String toString() {
		return NCLangRes4VoTransl.getNCLangRes().getStrByID("pfgraph", "end");
	}

}
