/* Stand-in for the report engine's filter descriptor (a type: the module builds them but reads none back). */
package nc.pub.smart.model.descriptor;

import java.util.List;

import com.ufida.report.frquery.base.Operator;

public class Descriptor {

	public Descriptor(String field, int dataType, Operator operator, List<Object> values) {
	}
}
