/* Stand-in for the web client's row of an approval-term setting (a type, no members). */
package fendetor.vo.pub.pf.term;

import java.io.Serializable;

public class ApproveTermSettingWebVO implements Serializable {
	private static final long serialVersionUID = 1L;
}
