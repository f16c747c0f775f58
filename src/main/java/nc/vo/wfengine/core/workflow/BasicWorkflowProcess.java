/*
 * A workflow process definition that keeps most of its settings as entries in the inherited
 * extended-attribute map, usually as strings, and supplies a default when an entry is absent.
 * Creation date and description are read from the process header. Mail, mobile and print-template
 * settings live in the header's MailMobileSetting and are converted to and from MailModal,
 * MobileModal and MailPrintTemplet through their tags. Back mode is stored the same way through
 * BackModal tags, while the version is held in a plain field.
 */
package nc.vo.wfengine.core.workflow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.util.CoreUtilities;
import nc.vo.wfengine.core.util.DateUtilities;
import nc.vo.wfengine.definition.WorkflowTypeEnum;

public class BasicWorkflowProcess extends AbstractWorkflowProcess {
    static final long serialVersionUID = -2882297172070612924L;
    private String version;

    public BasicWorkflowProcess(String id, String name, XpdlPackage pkg, ProcessHeader processHeader) {
        super(id, name, pkg, processHeader);
    }

    /**
     * Formats the header's creation date with the shared DateUtilities instance.
     */
    public String getCreated() {
        Date createDate = super.getProcessHeader().getCreated();
        return DateUtilities.getInstance().format(createDate);
    }

    /**
     * Writes the literal strings "true" or "false" so that isHideNoPassing can compare them with
     * equals.
     */
    public void setHideNoPassing(boolean isHideNOPassing)
    {
        Map extAttr = getExtendedAttributes();
        if(isHideNOPassing)
        {
            extAttr.put("HideNoPassing", "true");
        }
        else
        {
            extAttr.put("HideNoPassing", "false");
        }
    }

    /**
     * An absent entry means hide (true). Any stored value other than "true" gives false.
     */
    public boolean isHideNoPassing()
    {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "HideNoPassing");
        if(value == null)
        {
            return true;
        }
        else
        {
            return value.equals("true") ? true : false;
        }
    }

    /**
     * Reads the key "HideNoReject". An absent entry gives false.
     */
    public boolean isHideReject()
    {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "HideNoReject");
        if(value == null)
        {
            return false;
        }
        else
        {
            return value.equals("true") ? true : false;
        }
    }

    public void setBillType(String billType) {
        CoreUtilities.setValueOfExtendedAttr(this, "PFBillType", billType);
    }

    public String getBillType() {
        String billtype = (String) CoreUtilities.getValueOfExtendedAttr(this, "PFBillType");
        return billtype;
    }

    /**
     * Returns -1 when unset. Otherwise it parses the string written by setEmendFlow, so 2 is
     * stored as "2" and read back as 2. A non-numeric value throws NumberFormatException.
     */
    public int getEmendFlow()
    {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "EmendFlow");
        if(value == null)
        {
            return -1;
        }
        return Integer.parseInt((String) value);
    }

    public void setEmendFlow(int emendEnum)
    {
        CoreUtilities.setValueOfExtendedAttr(this, "EmendFlow", String.valueOf(emendEnum));
    }

    /**
     * Returns true without reading the stored entry. fetchSubmitTORejecter returns the stored Y/N
     * string.
     */
    public boolean getSubmitTORejecter()
    {
        return true;
    }

    public void setSubmitTORejecter(boolean isSubmitTORejecter)
    {
        // The boolean is stored as "Y" or "N", the same form fetchSubmitTORejecter defaults to.
        CoreUtilities.setValueOfExtendedAttr(this, "SubmitTORejecter", isSubmitTORejecter ? "Y" : "N");
    }

    public String fetchSubmitTORejecter()
    {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "SubmitTORejecter");
        if(value == null)
        {
            return "N";
        }
        return value.toString();
    }

    /**
     * Stores the string exactly as given, with no mapping to "Y" or "N".
     */
    public void putSubmitTORejecter(String isSubmitTORejecter)
    {
        CoreUtilities.setValueOfExtendedAttr(this, "SubmitTORejecter", isSubmitTORejecter);
    }

    @Override
    public void setDescription(String desc) {
        super.getProcessHeader().setDescription(desc);
    }

    @Override
    public String getDescription() {
        return super.getProcessHeader().getDescription();
    }

    /**
     * The day count is stored as a decimal string. getTimeLimit parses it back and gives 0 when it
     * is unset.
     */
    public void setTimeLimit(int limitDays)
    {
        Map extAttr = getExtendedAttributes();
        extAttr.put("TimeLimit", String.valueOf(limitDays));
    }

    public int getTimeLimit()
    {
        Object value = getExtendedAttributes().get("TimeLimit");
        if(value == null)
        {
            return 0;
        }
        else
        {
            return Integer.parseInt((String) value);
        }
    }

    /**
     * Stored as a decimal string. getTimeRemind gives 0 when it is unset.
     */
    public void setTimeRemind(int remindDays)
    {
        Map extAttr = getExtendedAttributes();
        extAttr.put("TimeRemind", String.valueOf(remindDays));
    }

    public int getTimeRemind()
    {
        Object value = getExtendedAttributes().get("TimeRemind");
        if(value == null)
        {
            return 0;
        }
        else
        {
            return Integer.parseInt((String) value);
        }
    }

    /**
     * The list object itself goes into the map rather than a string. getSupervisor casts it back
     * and returns null when unset.
     */
    public void setSupervisor(ArrayList<String> supervisorAry)
    {
        Map extAttr = getExtendedAttributes();
        extAttr.put("Supervisor", supervisorAry);
    }

    @SuppressWarnings("unchecked")
    public java.util.ArrayList<String> getSupervisor()
    {
        Object value = getExtendedAttributes().get("Supervisor");
        if(value == null)
        {
            return null;
        }
        else
        {
            return (ArrayList<String>) value;
        }
    }

    /**
     * Reading is left to CoreUtilities.getPriority. setPriority writes the "Priority" entry as a
     * decimal string.
     */
    public int getPriority() {
        return CoreUtilities.getPriority(this);
    }

    public void setPriority(int priority)
    {
        Map extAttr = getExtendedAttributes();
        extAttr.put("Priority", String.valueOf(priority));
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The version lives in a field rather than in the extended attributes, and reads as "1.0"
     * until it is set.
     */
    public String getVersion() {
        if(version == null) return "1.0";
        else return version;
    }

    public void setWorkflowType(int wfType)
    {
        CoreUtilities.setValueOfExtendedAttr(this, "WorkflowType", String.valueOf(wfType));
    }

    /**
     * An unset type falls back to the int value of WorkflowTypeEnum.Approveflow. A stored value is
     * parsed from its string form.
     */
    @Override
    public int getWorkflowType() {
        Object type = CoreUtilities.getValueOfExtendedAttr(this, "WorkflowType");
        return type == null ? WorkflowTypeEnum.Approveflow.getIntValue() : Integer.parseInt(type.toString());
    }

    public List getRelevantData()
    {
        return getDataFields();
    }

    public void setRelevantData(List dataFields)
    {

    }

    /**
     * Unset means BackModal.STEP. A stored "COMPLETE" maps to BackModal.COMPLETE, and an unknown
     * tag makes fromString throw IllegalArgumentException.
     */
    public BackModal getBackModal()

    {

        Object obj = CoreUtilities.getValueOfExtendedAttr(this,"BackModal");

        return obj == null ? BackModal.STEP : BackModal.fromString(obj.toString());
    }

    public void setBackModal(BackModal backModal)

    {

        // Stores only the tag, so backModal must not be null.
        CoreUtilities.setValueOfExtendedAttr(this,"BackModal",backModal.getTag());
    }

    /**
     * The mail mode tag is held in the header's MailMobileSetting and converted here through
     * MailModal.fromString.
     */
    public MailModal getMailModal()
    {
        return MailModal.fromString(getProcessHeader().getMailMobile().getMailModal());
    }

    public void setWorkitemMsgConfig(String config){
        getExtendedAttributes().put("WorkitemMsgConfig",config);
    }

    public String getWorkitemMsgConfig(){
        return (String) getExtendedAttributes().get("WorkitemMsgConfig");
    }

    public void setMailModal(MailModal mailModal)
    {
        getProcessHeader().getMailMobile().setMailModal(mailModal.getTag());
    }


    public MobileModal getMobileModal()
    {
        return MobileModal.fromString(getProcessHeader().getMailMobile().getMobileModal());
    }

    public void setMobileModal(MobileModal mobileModal)
    {
        getProcessHeader().getMailMobile().setMobileModal(mobileModal.getTag());
    }

    /**
     * Builds a new MailPrintTemplet on each call from the header's id and name. Edits to it reach
     * the header only through setMailPrintTemplet.
     */
    public MailPrintTemplet getMailPrintTemplet()
    {
        MailMobileSetting mms = getProcessHeader().getMailMobile();
        MailPrintTemplet mpt = new MailPrintTemplet(mms.getPrintTempletid(), mms.getPrintTempletname());
        return mpt;
    }

    /**
     * A null id or name in mpt leaves the header's current value in place, because the
     * MailMobileSetting setters ignore null.
     */
    public void setMailPrintTemplet(MailPrintTemplet mpt)
    {
        getProcessHeader().getMailMobile().setPrintTempletid(mpt.getTempletid());
        getProcessHeader().getMailMobile().setPrintTempletname(mpt.getTempletname());
    }

    public String toString2()
    {
        return "Package[workflowId='" + getId() + "', packageId='" + getPackage().getId() + "', name='" + getName() + "']";
    }

    /**
     * A stored ArrayList is returned as is. Any other non-null value is wrapped as a one-element
     * list through String.valueOf, and an absent entry yields a new empty list.
     */
    public ArrayList<String> getWorkflowStateChangeInfo() {
        Object value = CoreUtilities.getValueOfExtendedAttr(this, "WorkflowStateChangeInfo");
        if (value instanceof ArrayList) {
            return (ArrayList<String>) value;
        } else {
            ArrayList<String> arrs = new ArrayList<String>();
            if(value != null){
                arrs.add(String.valueOf(value));
            }
            return arrs;
        }
    }

    public void setWorkflowStateChangeInfo(ArrayList<String> statechange) {
        CoreUtilities.setValueOfExtendedAttr(this, "WorkflowStateChangeInfo", statechange);
    }

    public void setShowBillOrg(String billOrg)
    {
        Map extAttr = getExtendedAttributes();
        extAttr.put("ShowBillOrg", billOrg);
    }

    public String getShowBillOrg()
    {
        return (String) getExtendedAttributes().get("ShowBillOrg");
    }

    public void setOrgUnitTree(ArrayList list)
    {
        Map extAttr = getExtendedAttributes();
        extAttr.put("OrgUnitTree", list);
    }

    /**
     * Returns null when no tree has been stored.
     */
    @SuppressWarnings("unchecked")
    public java.util.ArrayList getOrgUnitTree()
    {
        return (java.util.ArrayList) getExtendedAttributes().get("OrgUnitTree");
    }

    /**
     * Returns only the name. toString2 gives the longer form with the workflow and package ids.
     */
    @Override
    public String toString() {
        return getName();
    }
}
