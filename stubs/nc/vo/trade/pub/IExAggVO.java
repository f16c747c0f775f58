/* Stand-in for the platform's multi-table bill: child tables by table code. */
package nc.vo.trade.pub;

import nc.vo.pub.CircularlyAccessibleValueObject;

public interface IExAggVO {
	String[] getTableCodes();

	CircularlyAccessibleValueObject[] getTableVO(String tableCode);

	void setTableVO(String tableCode, CircularlyAccessibleValueObject[] vos);
}
