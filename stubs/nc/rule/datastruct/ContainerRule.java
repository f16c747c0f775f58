/* Stand-in for the platform's rule structure: a rule combining its child rules, in order. */
package nc.rule.datastruct;

import java.util.ArrayList;
import java.util.List;

public abstract class ContainerRule implements IRule {
	private static final long serialVersionUID = 1L;

	private final List<IRule> rules = new ArrayList<IRule>();

	public void addRule(IRule rule) {
		rules.add(rule);
	}

	public List<IRule> getRules() {
		return rules;
	}
}
