/* Stand-in for the platform's reader of one kind of base document. */
package nc.pubitf.bd.accessor;

import nc.vo.bd.accessor.IBDData;

public interface IGeneralAccessor {
	/** null when there is no such row */
	IBDData getDocByPk(String pk);

	/** the rows found, in the order of the keys */
	IBDData[] getDocbyPks(String[] pks);
}
