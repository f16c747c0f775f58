/*
 * SQL where-clause fragments that the reference models share to filter bd_billtype rows.
 */
package nc.ui.pf.pub;

import nc.bs.framework.common.InvocationInfoProxy;

public class PFBillTypeRefModelConst {
	/**
	 * 用于参照条件的过滤
	 */
	public static final String ISBILLTYPEWHEREPART = "(isnull(istransaction, 'N') = 'N') and canextendtransaction='Y'";

	public static final String ISTRANSTYPEWHEREPART = "istransaction = 'Y'";
	/**
	 * Built once when the class loads, with the group id current then. Rows whose pk_group is null
	 * or '~' match as well.
	 */
	public static final String GROUPWHEREPART = "(pk_group = '" + InvocationInfoProxy.getInstance().getGroupId() + "' or (isnull(pk_group,'~')='~'))";
	public static final String ISLOCKWHEREPART = "isnull(islock, 'N')='N'";
}
