/*
 * Declares two calls: one returns a map built from a template id, app code and input map; the
 * other returns DataField entries for a bill id.
 */
package fendetor.riawf.workflow.porperty;

import java.util.ArrayList;
import java.util.Map;

import nc.vo.pub.BusinessException;
import nc.vo.wfengine.core.data.DataField;

public interface INccWorkflowProperty {
	public Map<String, Object> getGadgetParamProperty(String xStr, String templateid, String appcodeforfunccode,
			String utile, Map<String, Object> yTs) throws BusinessException;

	public ArrayList<DataField> getDataFieldMaker(String billid, String systemcode, Map<String, Object> wtfTs)
			throws BusinessException;
}
