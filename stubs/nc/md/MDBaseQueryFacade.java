/* Stand-in for the platform's metadata query service: a component is named by its aggregate (or single) VO class. */
package nc.md;

import nc.md.model.IBusinessEntity;
import nc.md.model.IComponent;
import nc.md.model.MetaDataException;
import nc.md.model.impl.BusinessEntity;

public class MDBaseQueryFacade {
	private static final MDBaseQueryFacade INSTANCE = new MDBaseQueryFacade();

	public static MDBaseQueryFacade getInstance() {
		return INSTANCE;
	}

	/** null for a blank name; the entity derived from the named class otherwise. */
	public IComponent getComponentByName(String name) throws MetaDataException {
		if (name == null || name.trim().isEmpty())
			return null;
		try {
			IBusinessEntity be = BusinessEntity.of(Class.forName(name.trim()));
			return () -> be;
		} catch (ClassNotFoundException | RuntimeException e) {
			throw new MetaDataException("no metadata for component " + name + ": " + e);
		}
	}
}
