/* Stand-in for the platform's context of a cloud approval action (only passed along here). */
package fendetor.pubitf.riart.pflow;

import java.io.Serializable;

public class CloudPFlowContext implements Serializable {
	private static final long serialVersionUID = 1L;
}
