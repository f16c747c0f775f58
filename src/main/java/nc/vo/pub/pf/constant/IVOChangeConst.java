/*
 * Holds fixed metadata id strings for the VO change entity and for its add, edit and delete
 * operations, named like the other operation constants.
 */
package nc.vo.pub.pf.constant;

public interface IVOChangeConst {
	public static final String MetaID_VOChange = "580c9133-2bff-442a-b136-cf3e44a43a9a";
	/* VOChange Operation */
	public static final String MetaID_Operation_Add = "f8ca8a0e-0a8c-4609-92d8-a9e13a6b989a";
	public static final String MetaID_Operation_Edit = "3d507d81-9051-43d8-ab88-47540fee7876";
	public static final String MetaID_Operation_Delete = "1df23801-2060-4033-aecd-1ffed53537fa";	
}
