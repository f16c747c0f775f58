/* Stand-in for the platform's cache region: its entries as a map. */
package nc.vo.cache;

import java.util.Map;

public interface ICache {

	/** The region's entries; changes to the map are changes to the region. */
	Map toMap();
}
