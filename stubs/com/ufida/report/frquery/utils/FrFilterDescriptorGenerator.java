/* Stand-in for the report engine's builder of filter descriptors. */
package com.ufida.report.frquery.utils;

import java.util.List;

import com.ufida.dataset.IContext;
import com.ufida.report.frquery.base.Operator;

import nc.pub.smart.model.descriptor.Descriptor;

public class FrFilterDescriptorGenerator {

	public Descriptor createFilterDescriptor(String field, int dataType, Operator operator, List<Object> values, IContext context) {
		return new Descriptor(field, dataType, operator, values);
	}
}
