/* Stand-in for the report engine's default graphic query extension: it hands the business parameters to the context. */
package fendetor.pub.graphic.query;

import java.util.Map;

import com.ufida.dataset.IContext;

public class DefaultGraphicQueryExtend {

	public void busiExtend(IContext context, Map<String, Object> busiParam, Map<String, Object> modelParam) {
		if (busiParam != null) {
			for (Map.Entry<String, Object> entry : busiParam.entrySet()) {
				context.setAttribute(entry.getKey(), entry.getValue());
			}
		}
	}
}
