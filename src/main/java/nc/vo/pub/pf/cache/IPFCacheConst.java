/*
 * Holds the cache region name for the approve dialog's file cache.
 */
package nc.vo.pub.pf.cache;

public interface IPFCacheConst {
	public static final String APPROVEDLG_CACHEREGION_NAME = "nc.ui.pf.workitem.ApproveWorkitemAcceptDlg";
}
