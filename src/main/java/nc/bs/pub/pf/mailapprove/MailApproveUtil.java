/*
 * Builds the display data that mail-based approval needs. extractAssignableInfo turns assignment
 * info into activity names mapped to user names and "userPk#activityDefId" ids. It resolves those
 * names through a Context created once per call. Context loads lazily and at most once: user names
 * come from a batched user query, and activity names from the workflow definitions that the bill's
 * instances use. extractApproveBtnInfo separately builds the visibility and label of the pass and
 * no-pass buttons. Each name lookup falls back to the name already held in the assignment info.
 */
package nc.bs.pub.pf.mailapprove;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import nc.bs.dao.BaseDAO;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.WorkflowProcessCache;
import nc.jdbc.framework.SQLParameter;
import nc.jdbc.framework.processor.ColumnListProcessor;
import nc.ui.pf.multilang.PfMultiLangUtil;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.ml.MultiLangUtil;
import nc.vo.pf.mobileapp.MobileAppUtil;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pf.sql.ParameterizedBatchCaller;
import nc.vo.pf.term.ApproveTermConfig;
import nc.vo.pub.BusinessException;
import nc.vo.pub.lang.MultiLangText;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.pf.AssignableInfo;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.sm.UserVO;
import nc.vo.uap.pf.OrganizeUnit;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.workflow.BasicWorkflowProcess;

/**
 * 邮件审批辅助类，在主组件内部执行数据访问，提供邮件审批所需的相关值
 * 
 *
 */
public class MailApproveUtil {

	/**
	 * 提取指派信息中的名称，已由数据库多语取数
	 * @param assignInfos	指派信息
	 * @return		返回值为map，键为活动名称，值为用户名到“用户主键#活动定义”字符串的映射
	 */
	static public Map<String,Map<String,String>> extractAssignableInfo(String billtype, String billid, Vector<AssignableInfo> assignInfos){
		// When ArrayUtil.isNull rejects the vector the caller gets null, not an empty map.
		if(ArrayUtil.isNull(assignInfos))
			return null;

		// A single Context serves every entry, so all users are fetched in one batched lookup and
		// the process list is read once per call.
		Context ctx = new Context(billtype, billid, assignInfos);
		// Insertion order keeps activities in vector order; two activities with the same display
		// name collapse, and the later one wins.
		Map<String,Map<String,String>> map = new LinkedHashMap<String,Map<String,String>>();
		for(AssignableInfo ai : assignInfos){
			Map<String,String> value = new LinkedHashMap<String,String>();
			
			Vector<OrganizeUnit> vct = ai.getOuUsers();
			// Activities without users are left out of the result entirely.
			if(ArrayUtil.isNull(vct))
				continue;
			
			for(OrganizeUnit ou : vct){
				String name = ctx.getUserName(ou.getPk(), ou.getName());
				// For example, user pk U1 in activity A7 gives the value "U1#A7".
				String id = ou.getPk() + "#" + ai.getActivityDefId();
				// Users whose display names are equal overwrite each other within one activity.
				value.put(name, id);
			}
			
			String activityName = ctx.getActivityName(ai.getActivityDefId(), ai.getDesc());
			map.put(activityName, value);
		}
		return map;
	}
	
	//表示标签
	static String VISIBLE = "visible";
	/**
	 * VISIBLE and TEXT are the keys of each button's inner map.
	 */
	static String TEXT = "text";
	
	/**
	 * 获取审批可操作值及按钮文本
	 * @param noteVO
	 * @return
	 */
	public static Map<String,Map<String,String>> extractApproveBtnInfo(WorkflownoteVO noteVO) {
		
		//是否允许不同意
		boolean canDisagree = MobileAppUtil.canDisAgree(null, noteVO);
		//'同意'文本
		String passText = ApproveTermConfig.getInstance().getText("pass");
		//'不同意'文本
		String nowPassText = ApproveTermConfig.getInstance().getText("nopass");
		
		// The result always holds exactly the keys "pass" and "nopass".
		Map<String,Map<String,String>> approveBtnInfo = new HashMap<String, Map<String,String>>();
		//同意
		Map<String, String> passInfo = new HashMap<String, String>();
		// The pass button is always shown; only the no-pass button depends on canDisagree.
		passInfo.put(VISIBLE, "true");
		passInfo.put(TEXT, passText);
		approveBtnInfo.put("pass",passInfo);
		//不同意
		Map<String, String> noPassInfo = new HashMap<String, String>();
		noPassInfo.put(VISIBLE, UFBoolean.valueOf(canDisagree).toString());
		noPassInfo.put(TEXT, nowPassText);
		approveBtnInfo.put("nopass",noPassInfo);
		
		return approveBtnInfo;
	}
	
	/**
	 * 临时数据上下文类
	 * 避免反复读取数据库
	 *
	 */
	protected static class Context{
		//单据类型
		private String billtype = null;
		//单据主键
		private String billid = null;
		//指派信息
		private Vector<AssignableInfo> assignInfo = null;
		//参与者ID到用户名的映射，包括所有指派信息收集到的用户
		private Map<String, String> idNameMap = null;
		//单据使用到的所有工作流定义
		private List<BasicWorkflowProcess> processList = null;
		
		//构造单据用户id到用户名的映射，包括所有指派信息收集到的用户
		private Map<String, String> getIdNameMap(){
			// Filled on first use only; if the query fails, the map stays empty but non-null, so
			// it is never retried and lookups fall back to default names.
			if(idNameMap == null){
				idNameMap = new HashMap<String, String>();
				if(assignInfo != null){
					// The set removes duplicate user pks that appear across activities before
					// querying.
					final Set<String> idSet = new HashSet<String>();
					for (AssignableInfo ai : assignInfo) {
						if(ai.getOuUsers() == null)
							continue;
						for(OrganizeUnit ou : ai.getOuUsers()){
							idSet.add(ou.getPk());
						}
					}
					
					try {
						// The callback receives an IN fragment with its parameters and adds to the
						// shared map rather than replacing it.
						new ParameterizedBatchCaller(idSet).execute(new ParameterizedBatchCaller.Callback(){

							@Override
							public void doInParameter(String inSql, SQLParameter param)
									throws BusinessException {
								//用户id集合对应的用户名
								String cond = "cuserid in " + inSql;
								// Reads the id, the base name and the current-language name column
								// so a localized name can be chosen.
								Collection<UserVO> col = new BaseDAO().retrieveByClause(UserVO.class, cond, 
										new String[]{"cuserid","user_name","user_name"+MultiLangUtil.getCurrentLangSeqSuffix()}, param);
								if(col != null){
									for(UserVO uvo : col){
										idNameMap.put(uvo.getCuserid(), PfMultiLangUtil.getSuperVONameOfCurrentLang(uvo, "user_name"));
									}
								}				
							}
							
						});
					} catch (BusinessException e) {
						// Errors are logged and swallowed; callers then get the default names.
						Logger.error(e.getMessage(), e);
					}
				}				
			}
			return idNameMap;
		}
		
		//取单据引用到的所有流程定义
		private List<BasicWorkflowProcess> getProcessList(){
			if(processList == null){
				processList = new ArrayList<BasicWorkflowProcess>();
				// Gets the definition id of every workflow instance for this bill type and bill
				// id.
				String sql = "select processdefid from pub_wf_instance where billtype=? and billversionpk=?";
				SQLParameter param = new SQLParameter();
				param.addParam(billtype);
				param.addParam(billid);
				try {
					Collection<String> col = (Collection<String>)new BaseDAO().executeQuery(sql, param, new ColumnListProcessor());
					if(col != null){
						for(String pk_wf_def : col){
							BasicWorkflowProcess process = WorkflowProcessCache.getInstance().getWorkflowProcess(pk_wf_def);
							// Definitions the cache cannot resolve are skipped.
							if(process != null)
								processList.add(process);
						}
					}
				} catch (Exception e) {
					// A failure leaves whatever was collected so far, possibly an empty list.
					Logger.error(e.getMessage(), e);
				}
			}
			return processList;
		}
		
		public Context(String billtype, String billid, Vector<AssignableInfo> assignInfo){
			this.billtype = billtype;
			this.billid = billid;
			this.assignInfo = assignInfo;
		}
		
		public String getUserName(String cuserid, String defaultName){
			String mlname = getIdNameMap().get(cuserid);
			// Blank or whitespace-only names count as missing.
			if(!StringUtil.isEmptyWithTrim(mlname))
				return mlname;
			return defaultName;
		}
		
		public String getActivityName(String activityid, String defaultName){
			// The first process, in query order, whose activity has a non-blank current-language
			// name wins.
			for(BasicWorkflowProcess process : getProcessList()){
				Activity act = process.findActivityByID(activityid);
				if(act != null){
					MultiLangText mlt = act.getMultiLangName();
					String mlname= mlt.getText(mlt.getCurrLangIndex());
					if(!StringUtil.isEmptyWithTrim(mlname))
						return mlname;
				}
			}
			return defaultName;
		}

	}
}
