/*
 * Metadata enum of the two ways a write-back target field can be accessed, delta or whole; each
 * constant is resolved by name through MDEnum.valueOf when the class loads.
 */
package nc.vo.pub.pfflow06;

import nc.md.model.IEnumValue;
import nc.md.model.impl.MDEnum;

/**
 * 自动回写目标字段访问方式枚举
 */
public class TargetAccessType extends MDEnum{

	public TargetAccessType(IEnumValue enumvalue) {
		super(enumvalue);
	}
	public  final static TargetAccessType TARGET_DELTA_TYPE =  (TargetAccessType) MDEnum.valueOf(TargetAccessType.class,"target_delta_type");
	public  final static TargetAccessType TARGET_WHOLE_TYPE =  (TargetAccessType) MDEnum.valueOf(TargetAccessType.class,"target_whole_type");
	

}
