/* Stand-in for the platform's print data source: the data items a print template reads by expression. */
package nc.ui.pub.print;

import java.io.Serializable;

public interface IDataSource extends Serializable {

	String[] getAllDataItemExpress();

	String[] getAllDataItemNames();

	String[] getDependentItemExpressByExpress(String itemExpress);

	String[] getItemValuesByExpress(String itemExpress);

	boolean isNumber(String itemExpress);

	String getModuleName();
}
