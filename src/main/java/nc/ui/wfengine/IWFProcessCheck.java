package nc.ui.wfengine;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.message.templet.vo.MsgtempletVO;
import nc.vo.corg.BusiReportStruVO;
import nc.vo.org.OrgVO;
import nc.vo.org.PostVO;
import nc.vo.pub.workflowusergroup.WFUserGroupDetailVO;
import nc.vo.pub.workflowusergroup.WFUserGroupVO;
import nc.vo.uap.rbac.ResponsibilityVO;
import nc.vo.uap.rbac.UserGroupVO;
import nc.vo.uap.rbac.role.RoleGroupVO;
import nc.vo.uap.rbac.role.RoleVO;
import nc.vo.wfengine.definition.SubflowRelationVO;
import nc.vo.wfengine.definition.WorkflowDefinitionVO;

/**
 * Lookups between business codes and primary keys for the objects a workflow process refers to.
 * Three shapes repeat. isXxxExisted takes a code alone, with no group or org scope. getXxxByCode
 * takes a code plus pk_group (users, roles, user groups, role groups, dynamic user groups) or
 * pk_org (posts, report structures, responsibilities) and returns a list, because one code can
 * match more than one record in that scope. getXxxCode takes a primary key and returns one code.
 * When mapping a code back to a key, callers must therefore handle both an empty list and a list
 * with several entries. The two getAllSubFlow overloads differ in result: one gives an ArrayList
 * of strings, the other a SubflowRelationVO built while walking nested definitions. queryOrgVOByPK
 * and queryOrgVOByCode take a raw List, so element types are not checked at compile time.
 */
public interface IWFProcessCheck {

	/**
	 * 根据PK获取单据编码
	 * @param pk_billtype
	 * @return
	 */
	public abstract String getBillType(String pk_billtype);
	
	/**
	 * 根据PK获取单据名称
	 * @param pk_billtype
	 * @return
	 */
	public abstract String getBillTypeName(String pk_billtype);

	
	/**
	 * 判断用户是否存在
	 * @param userCode
	 * @return
	 */
	public abstract boolean isUserExisted(String userCode);
	
	/**
	 * 通过用户编码在指定集团范围内获取用户id
	 * @param userCode
	 * @param pk_group
	 * @return
	 */
	public abstract ArrayList<String> getUserByUserCode(String userCode,String pk_group);
	
	
	/**
	 * 根据USERID获取用户编码
	 * @param pk_user
	 * @return
	 */
	public abstract String getUserCode(String pk_user);
	
	
	/**
	 * 判断角色是否存在
	 * @param roleCode
	 * @return
	 */
	public abstract boolean isRoleExisted(String roleCode);
	
	/**
	 * 根据角色编码在指定集团范围内获取角色id
	 * @param roleCode
	 * @param pk_group
	 * @return ArrayList<RoleVO>
	 */
	public abstract ArrayList<RoleVO> getRoleByCode(String roleCode,String pk_group);
	
	/**
	 * 根据角色id获取角色编码
	 * @param pk_role
	 * @return
	 */
	public abstract String getRoleCode(String pk_role);
	
	/**
	 * 判断用户组是否存在
	 * @param userGroupCode
	 * @return
	 */
	public abstract boolean isUserGroupExisted(String userGroupCode);
	
	/**
	 * 根据用户组编码在指定集团范围内获取用户组id
	 * @param userGroupCode
	 * @param pk_group
	 * @return
	 */
	public abstract ArrayList<UserGroupVO> getUserGroupByCode(String userGroupCode,String pk_group);
	
	/**
	 * 根据用户组id获取用户组编码
	 * @param pk_usergroup
	 * @return
	 */
	public abstract String getUserGroupCode(String pk_usergroup);
	
	/**
	 * 判断角色组是否存在
	 * @param roleGroupCode
	 * @return
	 */
	public abstract boolean isRoleGroupExisted(String roleGroupCode);
	
	/**
	 * 根据角色组编码在指定集团范围内获取角色组id
	 * @param roleGroupCode
	 * @param pk_group
	 * @return
	 */
	public abstract ArrayList<RoleGroupVO> getRoleGroupByCode(String roleGroupCode,String pk_group);
	
	/**
	 * 根据角色组id获取角色组编码
	 * @param pk_rolegroup
	 * @return
	 */
	public abstract String getRoleGroupCode(String pk_rolegroup);
	
	/**
	 * 判断动态用户组是否存在
	 * @param wfGroupCode
	 * @return
	 */
	public abstract boolean isWfGroupExisted(String wfGroupCode);
	
	
	/**
	 * 根据动太用户组编码在指定集团范围内获取动态用户组id
	 * @param wfGroupCode
	 * @param pk_group
	 * @return
	 */
	public abstract ArrayList<String> getWfGroupByCode(String wfGroupCode,String pk_group);
	
	/**
	 * 根据wfgroup,动态用户组编码在指定集团范围内获取动态用户组id
	 * @param pk_wfgroup        
     * @param details         
     * @param wfGroupCode     
     * @param pk_group          
     * @return
	 */
	public abstract ArrayList<String> getWfGroupByCodeAndCreateRule(WFUserGroupVO pk_wfgroup,WFUserGroupDetailVO[] details,String wfGroupCode,String pk_group);
	
	
	/**
	 * 根据动态用户组ID获取动态用户组编码
	 * @param pk_wfgroup
	 * @return
	 */
	public abstract String getWfGroupCode(String pk_wfgroup);
	
	/**
	 * 判断岗位编码是否存在
	 * @param code
	 * @return
	 */
	public abstract boolean isOmPostExisted(String code);
	
	/**
	 * 根据岗位编码在业务单元下获取岗位id
	 * @param code
	 * @param pk_org
	 * @return
	 */
	public abstract ArrayList<PostVO> getOmPostByCode(String code,String pk_org);
	
	/**
	 * 根据岗位id获取岗位编码
	 * @param pk_post
	 * @return
	 */
	public abstract String getOmPostCode(String pk_post);
	
	
	/**
	 * 判断报表权是否存在
	 * @param code
	 * @return
	 */
	public abstract boolean isBusiReportstruExisted(String code);
	
	/**
	 * 根据报表权编码在业务单元下获取报表权id
	 * @param code
	 * @param pk_org
	 * @return
	 */
	public abstract ArrayList<BusiReportStruVO> getBusiReportstruByCode(String code,String pk_org);
	

	/**
	 * 根据报表权id获取报表权编码
	 * @param pk
	 * @return
	 */
	public abstract String getBusiReportstruCode(String pk);
	
	/**
	 * 判断工作责任是否存在
	 * @param code
	 * @return
	 */
	public abstract boolean isResponsibilityExisted(String code);
	
	/**
	 * 根据工作责任编码在业务单元下获取工作责任id
	 * @param code
	 * @param pk_org
	 * @return
	 */
	public abstract ArrayList<ResponsibilityVO> getResponsibilityByCode(String code,String pk_org);
	
	/**
	 * 根据工作责任id获取工作责任编码
	 * @param pk
	 * @return
	 */
	public abstract String getResponsibilityCode(String pk);
	
	/**
	 * 根据客户类型编码获取客户类型ID
	 * @param code
	 * @return
	 */
	public abstract String getCustomerTypePK(String code);
	
	
	/**
	 * 根据工作流入口定义ID获取工作流入口定义名称
	 * @param pk
	 * @return
	 */
	public abstract String getWorkflowGadgetName(String pk);
	
	
	/**
	 * 根据工作流入口定义名称和业务单元ID
	 * @param gadgetName
	 * @param pk_org
	 * @return
	 */
	public abstract String getWorkflowGadgetPK(String gadgetName,String pk_org);
	
	/**
	 * 查询子流程Code
	 * @param pk_wf_def
	 * @return
	 */
	public abstract ArrayList<String> getSubFlow(String pk_wf_def);

	/**
	 * 查询子流PK
	 * @param pk_wf_def
	 * @return
	 */
	public abstract ArrayList<String> getSubFlowPK(String pk_wf_def);

	/**
	 * 递归查询所有子流code
	 * @param codeList
	 * @param pk_wf_def
	 * @return
	 */
	public abstract ArrayList<String> getAllSubFlow(ArrayList<String> codeList,String pk_wf_def);

	/**
	 * 递归查询所有子流
	 * @param codeList 解析位pk
	 * @param pk_wf_def 原始工作流定义的pk
	 * @param pk_wf_def2    递归流程定义的pk
	 * @param relationVO 主子流关联vo
	 * @return
	 */
	public abstract SubflowRelationVO getAllSubFlow(ArrayList<String> codeList,String pk_wf_def,String pk_wf_def2,SubflowRelationVO relationVO);

	/**
	 * 获取所有的子流关联
	 * @param vos
	 * @return
	 */
	public abstract Map<String,List<String>> getAllSubFlowMap(List<WorkflowDefinitionVO> vos);

	/**
	 * 根据流程定义vo集合，获取主子流关联vo集合
	 * @param vos
	 * @param pks 流程pk的集合，在递归解析的时候需要的，在最上层，传null
	 * @return
	 */
	public abstract Map<String, SubflowRelationVO> getAllSubFlowRelationMap(List<WorkflowDefinitionVO> vos,List<String> pks);

	/**
	 * 更具组织pk数组，获取组织vo信息
	 * @param orgs
	 * @return
	 */
	public abstract OrgVO[] queryOrgVOByPK(List orgs);

	/**
	 * 对org的具体描述
	 * @param pk_org
	 * @return
	 */
	public abstract OrgVO queryOrgVO(String pk_org);

	/**
	 * 获取所有组织
	 * @param orgs
	 * @param pk_org
	 * @return
	 */
	public abstract ArrayList<String> queryOrgVOByCode(List orgs,String pk_org);

	/**
	 * Same shape as the other group-scoped lookups: an org code and pk_group go in and a list of
	 * strings comes out, so more than one match may be returned.
	 */
	public abstract ArrayList<String> getOrgVOByCode(String orgCode,String pk_group);
	
	
	/**
	 * 根据代码插入或者更新消息模板
	 * @param vo
	 * @return
	 */
	public abstract String insertOrUpdateMessageTemplate(MsgtempletVO vo)  ;
	

}
