/* Stand-in for the platform's module deployer: keeps the modules asked to be redeployed, in order. */
package nc.bs.framework.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModuleDeployerAccess {
	private final List<String> updated = new CopyOnWriteArrayList<String>();

	public void updateModule(String module) {
		updated.add(module);
	}

	public List<String> getUpdatedModules() {
		return updated;
	}
}
