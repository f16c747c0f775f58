/*
 * Holds one workflow definition row: its key, six node-name variants, bill type and maker,
 * organisation scope, validity and workflow type, audit fields, and the process body in content.
 * getTableName and getPKFieldName tie it to table pub_wf_def keyed by pk_wf_def, and getPrimaryKey
 * and setPrimaryKey read and write that same pk_wf_def field. The process body travels as an XPDL
 * string in content. setWorkflowProcess serializes a BasicWorkflowProcess into it and
 * getWorkflowProcess parses it back, so content must hold a String before the getter is called.
 * Display text and toString come from the six node names, and supervisors are kept as one
 * comma-joined string.
 */
package nc.vo.wfengine.definition;

import java.util.ArrayList;

import nc.bs.logging.Logger;
import nc.bs.pub.pf.PfUtilTools;
import nc.vo.pub.SuperVO;
import nc.vo.pub.ValidationException;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.uap.pf.PFRuntimeException;
import nc.vo.wfengine.core.parser.UfXPDLParser;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.serializer.UfXPDLSerializer;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

public class WorkflowDefinitionVO extends SuperVO {

    /**
     * Attribute-name strings; BILLMAKER_TYPE, WORKFLOW_TYPE, VALIDITY, BILLMAKER and PK_ORG each
     * spell the name of a field declared in this class.
     */
    public static final String BILLMAKER_TYPE = "billmaker_type";
    
    public static final String WORKFLOW_TYPE = "workflow_type";
    
    public static final String VALIDITY = "validity";
    
    public static final String BILLMAKER = "billmaker";
    
    public static final String PK_ORG = "pk_org";
    
    public static final String USAGEORG = "usageorg";
    
    public String fatherpk;

    public String processdefid;

    /**
     * First of six language variants of the definition name; getDisplayName passes node_name
     * through node_name6, in that order, to PfUtilTools.getMultiCurText.
     */
    public String node_name;

    public String node_name2;

    public String node_name3;

    public String node_name4;

    public String node_name5;

    public String node_name6;
    
    public String node_selectdatename;

    public String node_type;
    
    public String ctmscode;
    /**
     * @return the node_selectdatename
     */
    public String getNode_selectdatename() {
		return node_selectdatename;
	}

    public String pre_processdefid;
    
	/**
     * @return the ctmsIngoreValidity
     */
    public String getCtmsIngoreValidity() {
		return ctmsIngoreValidity;
	}

	/**
     * @param ctmsIngoreValidity the ctmsIngoreValidity to set
     */
    public void setCtmsIngoreValidity(String ctmsIngoreValidity) {
		this.ctmsIngoreValidity = ctmsIngoreValidity;
	}


    public String ctmsIngoreValidity;
	/**
	 * @return the ctmscode
	 */
	public String getCtmscode() {
		return ctmscode;
	}


	/**
	 * @param ctmscode the ctmscode to set
	 */
	public void setCtmscode(String ctmscode) {
		this.ctmscode = ctmscode;
	}


	/**
     * @param node_selectdatename the node_selectdatename to set
     */
    public void setNode_selectdatename(String node_selectdatename) {
		this.node_selectdatename = node_selectdatename;
	}

    /**
     * Starts at -1 and keeps that value until setEmendEnum stores another.
     */
    public int emendEnum = -1;
    
    /**
     * @return the emendEnum
     */
    public int getEmendEnum() {
        return emendEnum;
    }


    /**
     * @param emendEnum the emendEnum to set
     */
    public void setEmendEnum(int emendEnum) {
        this.emendEnum = emendEnum;
    }

    public String version;

    public UFDateTime createdate;

    /**
     * The audit fields creator, modifydate and modifier are private, so they are reached only
     * through their getters and setters.
     */
    private String creator;
    
    private UFDateTime modifydate;
    
    private String modifier;

    private String pk_org;
    
    public String pk_group;
    
    /**
     * Organisations the definition applies to; getOrgcount derives its count from this array's
     * length.
     */
    public String[] pk_orgs;
    
    public Integer org_contains_sub;
    
    public int orgcount;//审批流所属组织数目值
    
    /**
     * Holds the process body as an XPDL string when set through setWorkflowProcess;
     * getWorkflowProcess casts it to String, so any other object stored here makes that call throw
     * ClassCastException.
     */
    public Object content;

    // primary key
    public String pk_wf_def;

    public String billmaker;

    public String billmaker_name;

    public String billmaker_type;

    /**
     * 单据类型
     */
    public String billtype;

    public String pk_billtypeid;

    /**
     * 工作流类型。
     */
    public Integer workflow_type;

    /**
     * 流程状态。
     */
    public Integer validity;
    
    private Integer priority;

    /**
     * Holds a comma-joined list of names when filled by setSupervisorList, while setSupervisor
     * stores its string exactly as given.
     */
    private String supervisor;

	public String startaction;
	
	public Integer dr;
	
	public UFDateTime ts;

	// 被引用活动数
	public Integer activerefnum;

	public String subflowIds;

    /**
     * 流程定义虚拟ID
     */
    public String fakeid;

	public Integer getDr() {
		return dr;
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


	
    public String isSubmitTORejecter;
    
    public String templetFilename;
    
    public String getIsSubmitTORejecter() {
		return isSubmitTORejecter;
	}


	public void setIsSubmitTORejecter(String isSubmitTORejecter) {
		this.isSubmitTORejecter = isSubmitTORejecter;
	}


    public String getTempletFilename() {
        return templetFilename;
    }


    public void setTempletFilename(String templetFilename) {
        this.templetFilename = templetFilename;
    }


	public String getParentPKFieldName() {

		return null;
	}

	/**
	 * Names the key column; it matches the pk_wf_def field that getPrimaryKey and setPrimaryKey
	 * use.
	 */
	@Override
	public String getPKFieldName() {

		return "pk_wf_def";
	}

	/**
	 * Table holding the definitions; WorkflowProcessStateManager queries this same table for
	 * validity and activerefnum.
	 */
	@Override
	public String getTableName() {

		return "pub_wf_def";
	}

	public String getEntityName() {

		return null;
	}

	/**
	 * Adds no checks, so validation never fails for this class.
	 */
	public void validate() throws ValidationException {
	}

	public Integer getValidity() {
		return this.validity;
	}

	public void setValidity(Integer validation) {
		this.validity = validation;
	}

	public String getPk_wf_def() {
		return pk_wf_def;
	}

	public void setPk_wf_def(String pk_wf_def) {
		this.pk_wf_def = pk_wf_def;
	}

	public Object getContent() {
		return this.content;
	}

	public UFDateTime getCreatedate() {
		return this.createdate;
	}

	public String getFatherpk() {
		return this.fatherpk;
	}

	public String getProcessdefid() {
		return this.processdefid;
	}

	public String getNode_name() {
		return this.node_name;
	}

	public String getNode_name2() {
		return this.node_name2;
	}

	public String getNode_name3() {
		return this.node_name3;
	}

	public String getNode_name4() {
		return this.node_name4;
	}

	public String getNode_name5() {
		return this.node_name5;
	}

	public String getNode_name6() {
		return this.node_name6;
	}

	public String getNode_type() {
		return this.node_type;
	}

	public String getVersion() {
		return this.version;
	}

	public void setContent(Object content) {
		this.content = content;
	}

	public void setCreatedate(UFDateTime date) {
		this.createdate = date;
	}

	public void setFatherpk(String fatherpk) {
		this.fatherpk = fatherpk;
	}

	public void setProcessdefid(String processdefid) {
		this.processdefid = processdefid;
	}

	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}

	public void setNode_name2(String node_name2) {
		this.node_name2 = node_name2;
	}

	public void setNode_name3(String node_name3) {
		this.node_name3 = node_name3;
	}

	public void setNode_name4(String node_name4) {
		this.node_name4 = node_name4;
	}

	public void setNode_name5(String node_name5) {
		this.node_name5 = node_name5;
	}

	public void setNode_name6(String node_name6) {
		this.node_name6 = node_name6;
	}

	public void setNode_type(String node_type) {
		this.node_type = node_type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Reads the same field as getPk_wf_def, so both views of the key always agree.
	 */
	@Override
	public String getPrimaryKey() {

		return this.pk_wf_def;
	}

	@Override
	public void setPrimaryKey(String key) {
		this.pk_wf_def = key;
	}

	public String getBillmaker() {
		return billmaker;
	}

	public void setBillmaker(String billmaker) {
		this.billmaker = billmaker;
	}

	public String getBillmaker_type() {
		return billmaker_type;
	}

	public void setBillmaker_type(String billmaker_type) {
		this.billmaker_type = billmaker_type;
	}

	public String getBillmaker_name() {
		return billmaker_name;
	}

	public void setBillmaker_name(String billmaker_name) {
		this.billmaker_name = billmaker_name;
	}

	public String getBilltype() {
		return billtype;
	}

	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}

	public String getPk_billtypeid() {
		return pk_billtypeid;
	}

	public void setPk_billtypeid(String pk_billtypeid) {
		this.pk_billtypeid = pk_billtypeid;
	}

	public Integer getWorkflow_type() {
		return workflow_type;
	}

	public void setWorkflow_type(Integer workflow_type) {
		this.workflow_type = workflow_type;
	}

	/**
	 * Hands all six node_name variants, in fixed order, to PfUtilTools.getMultiCurText and returns
	 * whatever it yields; toString returns this same text.
	 */
	public String getDisplayName() {
		return PfUtilTools.getMultiCurText(node_name, node_name2,
				node_name3, node_name4, node_name5, node_name6);
	}

	@Override
	public String toString() {
		return getDisplayName();
	}

	public String getStartaction() {
		return startaction;
	}

	public void setStartaction(String startaction) {
		this.startaction = startaction;
	}

	public String getPk_group() {
		return pk_group;
	}


	public void setPk_group(String pk_group) {
		this.pk_group = pk_group;
	}



	public String[] getPk_orgs() {
		return pk_orgs;
	}

	public void setPk_orgs(String[] pk_orgs) {
		this.pk_orgs = pk_orgs;
	}

	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}


	public String getSupervisor() {
		return supervisor;
	}

	public void setSupervisor(String supervisor) {
		this.supervisor = supervisor;
	}

	/**
	 * Returns the same comma-joined string that setSupervisorList builds, not a list.
	 */
	public String getSupervisorList() {
		return supervisor;
	}

	/**
	 * Joins names by prefixing each with a comma and then dropping the first character:
	 * ["u1","u2"] builds ",u1,u2" and stores "u1,u2". A null or empty list sets supervisor to null
	 * rather than to an empty string.
	 */
	public void setSupervisorList(ArrayList<String> supervisorAry) {
        if( supervisorAry == null || supervisorAry.size() ==0 ){
            this.supervisor = null;
        } else {
            StringBuffer temp = new StringBuffer();
            for( String supervisor : supervisorAry ){
                temp.append(",");
                temp.append(supervisor);
            }
            this.supervisor = temp.substring(1);
        }
	}

	public Integer getActiverefnum() {
		return activerefnum;
	}

	public void setActiverefnum(Integer activerefnum) {
		this.activerefnum = activerefnum;
	}

	public String getSubflowIds() {
		return subflowIds;
	}

	public void setSubflowIds(String subflowIds) {
		this.subflowIds = subflowIds;
	}

	/**
	 * @return creator
	 */
	public String getCreator() {
		return creator;
	}

	/**
	 * @param newCreator
	 *            String
	 */
	public void setCreator(String newCreator) {

		this.creator = newCreator;
	}

	/**
	 * @return modifydate
	 */
	public UFDateTime getModifydate() {
		return modifydate;
	}

	/**
	 * @param newModifydate
	 *            UFDateTime
	 */
	public void setModifydate(UFDateTime newModifydate) {

		this.modifydate = newModifydate;
	}

	/**
	 * @return modifier
	 */
	public String getModifier() {
		return modifier;
	}

	/**
	 * @param newModifier
	 *            String
	 */
	public void setModifier(String newModifier) {

		this.modifier = newModifier;
	}

	/**
	 * @return the fakeid
	 */
	public String getFakeid() {
		return fakeid;
	}

	/**
	 * @param fakeid
	 *            the fakeid to set
	 */
	public void setFakeid(String fakeid) {
		this.fakeid = fakeid;
	}

	/**
	 * @return the orgcount
	 */
	public Integer getOrgcount() {
		// Counts pk_orgs rather than reading the orgcount field: a null array gives 0 and an array
		// of three keys gives 3.
		return this.getPk_orgs()==null?0:this.getPk_orgs().length;
	}

	/**
	 * @param orgcount the orgcount to set
	 */
	public void setOrgCount(int orgcount) {
		this.orgcount = orgcount;
	}

	/**
	 * @return the pk_org
	 */
	public String getPk_org() {
		return pk_org;
	}

	/**
	 * @param pk_org the pk_org to set
	 */
	public void setPk_org(String pk_org) {
		this.pk_org = pk_org;
	}

	/**
	 * @return the org_contains_sub
	 */
	public Integer getOrg_contains_sub() {
		return org_contains_sub;
	}

	/**
	 * @param org_contains_sub the org_contains_sub to set
	 */
	public void setOrg_contains_sub(Integer org_contains_sub) {
		this.org_contains_sub = org_contains_sub;
	}

    /**
     * @return the pre_processdefid
     */
    public String getPre_processdefid() {
        return pre_processdefid;
    }

    /**
     * @param pre_processdefid the pre_processdefid to set
     */
    public void setPre_processdefid(String pre_processdefid) {
        this.pre_processdefid = pre_processdefid;
    }
	/**
	 * 把 content 中的 XPDL 字符串解析为流程对象，content 为空时返回 null。
	 */
	public BasicWorkflowProcess getWorkflowProcess() {
		// Null content yields null without any parsing.
		if (getContent() != null){
			// The cast requires content to be a String, which is what setWorkflowProcess stores.
			String xpdl = (String) getContent();
			try {
				BasicWorkflowProcess process = UfXPDLParser.getInstance()
						.parseProcess(xpdl);
				return process;
			} catch (XPDLParserException e) {
                // Parse errors are logged and then wrapped in the unchecked PFRuntimeException, so
                // this method declares no checked exception.
                Logger.error(e.getMessage(), e);
				throw new PFRuntimeException(e);
			}
		}
		return null;
	}
	
	public void setWorkflowProcess(BasicWorkflowProcess process) {
		// A null process leaves content unchanged rather than clearing it.
		if (process == null){
			return;
		}
		try {
			// Stores the serialized XPDL text in content, which is the field getWorkflowProcess
			// parses.
			String xpdl = UfXPDLSerializer.getInstance()
			.serialize(process);
	        setContent(xpdl);
		} catch (Exception e) {
            // Catches any exception from serialization, logs it, and wraps it in
            // PFRuntimeException. Content keeps its old value because setContent runs only after
            // serialize returns.
            Logger.error(e.getMessage(), e);
			throw new PFRuntimeException(e);
		}
	}

	
}
