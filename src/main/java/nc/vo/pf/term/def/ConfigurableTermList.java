/*
 * Keeps seven approval terms in a static list filled once at class load. It hands them out as an
 * array in insertion order or as a lazily built code-to-term map, and the list also serves as the
 * lock for building the map.
 */
package nc.vo.pf.term.def;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nc.vo.pf.term.IApproveTerm;

public class ConfigurableTermList {
	private static List<IApproveTerm> list = new ArrayList<IApproveTerm>();
	private static volatile Map<String, IApproveTerm> map = new HashMap<String, IApproveTerm>();
	
	static {
		list.add(new TermPass());
		list.add(new TermNoPass());
		list.add(new TermReject());
		list.add(new TermRejectFirst());
		list.add(new TermTransfer());
		list.add(new TermAddApprover());
		list.add(new TermCommitToRejector());
	}
	
	public static IApproveTerm[] getTermList() {
		return list.toArray(new IApproveTerm[0]);
	}
	
	public static Map<String, IApproveTerm> getTermMap() {
		if(map.isEmpty()) {
			synchronized(list) {
				if(map.isEmpty()) {
					// The map is filled locally and published in one volatile write, so readers
					// never see a half-filled map; if two terms shared a code, the later one would
					// win.
					Map<String, IApproveTerm> filled = new HashMap<String, IApproveTerm>();
					for(IApproveTerm term:list) {
						filled.put(term.getCode(), term);
					}
					map = filled;
				}
			}
		}
		return map;
	}
}
