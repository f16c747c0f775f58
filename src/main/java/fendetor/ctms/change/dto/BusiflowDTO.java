/*
 * Holds the display fields of one business-flow change row as strings; the operation note, type
 * and user that the handler also sets come from setters inherited from the parent class.
 */
package fendetor.ctms.change.dto;

public class BusiflowDTO extends SuperDTO {
   
    private String pk_busitype;
    private String busicode;
    private String businame;
    /**
     * Filled with the bill type's name only when the lookup returns a non-empty one; otherwise it
     * stays null.
     */
    private String primarybilltype;
    /**
     * The handler stores the first organization's display name here, not a key.
     */
    private String pk_org;
    /**
     * Holds the localized text for the numeric business property, or null when that property is
     * absent or outside 0 to 9.
     */
    private String busiprop;
    private String version;
    public String getPk_busitype() {
        return pk_busitype;
    }
    public void setPk_busitype(String pk_busitype) {
        this.pk_busitype = pk_busitype;
    }
    public String getBusicode() {
        return busicode;
    }
    public void setBusicode(String busicode) {
        this.busicode = busicode;
    }
    public String getBusiname() {
        return businame;
    }
    public void setBusiname(String businame) {
        this.businame = businame;
    }
    public String getPrimarybilltype() {
        return primarybilltype;
    }
    public void setPrimarybilltype(String primarybilltype) {
        this.primarybilltype = primarybilltype;
    }
    public String getPk_org() {
        return pk_org;
    }
    public void setPk_org(String pk_org) {
        this.pk_org = pk_org;
    }
    public String getBusiprop() {
        return busiprop;
    }
    public void setBusiprop(String busiprop) {
        this.busiprop = busiprop;
    }
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
   
   
   
}
