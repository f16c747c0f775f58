/*
 * Caches print templates per bill type in one process-wide instance. getTemplates reads the
 * per-bill-type map and, on a miss, builds it with queryTemplates and stores it. The outer map is
 * a VersionSensitiveMap that watches pub_print_template and pub_systemplate, with an interval
 * argument of 60 * 1000 = 60000. clear() empties it, so the next request queries again.
 */
package nc.vo.pub.pf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.bs.framework.common.InvocationInfoProxy;
import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.bs.pf.pub.PfDataCache;
import nc.itf.uap.pf.IPFTemplate;
import nc.itf.uap.print.IPrintTemplateQry;
import nc.vo.cache.ext.TableVersionMonitor;
import nc.vo.cache.ext.VersionSensitiveMap;
import nc.vo.pf.pub.util.ArrayUtil;
import nc.vo.pub.billtype.BilltypeVO;
import nc.vo.pub.pftemplate.SystemplateVO;
import nc.vo.pub.print.PrintTemplateVO;

/**
 * 缓存邮件审批模版
 * 
 */
public class MailApproveTemplateCache {
	private static MailApproveTemplateCache instance = null;

	/**
	 * synchronized stops two first callers from each creating an instance.
	 */
	public synchronized static MailApproveTemplateCache getInstance() {
		if (instance == null) {
			instance = new MailApproveTemplateCache();
		}
		return instance;
	}

	/**
	 * 单据类型 -> (模版PK -> 打印模版)
	 */
	private Map<String,Map<String, PrintTemplateVO>> billTempMap = null;

	protected Map<String,Map<String, PrintTemplateVO>> getBillTempMap() {
		if (billTempMap == null) {
			billTempMap = new VersionSensitiveMap( new HashMap(),
					new TableVersionMonitor(new String[] {
							"pub_print_template",
							"pub_systemplate" }, 60 * 1000L));
		}
		return billTempMap;
	}

	public void clear(){
		getBillTempMap().clear();
	}
	
	public Map<String, PrintTemplateVO> getTemplates(String billtype){
		Map<String, PrintTemplateVO> map = getBillTempMap().get(billtype);
		
		// A failed query still returns a map, possibly empty, and that map is cached, so no new
		// query runs for the bill type until the entry leaves the map.
		if(map == null){
			map = queryTemplates(billtype);
			getBillTempMap().put(billtype, map);
		}
		
		return map;
	}
	
	@SuppressWarnings("unchecked")
    private Map<String, PrintTemplateVO> queryTemplates(String billtype){
		Map<String, PrintTemplateVO> map = new HashMap<String, PrintTemplateVO>();
		// The bill type and its node code are read outside the try, so a failure here reaches the
		// caller instead of being logged.
		BilltypeVO bt = PfDataCache.getBillType(billtype);
		String nodecode = bt.getNodecode();
		String pk_group = InvocationInfoProxy.getInstance().getGroupId();
		try{
			List<SystemplateVO> sysvoList = NCLocator.getInstance().lookup(IPFTemplate.class).getSystemplatesBy(nodecode, pk_group);
			List<String> pkList = new ArrayList<String>();
			for(SystemplateVO svo : sysvoList){
				// Only system templates whose tempstyle is 3 contribute ids to the print-template
				// query.
				if(svo.getTempstyle().intValue() == 3){
					pkList.add(svo.getTemplateid());
				}
			}
			
			IPrintTemplateQry qry = NCLocator.getInstance().lookup(IPrintTemplateQry.class);
			PrintTemplateVO[] pvos = qry.getTemplateBySysTemplateIDs(pkList.toArray(new String[0]), pk_group);
			if(!ArrayUtil.isNull(pvos)){
				for(PrintTemplateVO pvo : pvos){
					map.put(pvo.getCtemplateid(), pvo);
				}
			}
		}catch(Exception e){
			Logger.error(e.getMessage(), e);
		}
		return map;
	}
	
}
