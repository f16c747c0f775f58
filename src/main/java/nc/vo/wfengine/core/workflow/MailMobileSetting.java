/*
 * A serializable holder for a process's mail and mobile notification modes, stored as tag strings,
 * plus the id and name of a print template. The constructor seeds the modes with the NO_MAIL and
 * NO_MOBILE tags, and both template fields start as empty strings. Every setter ignores null, so
 * once a field holds a value it can be replaced but never cleared back to null.
 */
package nc.vo.wfengine.core.workflow;

import java.io.Serializable;

public class MailMobileSetting implements Serializable {
    private String mailModal = null;
    private String printTempletname = "";
    private String printTempletid = "";
    private String mobileModal = null;

    public MailMobileSetting() {
        setMailModal(MailModal.NO_MAIL.getTag());
        setMobileModal(MobileModal.NO_MOBILE.getTag());
    }

    public String getMailModal() {
        return mailModal;
    }

    /**
     * A null argument returns early and keeps the current tag.
     */
    public void setMailModal(String mailModal) {
        if(null == mailModal){
            return;
        }
        this.mailModal = mailModal;
    }

    public String getMobileModal() {
        return mobileModal;
    }

    public void setMobileModal(String mobileModal) {
        if(null == mobileModal){
            return;
        }
        this.mobileModal = mobileModal;
    }

    public String getPrintTempletid() {
        return printTempletid;
    }

    public void setPrintTempletid(String printTempletid) {
        if(null == printTempletid){
            return;
        }
        this.printTempletid = printTempletid;
    }

    public String getPrintTempletname() {
        return printTempletname;
    }

    public void setPrintTempletname(String printTempletname) {
        if(null == printTempletname){
            return;
        }
        this.printTempletname = printTempletname;
    }

}
