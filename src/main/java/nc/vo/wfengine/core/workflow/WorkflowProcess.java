/*
 * Declares the contract for a workflow process definition that can be serialized. It offers
 * lookups by id for activities and participants and finds the start and end activities. It exposes
 * lists of the definition's activities, activity sets, transitions, participants, applications,
 * data fields, event types and formal parameters. It also gets and sets the owning package, the
 * headers, the access level, the primary key, the subflow ids, a fake id and the previous process
 * definition id.
 */
package nc.vo.wfengine.core.workflow;

import java.io.Serializable;
import java.util.List;

import nc.vo.wfengine.core.AccessLevel;
import nc.vo.wfengine.core.RedefinableHeader;
import nc.vo.wfengine.core.WFElement;
import nc.vo.wfengine.core.XpdlPackage;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.participant.Participant;

public abstract interface WorkflowProcess extends WFElement,Serializable {
	
	
/**
 * Looks up one activity of this process by its id string.
 */
public Activity findActivityByID(java.lang.String id);
/**
 * The returned lists are raw, so callers must cast each element to the type they expect.
 */
public List findEndActivities();
public Participant findParticipantByID(java.lang.String id);
public Activity findStartActivity();

/**
 * 获取 流程权限
 * */
public AccessLevel getAccessLevel();
/**
 * 设置 流程权限
 * @param accessLevel
 */
public void setAccessLevel(AccessLevel accessLevel);

public List getActivities();
public List getActivitySets();
public List getApplications();
public List getDataFields();
public java.lang.String getDescription();
public List getEventTypes();
public List getFormalParameters();
public XpdlPackage getPackage();

/**
 * Links the process to its owning package, which getPackage returns.
 */
public void setPackage(XpdlPackage pkg);
public java.lang.String getPackageId();
public List getParticipants();
public java.lang.String getProcessDefinitionId();
public ProcessHeader getProcessHeader();

/**
 * 设置 ProcessHeader
 * @param ph
 */
public void setProcessHeader(ProcessHeader ph);
public RedefinableHeader getRedefinableHeader();

/**
 * 设置 redefinableHeader
 */
public void setRedefinableHeader(RedefinableHeader redefinableHeader);
public int getState();
public List getTransitions();
public int getWorkflowType();
public String getPrimaryKey();
public void setPrimaryKey(String primaryKey);

//获取子流程id
public String getSublfowIds();
public String getFakeId();

//设置子流程id
public void setSublfowIds(String subFlowIds);
public void setFakeId(String fakeid);

/**
 * Holds the id of the process definition that comes before this one, as the trailing comment says.
 */
public void setPre_processdefid(String pre_processdefid);//前一个流程定义id
public String getPre_processdefid();
}
