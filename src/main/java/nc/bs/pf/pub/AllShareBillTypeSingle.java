/*
 * Loads every ShareBillTypeRejectVO once into a map keyed by bill type code and answers whether a
 * bill type is a shared one. getInstance builds the singleton with double-checked locking on a
 * volatile field and runs the database query inside the lock. isShareBillType normalizes the code
 * through PfUtilBaseTools.getRealBilltype before the map lookup.
 */
package nc.bs.pf.pub;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import nc.bs.framework.common.NCLocator;
import nc.bs.logging.Logger;
import nc.itf.uap.IUAPQueryBS;
import nc.vo.pf.change.PfUtilBaseTools;
import nc.vo.pub.BusinessException;

import fendetor.nc.vo.pub.pf.ShareBillTypeRejectVO;

public class AllShareBillTypeSingle {
	private HashMap<String, ShareBillTypeRejectVO> hm = new HashMap<String, ShareBillTypeRejectVO>();

	private static volatile AllShareBillTypeSingle instance;

	private AllShareBillTypeSingle() {
	}

	public static AllShareBillTypeSingle getInstance() {
		if (instance == null) {
			synchronized (AllShareBillTypeSingle.class) {
				if (instance == null) {
					instance = new AllShareBillTypeSingle();
					HashMap<String, ShareBillTypeRejectVO> hm1 = new HashMap<String, ShareBillTypeRejectVO>();
					Collection<ShareBillTypeRejectVO> coAll = null;
					// A failed query is only logged. The map then stays empty for the life of the
					// singleton, because loading runs only once, and every lookup answers false.
					try {
						coAll = NCLocator.getInstance().lookup(IUAPQueryBS.class)
								.retrieveAll(ShareBillTypeRejectVO.class);
					} catch (BusinessException e) {
						Logger.error(e);
					}
					if (coAll != null && coAll.size() > 0) {
						Iterator<ShareBillTypeRejectVO> iterator = coAll.iterator();
						while (iterator.hasNext()) {
							ShareBillTypeRejectVO bt2VO = iterator.next();
							// When two records share a bill type code, the later one overwrites
							// the earlier.
							hm1.put(bt2VO.getBilltypecode(), bt2VO);
						}
					}
					instance.setHm(hm1);
				}
			}
		}
		return instance;
	}

	public HashMap<String, ShareBillTypeRejectVO> getHm() {
		return hm;
	}

	public void setHm(HashMap<String, ShareBillTypeRejectVO> hm) {
		this.hm = hm;
	}
	
	/**
	 * True only when the real bill type of the given code is a key of the loaded map.
	 */
	public static boolean isShareBillType(String billtype){
		AllShareBillTypeSingle instance = AllShareBillTypeSingle.getInstance();
		if(instance.getHm().containsKey(PfUtilBaseTools.getRealBilltype(billtype))){ 
			return true;
		}		
		return false;
	}
}
