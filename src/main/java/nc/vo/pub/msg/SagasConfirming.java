/*
 * Value object for one record of the SAGAS_CONFIRMING table, holding twenty-seven String
 * properties on top of SuperVO, each with a getter and setter. Accessors store and return the
 * given reference with no checks, so the object carries whatever a caller or loader puts in it;
 * getTableName is its only other behaviour.
 */
package nc.vo.pub.msg;

import nc.vo.pub.SuperVO;

public class SagasConfirming extends SuperVO{
	  /**
	   * ID is an ordinary String field; nothing in this class generates it, checks it or treats it
	   * as a key.
	   */
	  private String ID;
	  private String SRC_APP_CODE;
	  private String SRC_PROVIDER_ID;
	  private String DEST_APP_CODE;
	  private String DEST_PROVIDER_ID;
	  private String INTERFACE_NAME;
	  private String METHOD_NAME;
	  private String ENV;
	  private String DS;
	  /**
	   * GTX_ID, PTX_ID and TX_ID reappear as RB_ fields (all three) and CHILD_ fields (GTX_ID and
	   * TX_ID only), each stored on its own with no check that they agree.
	   */
	  private String GTX_ID;
	  private String PTX_ID;
	  private String TX_ID;
	  private String STATUS;
	  private String TYPE;
	  /**
	   * CREATE_TIME and UPDATE_TIME are Strings, so ordering or comparing them depends on the text
	   * format callers choose.
	   */
	  private String CREATE_TIME;
	  private String UPDATE_TIME;
	  /**
	   * CONTEXT and ACK_CONTEXT are each held as a single String; any structure inside them is
	   * left for callers to parse.
	   */
	  private String CONTEXT;
	  private String CHILD_GTX_ID;
	  private String CHILD_TX_ID;
	  private String RB_GTX_ID;
	  private String RB_PTX_ID;
	  private String RB_TX_ID;
	  private String CALL_ID;
	  private String USER_ID;
	  private String ACK_CONTEXT;
	  /**
	   * RB and SUCCESS are Strings, not booleans, so their meaningful values are whatever callers
	   * agree on, and null is allowed.
	   */
	  private String RB;
	  private String SUCCESS;
	  
	public String getID() {
		return ID;
	}
	/**
	 * The parameter differs from the field only in first-letter case, which keeps the bare
	 * assignment pointed at the field rather than at itself.
	 */
	public void setID(String iD) {
		ID = iD;
	}
	public String getSRC_APP_CODE() {
		return SRC_APP_CODE;
	}
	public void setSRC_APP_CODE(String sRC_APP_CODE) {
		SRC_APP_CODE = sRC_APP_CODE;
	}
	public String getSRC_PROVIDER_ID() {
		return SRC_PROVIDER_ID;
	}
	public void setSRC_PROVIDER_ID(String sRC_PROVIDER_ID) {
		SRC_PROVIDER_ID = sRC_PROVIDER_ID;
	}
	public String getDEST_APP_CODE() {
		return DEST_APP_CODE;
	}
	public void setDEST_APP_CODE(String dEST_APP_CODE) {
		DEST_APP_CODE = dEST_APP_CODE;
	}
	public String getDEST_PROVIDER_ID() {
		return DEST_PROVIDER_ID;
	}
	public void setDEST_PROVIDER_ID(String dEST_PROVIDER_ID) {
		DEST_PROVIDER_ID = dEST_PROVIDER_ID;
	}
	public String getINTERFACE_NAME() {
		return INTERFACE_NAME;
	}
	public void setINTERFACE_NAME(String iNTERFACE_NAME) {
		INTERFACE_NAME = iNTERFACE_NAME;
	}
	public String getMETHOD_NAME() {
		return METHOD_NAME;
	}
	public void setMETHOD_NAME(String mETHOD_NAME) {
		METHOD_NAME = mETHOD_NAME;
	}
	public String getENV() {
		return ENV;
	}
	public void setENV(String eNV) {
		ENV = eNV;
	}
	public String getDS() {
		return DS;
	}
	public void setDS(String dS) {
		DS = dS;
	}
	public String getGTX_ID() {
		return GTX_ID;
	}
	public void setGTX_ID(String gTX_ID) {
		GTX_ID = gTX_ID;
	}
	public String getPTX_ID() {
		return PTX_ID;
	}
	public void setPTX_ID(String pTX_ID) {
		PTX_ID = pTX_ID;
	}
	public String getTX_ID() {
		return TX_ID;
	}
	public void setTX_ID(String tX_ID) {
		TX_ID = tX_ID;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getTYPE() {
		return TYPE;
	}
	public void setTYPE(String tYPE) {
		TYPE = tYPE;
	}
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}
	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}
	public String getUPDATE_TIME() {
		return UPDATE_TIME;
	}
	public void setUPDATE_TIME(String uPDATE_TIME) {
		UPDATE_TIME = uPDATE_TIME;
	}
	public String getCONTEXT() {
		return CONTEXT;
	}
	public void setCONTEXT(String cONTEXT) {
		CONTEXT = cONTEXT;
	}
	public String getCHILD_GTX_ID() {
		return CHILD_GTX_ID;
	}
	public void setCHILD_GTX_ID(String cHILD_GTX_ID) {
		CHILD_GTX_ID = cHILD_GTX_ID;
	}
	public String getCHILD_TX_ID() {
		return CHILD_TX_ID;
	}
	public void setCHILD_TX_ID(String cHILD_TX_ID) {
		CHILD_TX_ID = cHILD_TX_ID;
	}
	public String getRB_GTX_ID() {
		return RB_GTX_ID;
	}
	public void setRB_GTX_ID(String rB_GTX_ID) {
		RB_GTX_ID = rB_GTX_ID;
	}
	public String getRB_PTX_ID() {
		return RB_PTX_ID;
	}
	public void setRB_PTX_ID(String rB_PTX_ID) {
		RB_PTX_ID = rB_PTX_ID;
	}
	public String getRB_TX_ID() {
		return RB_TX_ID;
	}
	public void setRB_TX_ID(String rB_TX_ID) {
		RB_TX_ID = rB_TX_ID;
	}
	public String getCALL_ID() {
		return CALL_ID;
	}
	public void setCALL_ID(String cALL_ID) {
		CALL_ID = cALL_ID;
	}
	public String getUSER_ID() {
		return USER_ID;
	}
	public void setUSER_ID(String uSER_ID) {
		USER_ID = uSER_ID;
	}
	public String getACK_CONTEXT() {
		return ACK_CONTEXT;
	}
	public void setACK_CONTEXT(String aCK_CONTEXT) {
		ACK_CONTEXT = aCK_CONTEXT;
	}
	public String getRB() {
		return RB;
	}
	public void setRB(String rB) {
		RB = rB;
	}
	public String getSUCCESS() {
		return SUCCESS;
	}
	public void setSUCCESS(String sUCCESS) {
		SUCCESS = sUCCESS;
	}
	/**
	 * Constant table name handed to SuperVO; it is the only value this class supplies beyond its
	 * fields.
	 */
	@Override
	public String getTableName() {
		return "SAGAS_CONFIRMING";
	}
	  
}
