/*
 * Value object for one row of table sm_busiflow_nodes, keyed by pk_busiflow_nodes. It holds a flow
 * key, an integer type, a node id, a dr counter and a timestamp, and overrides SuperVO's table
 * name and key-column name.
 */
package nc.vo.sm.flowdesktop;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;


public class BusiFlowNodesVO extends SuperVO {

    private String pk_busiflow_nodes;
    /**
     * Shares its name with the key column that BusiFlowVO.getPKFieldName returns.
     */
    private String pk_busiworkflow;


    private Integer type;
    
    private String nodeid;
    
    /**
     * Starts at 0 rather than null, so getDr returns 0 until setDr stores another value, null
     * included.
     */
    private Integer dr = 0;
    
    private UFDateTime ts;

      public BusiFlowNodesVO() {
        super();
      }

      public String getPk_busiflow_nodes() {
        return pk_busiflow_nodes;
      }
      
      public String getPk_busiworkflow() {
        return pk_busiworkflow;
      }
      
      public Integer getType() {
        return type;
      }
    
      public String getNodeid() {
        return nodeid;
      }
      
      public void setPk_busiflow_nodes(String newPk_busiflow_nodes ) {
        this.pk_busiflow_nodes = newPk_busiflow_nodes ;
      } 
      
      public void setPk_busiworkflow(String newPk_busiworkflow ) {
        this.pk_busiworkflow = newPk_busiworkflow ;
      } 
      
      public void setType(Integer newType) {
        this.type = newType;
      } 
      
      public void setNodeid(String newNodeid ) {
        this.nodeid = newNodeid ;
      } 
      
    
      public Integer getDr() {
        return this.dr;
      } 
      public void setDr(Integer dr) {
    	  this.dr = dr;
      }
      
      public UFDateTime getTs() {
		return ts;
	}
	public void setTs(UFDateTime ts) {
		this.ts = ts;
	}

      @Override
	public String getTableName() {
        return "sm_busiflow_nodes";
      }     
      
    /**
     * Returns the same text as the pk_busiflow_nodes field name, so keep the two in step if either
     * is renamed.
     */
    @Override
	public String getPKFieldName() {
        return "pk_busiflow_nodes";
    }
    
}
