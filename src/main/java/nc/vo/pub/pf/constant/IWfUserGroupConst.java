/*
 * Holds fixed metadata id strings for the workflow user group entity and for its add, edit and
 * delete operations, named like the other constants.
 */
package nc.vo.pub.pf.constant;

public interface IWfUserGroupConst {
	public static final String MetaID_WFUserGroup ="05ca7196-4142-4bf1-aca6-ce3dfcb7f7a8";
	/*WfUserGroup Operation*/
	public static final String MetaID_Operation_Add = "ee0a4cf1-d740-4f2a-b555-9bbe5163590c";
	public static final String MetaID_Operation_Edit = "922b16b1-fe77-48c7-8904-bdbe76b76ea2";
	public static final String MetaID_Operation_Delete = "e682e12f-252f-47b3-95a3-d7305559dcd7";
}
