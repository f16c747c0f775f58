/* Stand-in for the platform's formula parser: parses "target->expression" formulas into their target and the
 * variables (dotted names, not function names, numbers or quoted text) the expression reads. */
package nc.vo.pub.formulaset;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FormulaParseFather {
	private static final Pattern NAME = Pattern.compile("\"[^\"]*\"|'[^']*'|([A-Za-z_][\\w.]*)(\\s*\\()?");

	private String[] expresses = new String[0];

	public void setExpressArray(String[] expresses) {
		this.expresses = expresses;
	}

	public VarryVO[] getVarryArray() {
		VarryVO[] result = new VarryVO[expresses.length];
		for (int i = 0; i < expresses.length; i++) {
			String f = expresses[i];
			int arrow = f.indexOf("->");
			String expr = arrow < 0 ? f : f.substring(arrow + 2);
			Set<String> vars = new LinkedHashSet<String>();
			Matcher m = NAME.matcher(expr);
			while (m.find())
				if (m.group(1) != null && m.group(2) == null)
					vars.add(m.group(1));
			result[i] = new VarryVO(arrow < 0 ? "" : f.substring(0, arrow).trim(), vars.toArray(new String[0]));
		}
		return result;
	}
}
