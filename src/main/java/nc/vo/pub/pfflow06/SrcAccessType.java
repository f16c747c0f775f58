/*
 * Metadata enum of the two ways a write-back source field can be accessed; each constant is looked
 * up by name through MDEnum.valueOf when the class loads.
 */
package nc.vo.pub.pfflow06;

import nc.md.model.IEnumValue;
import nc.md.model.impl.MDEnum;

/**
 * 自动回写源字段访问方式枚举
 */
public class SrcAccessType extends MDEnum {

	public SrcAccessType(IEnumValue enumvalue) {
		super(enumvalue);
	}
	public final static SrcAccessType SOURCE_OFFSET_TYPE = (SrcAccessType) MDEnum.valueOf(SrcAccessType.class,"source_offset_type");
	public final static SrcAccessType SOURCE_WHOLE_TYPE =  (SrcAccessType) MDEnum.valueOf(SrcAccessType.class,"source_whole_type");

}
