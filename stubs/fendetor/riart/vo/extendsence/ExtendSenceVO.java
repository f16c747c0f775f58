/* Stand-in for the platform's extension scene of a bill type (a type, no members). */
package fendetor.riart.vo.extendsence;

import java.io.Serializable;

public class ExtendSenceVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
