/*
 * Concrete transition that passes id, name, from and to straight to AbstractTransition and adds
 * nothing else.
 */
package nc.vo.wfengine.core.transition;

public class BasicTransition extends AbstractTransition {
	static final long serialVersionUID = 7965071141388388514L;

	public BasicTransition(String id, String name, String from, String to) {
		super(id, name, from, to);
	}
}
