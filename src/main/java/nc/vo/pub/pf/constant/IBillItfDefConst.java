/*
 * Holds fixed metadata id strings for the bill interface definition entity and for its add, edit
 * and delete operations, for code that refers to them by id.
 */
package nc.vo.pub.pf.constant;

public interface IBillItfDefConst {
	public static final String MetaID_BillItfDef = "de7a4404-4e2a-44ae-9fb1-2e9bc1e9cb6b";
	/* BillItfDef Operation */
	public static final String MetaID_Operation_Add = "8c00d8c8-dac3-4822-b12b-889e5adffbac";
	public static final String MetaID_Operation_Edit = "843aba92-954e-43f8-a9a2-e9389925d326";
	public static final String MetaID_Operation_Delete = "f95bde78-e30b-49bd-8504-404caba642db";
}
