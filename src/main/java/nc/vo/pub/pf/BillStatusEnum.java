/*
 * Exposes five bill statuses as constants resolved by integer through MDEnum.valueOf. The numbers
 * -1 to 3 are the same as the workflow check codes in IPfRetCheckInfo; for example, APPROVED is 1,
 * like PASSING, and NOPASS is 0 in both.
 */
package nc.vo.pub.pf;

import nc.md.model.IEnumValue;
import nc.md.model.impl.MDEnum;

public class BillStatusEnum extends MDEnum {

	public BillStatusEnum(IEnumValue enumvalue) {
		super(enumvalue);
	}

	public static final BillStatusEnum FREE = (BillStatusEnum) MDEnum.valueOf(
			BillStatusEnum.class, -1);

	public static final BillStatusEnum APPROVED = (BillStatusEnum) MDEnum
			.valueOf(BillStatusEnum.class, 1);

	public static final BillStatusEnum COMMIT = (BillStatusEnum) MDEnum
			.valueOf(BillStatusEnum.class, 3);

	public static final BillStatusEnum APPROVING = (BillStatusEnum) MDEnum
			.valueOf(BillStatusEnum.class, 2);

	public static final BillStatusEnum NOPASS = (BillStatusEnum) MDEnum
			.valueOf(BillStatusEnum.class, 0);
}
