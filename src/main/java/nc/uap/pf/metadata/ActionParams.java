/*
 * Serializable carrier for the data of one bill action, covering the bill's identity and type, the
 * action code, the bill entity, workflow context and free-form extras. It holds no logic: the
 * getters and setters neither validate nor copy, so callers share whatever objects they pass in.
 */
package nc.uap.pf.metadata;

import java.io.Serializable;
import java.util.HashMap;

import nc.vo.pub.compiler.PfParameterVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.uap.pf.PFBatchExceptionInfo;

public class ActionParams implements Serializable
{
	/**
	 * Pinned so that deserialization does not depend on a class fingerprint computed from the
	 * current fields.
	 */
	private static final long serialVersionUID = 8433523080968705224L;

	  protected String billType;
	  private String transType;
	  private String billid;
	  private String billno;
	  protected String actionCode;

	  /**
	   * Typed as Object, so it can hold a single bill or an array of bills; nothing here
	   * constrains which.
	   */
	  protected Object billEntity;

	  protected Object userObject;

	  protected WorkflownoteVO worknoteVO;

	  /**
	   * Raw HashMap with no declared key or value types; the meaning of its entries is set
	   * entirely by callers.
	   */
	  protected HashMap exParams;

	  protected String busiDate;
	  
	  protected PFBatchExceptionInfo batchExceptionInfo;
	  
	  protected PfParameterVO paravo;

	public String getTransType() {
		return transType;
	}

	public void setTransType(String transType) {
		this.transType = transType;
	}

	public String getBillid() {
		return billid;
	}

	public void setBillid(String billid) {
		this.billid = billid;
	}

	public String getBillno() {
		return billno;
	}

	public void setBillno(String billno) {
		this.billno = billno;
	}

	/**
	 * Declared apart from the other fields; as a primitive it reads 0 until setFlowType is called.
	 */
	private int flowType;
	
	public int getFlowType() {
		return flowType;
	}

	public void setFlowType(int flowType) {
		this.flowType = flowType;
	}


	public PfParameterVO getParavo() {
		return paravo;
	}

	public void setParavo(PfParameterVO paravo) {
		this.paravo = paravo;
	}

	public PFBatchExceptionInfo getBatchExceptionInfo() {
		return batchExceptionInfo;
	}

	public void setBatchExceptionInfo(PFBatchExceptionInfo batchExceptionInfo) {
		this.batchExceptionInfo = batchExceptionInfo;
	}

	public String getActionCode()
	  {
	    return this.actionCode;
	  }

	  public void setActionCode(String actionCode) {
	    this.actionCode = actionCode;
	  }

	  public Object getBillEntity() {
	    return this.billEntity;
	  }

	  public void setBillEntity(Object billEntity) {
	    this.billEntity = billEntity;
	  }

	  public String getBillType() {
	    return this.billType;
	  }

	  public void setBillType(String billType) {
	    this.billType = billType;
	  }

	  public HashMap getExParams() {
	    return this.exParams;
	  }

	  public void setExParams(HashMap exParams) {
	    this.exParams = exParams;
	  }

	  public Object getUserObject() {
	    return this.userObject;
	  }

	  public void setUserObject(Object userObject) {
	    this.userObject = userObject;
	  }

	  /**
	   * Exposes the worknoteVO field under the name wfContext; setWfContext writes the same field.
	   */
	  public WorkflownoteVO getWfContext() {
	    return this.worknoteVO;
	  }

	  public void setWfContext(WorkflownoteVO wfContext) {
	    worknoteVO = wfContext;
	  }

	  public String getBusiDate() {
	    return this.busiDate;
	  }

	  public void setBusiDate(String busiDate) {
	    this.busiDate = busiDate;
	  }
}
