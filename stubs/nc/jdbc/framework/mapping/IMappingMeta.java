/* Stand-in for the platform's mapping of a plain bean to a table: attribute i is stored in column i. */
package nc.jdbc.framework.mapping;

import java.io.Serializable;

public interface IMappingMeta extends Serializable {
	String getTableName();

	String[] getAttributes();

	String[] getColumns();
}
