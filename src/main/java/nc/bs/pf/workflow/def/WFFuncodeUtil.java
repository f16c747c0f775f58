/*
 * Resolves the function or application code set on the workflow activity that a task points to,
 * for one WorkflownoteVO or for an array of them. Notes are turned into WFTask objects through
 * IWorkflowMachine. The task's process definition then comes from PfDataCache, and its activity is
 * found by ID. Bill types flagged as light bills use the activity's NCC app code, and all others
 * use its funcode. The DEFAULT_MAKEBILL_FUNCODE marker is replaced by a code looked up by bill or
 * transaction type. Lookup errors are logged, not thrown.
 */
package nc.bs.pf.workflow.def;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.itf.uap.pf.IWorkflowMachine;
import nc.itf.uap.pf.workflow.IWFActivityFuncodeService;
import nc.vo.jcom.lang.StringUtil;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.BusinessException;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.workflownote.WorkflownoteVO;
import nc.vo.wfengine.core.activity.Activity;
import nc.vo.wfengine.core.activity.GenericActivityEx;
import nc.vo.wfengine.core.parser.XPDLParserException;
import nc.vo.wfengine.core.workflow.WorkflowProcess;
import nc.vo.wfengine.pub.WFTask;

import fendetor.commons.lang.StringUtils;
import fendetor.putitf.riart.billtype.IBillRelatedAppService;
import fendetor.putitf.riart.billtype.ITranstypePublishAppService;

public class WFFuncodeUtil {
	
	
	/**
	 * Returns an empty string when the note has no task PK or when no code resolves.
	 */
	public static String getActivityFuncode(WorkflownoteVO noteVO)
	{
		String pk_wf_task = noteVO.getPk_wf_task();
		 if(pk_wf_task == null)
		 {
			 Logger.debug("pk_wf_task is null where get activity funcode");
			 return "";
		 }
		 IWorkflowMachine service = NCLocator.getInstance().lookup(IWorkflowMachine.class);
		 WFTask task = null;
		try {
			task = service.getWFTask(pk_wf_task);
		} catch (BusinessException e) {
			Logger.error(e.getMessage(), e);
		}
		String funcode = getActivityFuncode(task, noteVO.getPk_billtype());
		if(funcode == null)
			return "";
		return  funcode;
	}
	
	/**
	 * Fetches all tasks with one getWFTasks call, then matches them back to the notes by task PK,
	 * ignoring case, so that result[i] belongs to array[i].
	 */
	public static String[] getActivityFuncode(WorkflownoteVO[] array)
	{
		if( array == null || array.length== 0)
			return null;
 
		// Slots stay null when no note has a task PK, or from the point where the batch query
		// fails. Otherwise each slot holds a code or an empty string.
		String[] result = new String[array.length];
		List<String> wfTaskpks = new ArrayList<String>();
		for(int i=0; i<array.length; i++)
		{
			String pk_wf_task = array[i].getPk_wf_task();
			// Null and empty PKs are left out of the batch query.
			if(pk_wf_task != null && !"".equalsIgnoreCase(pk_wf_task))
			{
				 wfTaskpks.add(pk_wf_task);
			}
		}
		if( wfTaskpks.size() > 0)
		{
			IWorkflowMachine service = NCLocator.getInstance().lookup(IWorkflowMachine.class);
			try {
				List<WFTask> wfTasks = service.getWFTasks(wfTaskpks);
				for(int i=0; i<array.length; i++)
				{
					String pk_wf_task = array[i].getPk_wf_task();
					String Pk_billtype = array[i].getPk_billtype();
					WFTask task = null;
					String funcode = null;
					// This is a linear scan for each note, so n notes against m tasks take up to
					// n*m comparisons.
					for(int j=0; j<wfTasks.size(); j++)
					{
						if(pk_wf_task != null && pk_wf_task.equalsIgnoreCase(wfTasks.get(j).getTaskPK()))
						{
							task = wfTasks.get(j);
							break;
						}
					}
					// A note whose task was not returned gets an empty string.
					if(task != null)
					{
						funcode = getActivityFuncode(task, Pk_billtype);
					}
					if(funcode == null)
					{
						funcode = "";
					}
					result[i] = funcode;
				}
				
			} catch (BusinessException e) {
				Logger.error(e.getMessage(), e);
			}
		}
		
		return result;
	}
	
	
	  /**
	   * WFTask对应的活动节点Funcode
	   * @param task WFTask
	   * @param billType 单据类型
	   * @return String
	   */
	public static String  getActivityFuncode(WFTask task, String billType)
	 {
		 String funcode = null; 
		//根据活动编号获取Funcode
			String targetActId = task.getActivityID();
			String pk_wf_def = task.getWfProcessDefPK();
			WorkflowProcess process = null;
			try {
				 process = PfDataCache.getWorkflowProcess(pk_wf_def);
			} catch (XPDLParserException e) {
				Logger.error(e.getMessage(), e);
			} catch (BusinessException e) {
				Logger.error(e.getMessage(), e);
			}
			try
			{			
				BilltypeVO btvo = null;
				// Without a bill type, btvo stays null and the funcode branch is taken.
				if(StringUtils.isNotEmpty(billType)){
				  // Bill-type info is read for the group in the current invocation context, using
				  // the real bill type that PfUtilBaseTools derives.
				  btvo=	PfDataCache.getBillTypeInfo(InvocationInfoProxy.getInstance().getGroupId(), PfUtilBaseTools.getRealBilltype(billType));	
				}
				// Only the exact string Y selects the app-code branch. Null or any other value
				// falls through to the funcode branch.
				if(btvo!=null && btvo.getIsLightBill()!=null && btvo.getIsLightBill().toString().equals("Y")){
					Activity act = process.findActivityByID(targetActId);
					// An activity that is not a GenericActivityEx leaves the code null.
					if (act instanceof GenericActivityEx)
						funcode = ((GenericActivityEx) act).getNccAppcode();
					//默认制单节点时按单据类型取应用编码
					if("DEFAULT_MAKEBILL_FUNCODE".equals(funcode))
					{
						// The bill or transaction type as given is passed on here, not the real
						// bill type.
						funcode = handleDefaultAppcode(billType);
					}
				}else{
					Activity act = process.findActivityByID(targetActId);
					if (act instanceof GenericActivityEx)
						funcode = ((GenericActivityEx) act).getFuncode();
					//默认制单节点时按单据类型取功能编码
					if("DEFAULT_MAKEBILL_FUNCODE".equals(funcode))
					{
						funcode = handleDefaultFuncode(billType);
					}
				}
			} catch (BusinessException e) {
				Logger.error(e.getMessage(), e);
			}
			return funcode;
	 }
	  
	  
	/**
	 * A transaction type is queried directly first, and through its parent bill type when that
	 * result is empty. A plain bill type is queried once.
	 */
	public static String handleDefaultFuncode(String billOrTranType) throws BusinessException{
	  IWFActivityFuncodeService service = NCLocator.getInstance().lookup(IWFActivityFuncodeService.class);
	  String funcode = null;
	  if(PfUtilBaseTools.isTranstype(billOrTranType)){
		  funcode = service.queryMakeBillFuncode(billOrTranType);
		  if(StringUtil.isEmpty(funcode)){
			  BilltypeVO transTypeVO = PfDataCache.getBillType(billOrTranType);
			  String parentBillType = transTypeVO.getParentbilltype();
			  funcode = service.queryMakeBillFuncode(parentBillType);
		  }
	  }else
		  funcode = service.queryMakeBillFuncode(billOrTranType);
	   
	   return funcode;
	  }
	
	/**
	 * A transaction type first asks the publish service for its published approve app code. When
	 * that is empty, the appcode entry of queryApproveAppInfo for the same transaction type is
	 * used.
	 */
	public static String handleDefaultAppcode(String billOrTranType) throws BusinessException{
		  IBillRelatedAppService service = NCLocator.getInstance().lookup(IBillRelatedAppService.class);
		  String appcode = null;
		  if(PfUtilBaseTools.isTranstype(billOrTranType)){
			ITranstypePublishAppService  publish=  NCLocator.getInstance().lookup(ITranstypePublishAppService.class);
			
			appcode= publish.queryPublishApproveAppCode(billOrTranType);
			  if(StringUtil.isEmpty(appcode)){
				  BilltypeVO transTypeVO = PfDataCache.getBillType(billOrTranType);
				  String parentBillType = transTypeVO.getParentbilltype();
				  Map<String, String> map = service.queryApproveAppInfo(null, billOrTranType);
				  appcode = map.get("appcode");
			  }
		  }else{
			  // A plain bill type takes the appcode entry of the returned map, and a missing key
			  // gives null.
			  Map<String, String> map = service.queryApproveAppInfo(null, billOrTranType);
			  appcode = map.get("appcode");
		  }
		   
		   return appcode;
		  }
}
