/* Stand-in for the platform's menu item record (table sm_menuitemreg): a function node's place in a menu. */
package nc.vo.sm.funcreg;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFBoolean;

public class MenuItemVO extends SuperVO {
	private static final long serialVersionUID = 1L;

	private String pk_menuitem;
	private String pk_menu;
	private String menuitemcode;
	private String menuitemname;
	private String funcode;
	private String menudes;
	private UFBoolean ismenutype;

	@Override
	public String getPKFieldName() {
		return "pk_menuitem";
	}

	@Override
	public String getTableName() {
		return "sm_menuitemreg";
	}

	public String getPk_menuitem() {
		return pk_menuitem;
	}

	public void setPk_menuitem(String pk_menuitem) {
		this.pk_menuitem = pk_menuitem;
	}

	public String getPk_menu() {
		return pk_menu;
	}

	public void setPk_menu(String pk_menu) {
		this.pk_menu = pk_menu;
	}

	public String getMenuitemcode() {
		return menuitemcode;
	}

	public void setMenuitemcode(String menuitemcode) {
		this.menuitemcode = menuitemcode;
	}

	public String getMenuitemname() {
		return menuitemname;
	}

	public void setMenuitemname(String menuitemname) {
		this.menuitemname = menuitemname;
	}

	public String getFuncode() {
		return funcode;
	}

	public void setFuncode(String funcode) {
		this.funcode = funcode;
	}

	public String getMenudes() {
		return menudes;
	}

	public void setMenudes(String menudes) {
		this.menudes = menudes;
	}

	public UFBoolean getIsmenutype() {
		return ismenutype;
	}

	public void setIsmenutype(UFBoolean ismenutype) {
		this.ismenutype = ismenutype;
	}
}
