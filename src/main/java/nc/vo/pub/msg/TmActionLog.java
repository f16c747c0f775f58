/*
 * Carries one action-log record as a value object. It has twenty-one String fields, each read and
 * written through its own getter and setter, plus a table-name override that ties the object to
 * BASE_TM_ACTIONLOG. The setters store whatever they receive, null included, with no check or
 * conversion, so every field holds raw text exactly as the caller supplied it, including the
 * timestamps and the version.
 */
package nc.vo.pub.msg;

import nc.vo.pub.SuperVO;

/**
 * Every field is a String and starts null. Nothing in this class fills in defaults or links one
 * field to another, so any consistency between them, such as status against error text, is left to
 * the code that builds or reads the record.
 */
public class TmActionLog extends SuperVO {
    private String PK;
    private String ID;
    private String SRC_PROVIDER_ID;
    private String DEST_PROVIDER_ID;
    private String SRC_APP_CODE;
    private String DEST_APP_CODE;
    private String INTERFACE_NAME;
    private String METHOD_NAME;
    private String ENV;
    private String GTX_ID;
    private String PTX_ID;
    private String TX_ID;
    private String MSG_ID;
    private String ERR_LOG;
    private String STATUS;
    /**
     * Both time fields are plain Strings, so no format is enforced here and any ordering is text
     * ordering: "9" sorts after "10" unless the writer pads values to a fixed width.
     */
    private String CREATE_TIME;
    private String UPDATE_TIME;
    /**
     * VERSION is text as well, so any increment or numeric comparison has to be done by the caller
     * after parsing it.
     */
    private String VERSION;
    private String SOURCE;
    private String LOG_TYPE;
    private String DS;
    
    public String getDS() {
        return DS;
    }

    public void setDS(String dS) {
        DS = dS;
    }

    public String getPK() {
        return PK;
    }

    public void setPK(String pK) {
        PK = pK;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getSRC_PROVIDER_ID() {
        return SRC_PROVIDER_ID;
    }

    public void setSRC_PROVIDER_ID(String sRC_PROVIDER_ID) {
        SRC_PROVIDER_ID = sRC_PROVIDER_ID;
    }

    public String getDEST_PROVIDER_ID() {
        return DEST_PROVIDER_ID;
    }

    public void setDEST_PROVIDER_ID(String dEST_PROVIDER_ID) {
        DEST_PROVIDER_ID = dEST_PROVIDER_ID;
    }

    public String getSRC_APP_CODE() {
        return SRC_APP_CODE;
    }

    public void setSRC_APP_CODE(String sRC_APP_CODE) {
        SRC_APP_CODE = sRC_APP_CODE;
    }

    public String getDEST_APP_CODE() {
        return DEST_APP_CODE;
    }

    public void setDEST_APP_CODE(String dEST_APP_CODE) {
        DEST_APP_CODE = dEST_APP_CODE;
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

    public String getMSG_ID() {
        return MSG_ID;
    }

    public void setMSG_ID(String mSG_ID) {
        MSG_ID = mSG_ID;
    }

    public String getERR_LOG() {
        return ERR_LOG;
    }

    public void setERR_LOG(String eRR_LOG) {
        ERR_LOG = eRR_LOG;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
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

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getSOURCE() {
        return SOURCE;
    }

    public void setSOURCE(String sOURCE) {
        SOURCE = sOURCE;
    }

    public String getLOG_TYPE() {
        return LOG_TYPE;
    }

    public void setLOG_TYPE(String lOG_TYPE) {
        LOG_TYPE = lOG_TYPE;
    }

    /**
     * Returns the same fixed name for every instance, so all records of this type map to one table
     * whatever their field values are.
     */
    @Override
    public String getTableName() {
        return "BASE_TM_ACTIONLOG";
    }

}
