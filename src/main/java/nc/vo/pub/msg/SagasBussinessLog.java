/*
 * Value object for one record of the SAGAS_BUSINESS_LOG table, holding twenty-five String
 * properties on top of SuperVO, each with a getter and setter. No member validates, converts or
 * relates values; the only logic is getTableName, which always returns the same fixed name.
 */
package nc.vo.pub.msg;

import nc.vo.pub.SuperVO;

public class SagasBussinessLog extends SuperVO{
	  /**
	   * Each field is a String with no initializer, so a new instance reports null for all of them
	   * until set; accessors are named get or set plus the exact field name, for example GROUP_ID
	   * gives getGROUP_ID.
	   */
	  private String GROUP_ID;
	  private String BILL_TYPE;
	  private String OPERATION;
	  private String BUSINESS_PK;
	  private String BILL_NO;
	  private String TRACKBILL_PK;
	  private String TRACKBILL_TYPE;
	  private String OPERATOR;
	  private String DATASOURCE_NAME;
	  private String ERROR_MSG;
	  private String GTX_ID;
	  private String STATUS;
	  /**
	   * BUSINESS_DATE and CREATE_TIME are plain Strings: nothing here parses or checks their
	   * format, so whatever text a caller sets comes back unchanged.
	   */
	  private String BUSINESS_DATE;
	  private String TABLE_NAME;
	  private String PKFIELD_NAME;
	  private String TRADE_TYPE;
	  /**
	   * RETRY and COMPENSABLE are Strings rather than booleans, so any text, including null or
	   * empty, is accepted.
	   */
	  private String RETRY;
	  private String COMPENSABLE;
	  private String HYPERLINK;
	  private String TRACK;
	  private String REMARKS;
	  private String CREATE_TIME;
	  private String RESID;
	  private String PRODUCTCODE;
	  private String DS;
	  
	public String getGROUP_ID() {
		return GROUP_ID;
	}
	/**
	 * Setter parameters differ from the fields only in the case of the first letter, which keeps
	 * the bare assignment aimed at the field; naming a parameter exactly like its field would
	 * shadow it and turn the setter into a self-assignment.
	 */
	public void setGROUP_ID(String gROUP_ID) {
		GROUP_ID = gROUP_ID;
	}
	public String getBILL_TYPE() {
		return BILL_TYPE;
	}
	public void setBILL_TYPE(String bILL_TYPE) {
		BILL_TYPE = bILL_TYPE;
	}
	public String getOPERATION() {
		return OPERATION;
	}
	public void setOPERATION(String oPERATION) {
		OPERATION = oPERATION;
	}
	public String getBUSINESS_PK() {
		return BUSINESS_PK;
	}
	public void setBUSINESS_PK(String bUSINESS_PK) {
		BUSINESS_PK = bUSINESS_PK;
	}
	public String getBILL_NO() {
		return BILL_NO;
	}
	public void setBILL_NO(String bILL_NO) {
		BILL_NO = bILL_NO;
	}
	public String getTRACKBILL_PK() {
		return TRACKBILL_PK;
	}
	public void setTRACKBILL_PK(String tRACKBILL_PK) {
		TRACKBILL_PK = tRACKBILL_PK;
	}
	public String getTRACKBILL_TYPE() {
		return TRACKBILL_TYPE;
	}
	public void setTRACKBILL_TYPE(String tRACKBILL_TYPE) {
		TRACKBILL_TYPE = tRACKBILL_TYPE;
	}
	public String getOPERATOR() {
		return OPERATOR;
	}
	public void setOPERATOR(String oPERATOR) {
		OPERATOR = oPERATOR;
	}
	public String getDATASOURCE_NAME() {
		return DATASOURCE_NAME;
	}
	public void setDATASOURCE_NAME(String dATASOURCE_NAME) {
		DATASOURCE_NAME = dATASOURCE_NAME;
	}
	public String getERROR_MSG() {
		return ERROR_MSG;
	}
	public void setERROR_MSG(String eRROR_MSG) {
		ERROR_MSG = eRROR_MSG;
	}
	public String getGTX_ID() {
		return GTX_ID;
	}
	public void setGTX_ID(String gTX_ID) {
		GTX_ID = gTX_ID;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getBUSINESS_DATE() {
		return BUSINESS_DATE;
	}
	public void setBUSINESS_DATE(String bUSINESS_DATE) {
		BUSINESS_DATE = bUSINESS_DATE;
	}
	public String getTABLE_NAME() {
		return TABLE_NAME;
	}
	public void setTABLE_NAME(String tABLE_NAME) {
		TABLE_NAME = tABLE_NAME;
	}
	public String getPKFIELD_NAME() {
		return PKFIELD_NAME;
	}
	public void setPKFIELD_NAME(String pKFIELD_NAME) {
		PKFIELD_NAME = pKFIELD_NAME;
	}
	public String getTRADE_TYPE() {
		return TRADE_TYPE;
	}
	public void setTRADE_TYPE(String tRADE_TYPE) {
		TRADE_TYPE = tRADE_TYPE;
	}
	public String getRETRY() {
		return RETRY;
	}
	public void setRETRY(String rETRY) {
		RETRY = rETRY;
	}
	public String getCOMPENSABLE() {
		return COMPENSABLE;
	}
	public void setCOMPENSABLE(String cOMPENSABLE) {
		COMPENSABLE = cOMPENSABLE;
	}
	public String getHYPERLINK() {
		return HYPERLINK;
	}
	public void setHYPERLINK(String hYPERLINK) {
		HYPERLINK = hYPERLINK;
	}
	public String getTRACK() {
		return TRACK;
	}
	public void setTRACK(String tRACK) {
		TRACK = tRACK;
	}
	public String getREMARKS() {
		return REMARKS;
	}
	public void setREMARKS(String rEMARKS) {
		REMARKS = rEMARKS;
	}
	public String getCREATE_TIME() {
		return CREATE_TIME;
	}
	public void setCREATE_TIME(String cREATE_TIME) {
		CREATE_TIME = cREATE_TIME;
	}
	public String getRESID() {
		return RESID;
	}
	public void setRESID(String rESID) {
		RESID = rESID;
	}
	public String getPRODUCTCODE() {
		return PRODUCTCODE;
	}
	public void setPRODUCTCODE(String pRODUCTCODE) {
		PRODUCTCODE = pRODUCTCODE;
	}
	public String getDS() {
		return DS;
	}
	public void setDS(String dS) {
		DS = dS;
	}

	/**
	 * Supplies SuperVO with a constant table name; editing this string changes the only table name
	 * this class reports.
	 */
	@Override
	public String getTableName() {
		return "SAGAS_BUSINESS_LOG";
	}
	  
}
