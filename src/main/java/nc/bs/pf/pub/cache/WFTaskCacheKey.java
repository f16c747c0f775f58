/*
 * Keys workflow task data by task PK under a fixed category. The identifier is the PK plus an
 * underscore.
 */
package nc.bs.pf.pub.cache;

public class WFTaskCacheKey extends CondStringKey {
	private static final String CATEGORY = "wf_task_cache_key";

	public WFTaskCacheKey(String pk_wf_task) {
		super(CATEGORY, pk_wf_task);
	}
}
