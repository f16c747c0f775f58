/*
 * Concrete application that adds nothing to AbstractTool, giving Application an implementation
 * that can be created.
 */
package nc.vo.wfengine.core.application;

public class BasicApplication extends AbstractTool implements Application {

	static final long serialVersionUID = -8057216217821358435L;

	public BasicApplication(String id, String name) {
		super(id, name);
	}

}
