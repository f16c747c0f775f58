/*
 * Subtype of PFOperaEnum with no constants of its own, so it uses the base labels.
 */
package nc.vo.pub.busilog.operation;

public class WfUserGroupOperaEnum extends PFOperaEnum {

	protected WfUserGroupOperaEnum(String object) {
		super(object);
	}

}
