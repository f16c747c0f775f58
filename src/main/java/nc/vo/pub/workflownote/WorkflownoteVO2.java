/*
 * Holds a few approval-record values (checker name, approval status text, an int status, send
 * time, handle date and check note) in private fields. Each field is read and written through a
 * plain getter/setter pair with no validation or conversion.
 */
package nc.vo.pub.workflownote;

import nc.vo.pub.lang.UFDateTime;

public class WorkflownoteVO2 {
    private String checkname = null;
    private String approvestatus = null;
    /**
     * The int status defaults to 0 until setStatus is called, while the string fields and sendtime
     * start as null.
     */
    private int status = 0;
    private UFDateTime sendtime ;
    private String handledate = null;
    private String checknote;
    
    public String getCheckname() {
        return checkname;
    }
    public void setCheckname(String checkname) {
        this.checkname = checkname;
    }
    public String getApprovestatus() {
        return approvestatus;
    }
    public void setApprovestatus(String approvestatus) {
        this.approvestatus = approvestatus;
    }
    public String getChecknote() {
        return checknote;
    }
    public void setChecknote(String checnote) {
        this.checknote = checnote;
    }
    public String getHandledate() {
        return handledate;
    }
    public void setHandledate(String handledate) {
        this.handledate = handledate;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public UFDateTime getSendtime() {
        return sendtime;
    }
    public void setSendtime(UFDateTime sendtime) {
        this.sendtime = sendtime;
    }
}
