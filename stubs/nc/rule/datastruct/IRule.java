/* Stand-in for the platform's rule structure: any rule (a query condition or a combination of rules). */
package nc.rule.datastruct;

import java.io.Serializable;

public interface IRule extends Serializable {
}
