/*
 * Holds fixed metadata id strings for the business type entity and for its add, edit, delete,
 * enable and disable operations; the values differ from the same-named constants in the sibling
 * interfaces.
 */
package nc.vo.pub.pf.constant;

public interface IBusiTypeConst {
	public static final String MetaID_BusiType = "7717f1a3-b777-454e-abb5-ef8705a0f0c2";
	
	/* BusiType Operation */
	public static final String MetaID_Operation_Add = "62ff4555-7e3a-4b95-89f9-331928852cc2";
	public static final String MetaID_Operation_Edit = "98a87ccb-ee98-4c9b-898a-7e05ca4db116";
	public static final String MetaID_Operation_Delete = "8146e790-21f1-4333-8632-c8c8e285ba6a";
	public static final String MetaID_Operation_Enable = "52af4d73-aad8-4429-a2d1-08c7aad36603";
	public static final String MetaID_Operation_Disable = "619dd42a-7cab-4c14-a7f3-28204fb0f04e";
}
