/*
 * A deprecated value pairing a print template's id with its name. Equality and hashing depend only
 * on the id, and toString shows the name, so two instances with the same id but different names
 * compare equal.
 */
package nc.vo.wfengine.core.workflow;

import java.io.Serializable;

@Deprecated
public class MailPrintTemplet implements Serializable {

    private String templetname;
    private String templetid;

    public MailPrintTemplet(String printTempletid, String printTempletname) {
        this.templetid = printTempletid;
        this.templetname = printTempletname;
    }

    public String getTempletid() {
        return templetid;
    }

    public void setTempletid(String templetid) {
        this.templetid = templetid;
    }

    public String getTempletname() {
        return templetname;
    }

    public void setTempletname(String templetname) {
        this.templetname = templetname;
    }

    @Override
    public String toString() {
        return getTempletname();
    }

    /**
     * When this id is null the result is true only for a null argument. Otherwise it is true only
     * for another MailPrintTemplet whose id equals this one.
     */
    @Override
    public boolean equals(Object obj) {
        if (getTempletid() == null) {
            return obj == null;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof MailPrintTemplet)) {
            return false;
        } else {
            return getTempletid().equals(((MailPrintTemplet) obj).getTempletid());
        }
    }

    /**
     * A null id hashes to 0, the hash of Integer 0. Otherwise the id string's hash is used,
     * matching equals for non-null ids.
     */
    @Override
    public int hashCode() {
        if (getTempletid() == null) {
            return Integer.valueOf(0).hashCode();
        } else {
            return getTempletid().hashCode();
        }
    }

}
