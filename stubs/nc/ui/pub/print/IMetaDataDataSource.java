/* Stand-in for the platform's print data source over metadata objects. */
package nc.ui.pub.print;

public interface IMetaDataDataSource extends IDataSource {

	Object[] getMDObjects();
}
