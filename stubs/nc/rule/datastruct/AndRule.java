/* Stand-in for the platform's rule structure: child rules that must all hold. */
package nc.rule.datastruct;

public class AndRule extends ContainerRule {
	private static final long serialVersionUID = 1L;
}
